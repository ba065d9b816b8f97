/*
 * Unlike Bukkit's Block, every setType here also prints a line.
 */
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** Stand-in of a block in the world; every change of its type is printed. */
public class Block {
	private final Location location;
	private final World world;
	private Material type = Material.AIR;

	public Block(Location location, World world) {
		this.location = location;
		this.world = world;
	}

	public Material getType() {
		return type;
	}

	@Deprecated
	public int getTypeId() {
		return type.getId();
	}

	public void setType(Material type) {
		this.type = type;
		Bukkit.getServer().print("[block] " + location + ": " + type);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}
}
