package org.bukkit.enchantments;

/** Stand-in of the enchantments the plug-ins add. */
public enum Enchantment {
	ARROW_DAMAGE
}
