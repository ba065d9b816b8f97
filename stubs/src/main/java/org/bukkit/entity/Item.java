package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** Stand-in of an item lying in the world, such as one a player drops. */
public class Item {
	private final ItemStack stack;

	public Item(ItemStack stack) {
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}
}
