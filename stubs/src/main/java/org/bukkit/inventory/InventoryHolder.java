package org.bukkit.inventory;

/** Stand-in of whatever holds an inventory; the plug-ins hand in none. */
public interface InventoryHolder {
}
