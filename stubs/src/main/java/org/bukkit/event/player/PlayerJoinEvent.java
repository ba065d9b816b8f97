package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in of the event of a player joining. */
public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player player) {
		super(player);
	}
}
