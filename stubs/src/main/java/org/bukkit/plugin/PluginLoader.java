package org.bukkit.plugin;

import org.bukkit.Bukkit;

/** Stand-in of the loader a plug-in asks to turn itself off. */
public class PluginLoader {
	public void disablePlugin(Plugin plugin) {
		Bukkit.getPluginManager().disablePlugin(plugin);
	}
}
