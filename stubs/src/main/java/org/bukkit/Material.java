package org.bukkit;

/** Stand-in of the 1.8 materials the plug-ins, their configs and the console name, with their numeric ids. */
public enum Material {
	AIR(0), COBBLESTONE(4), BEDROCK(7), WOOL(35), FIRE(51), COMMAND(137), FLINT_AND_STEEL(259), DIAMOND_SWORD(276),
	REDSTONE(331), COMPASS(345), INK_SACK(351), EMERALD(388), SKULL_ITEM(397), REDSTONE_COMPARATOR(404),
	ACACIA_DOOR_ITEM(430);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** @return the material of that id, or null */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}

	/** @return the material of exactly that name, or null */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
