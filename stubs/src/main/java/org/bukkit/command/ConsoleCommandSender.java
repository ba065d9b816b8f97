package org.bukkit.command;

import org.bukkit.Bukkit;

/** Stand-in of the server console: it holds every permission and its messages are printed as they are. */
public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) {
		Bukkit.getServer().print(message);
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public boolean isOp() {
		return true;
	}
}
