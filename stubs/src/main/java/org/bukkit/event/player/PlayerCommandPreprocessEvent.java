package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in of the event of a player typing a command, before it runs. */
public class PlayerCommandPreprocessEvent extends PlayerEvent {
	private final String message;

	/** @param message the command as typed, with its slash */
	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
