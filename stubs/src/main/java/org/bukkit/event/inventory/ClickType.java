package org.bukkit.event.inventory;

/** Stand-in of the kinds of click in an inventory. */
public enum ClickType {
	LEFT, RIGHT, MIDDLE
}
