package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

/** Stand-in of a world: its blocks are kept as they are set, and effects and sounds are printed. */
public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The time of day in ticks, which runs with the scheduler. */
	public long getTime() {
		return Bukkit.getServer().getScheduler().getCurrentTick() % 24000;
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		Block block = blocks.get(key);
		if (block == null) {
			block = new Block(new Location(this, x, y, z), this);
			blocks.put(key, block);
		}
		return block;
	}

	public void playEffect(Location location, Effect effect, int data) {
		Bukkit.getServer().print("[effect] " + effect + " at " + location + " (" + data + ")");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print("[sound] " + sound + " at " + location);
	}
}
