package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in of the event of a player clicking a slot of the inventory it has open. */
public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory;
	private final int slot;
	private final ClickType click;

	public InventoryClickEvent(Player who, Inventory inventory, int slot, ClickType click) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
		this.click = click;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	/** The same as the slot: only the open inventory's own slots are clicked. */
	public int getRawSlot() {
		return slot;
	}

	/** An empty slot holds an AIR stack with no meta, as on the 1.8 host. */
	public ItemStack getCurrentItem() {
		ItemStack item = inventory.getItem(slot);
		return item != null ? item : new ItemStack(Material.AIR, 1, (short) 0);
	}

	public ClickType getClick() {
		return click;
	}

	public boolean isLeftClick() {
		return click == ClickType.LEFT;
	}

	public boolean isRightClick() {
		return click == ClickType.RIGHT;
	}
}
