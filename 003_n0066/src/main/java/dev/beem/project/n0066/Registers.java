/*
 * Wires the plugin up at enable time: seeds the menu file through Config.start, binds the
 * SuperMenu command to its executor and registers six event listeners owned by the plugin.
 */
package dev.beem.project.n0066;

import dev.beem.project.n0066.Commands.Command_SuperMenu;
import dev.beem.project.n0066.Listeners.DropListener;
import dev.beem.project.n0066.Listeners.InteractListener;
import dev.beem.project.n0066.Listeners.InventoryListener;
import dev.beem.project.n0066.Listeners.JoinListener;
import dev.beem.project.n0066.Listeners.MoveListener;
import dev.beem.project.n0066.Listeners.PlayerListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class Registers {
	public static void saveAll(SuperMenu plugin) {
		Config conf = new Config();
		conf.start();
		// getCommand returns null when the command is not declared in the plugin descriptor; the
		// resulting exception reaches the catch in SuperMenu.onEnable, which disables the plugin.
		plugin.getCommand("SuperMenu").setExecutor(new Command_SuperMenu(plugin));
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new DropListener(plugin), plugin);
		pm.registerEvents(new InteractListener(plugin), plugin);
		pm.registerEvents(new InventoryListener(plugin), plugin);
		pm.registerEvents(new JoinListener(plugin), plugin);
		pm.registerEvents(new MoveListener(plugin), plugin);
		pm.registerEvents(new PlayerListener(plugin), plugin);
	}
}
