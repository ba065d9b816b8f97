package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in of the event of a player using the item in hand. */
public class PlayerInteractEvent extends PlayerEvent {
	public PlayerInteractEvent(Player player) {
		super(player);
	}
}
