/*
 * Does the enable-time setup: starts Metrics, constructs Start, then registers a PlaceListener and
 * the TemporaryBlocks command executor.
 */
package dev.beem.project.n0065;

import dev.beem.project.n0065.Commands.Command_TemporaryBlocks;
import dev.beem.project.n0065.Listeners.PlaceListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class Registers {
	/**
	 * Starts Metrics and registers listeners and commands
	 */
	public static void saveAll(TemporaryBlocks plugin) {
		// Any Metrics failure is swallowed, so listener and command registration still run.
		try {
			Metrics metrics = new Metrics(plugin);
			metrics.start();
		} catch (Exception e) {
		}

		new Start(plugin);
		registerEvents(plugin);
		registerCommands(plugin);

	}

	/**
	 * Register all listeners
	 */

	public static void registerEvents(TemporaryBlocks plugin) {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlaceListener(plugin), plugin);
	}

	/**
	 * Register all commands
	 */
	public static void registerCommands(TemporaryBlocks plugin) {
		// The command must be declared for the plugin, or getCommand gives null and the resulting
		// exception makes onEnable disable the plugin.
		plugin.getCommand("TemporaryBlocks").setExecutor(
		    new Command_TemporaryBlocks(plugin));
	}
}
