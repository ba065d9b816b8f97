package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/** Stand-in of the event of a player placing a block. */
public class BlockPlaceEvent extends PlayerEvent {
	private final Block placed;

	public BlockPlaceEvent(Player player, Block placed) {
		super(player);
		this.placed = placed;
	}

	public Block getBlockPlaced() {
		return placed;
	}
}
