package org.bukkit.command;

/** Stand-in of whoever sends a command: the console or a player. */
public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);

	boolean isOp();
}
