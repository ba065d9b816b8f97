package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** Stand-in of a command declared in a plugin.yml, run by the executor its plug-in sets. */
public class Command {
	private final Plugin plugin;
	private CommandExecutor executor;

	public Command(Plugin plugin) {
		this.plugin = plugin;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
