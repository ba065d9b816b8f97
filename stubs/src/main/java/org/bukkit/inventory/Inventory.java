package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** Stand-in of an inventory: a titled row of slots. Changes to a player's own inventory are printed. */
public class Inventory {
	private final Player owner;
	private final ItemStack[] items;
	private final String title;

	/** @param owner the player whose own inventory this is, or null */
	public Inventory(Player owner, int size, String title) {
		this.owner = owner;
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
		if (owner != null) {
			owner.show("inventory slot " + slot + ": " + (item == null ? "empty" : item));
		}
	}

	/** Puts each item in the first empty slot; an item finding none is dropped. */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] == null) {
					setItem(slot, item);
					break;
				}
			}
		}
	}
}
