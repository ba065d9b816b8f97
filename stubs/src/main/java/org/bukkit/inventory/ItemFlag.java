package org.bukkit.inventory;

/** Stand-in of the item flags the plug-ins set. */
public enum ItemFlag {
	HIDE_ENCHANTS
}
