package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in of the event of a player moving. */
public class PlayerMoveEvent extends PlayerEvent {
	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
