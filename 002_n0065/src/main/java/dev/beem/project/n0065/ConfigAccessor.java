package dev.beem.project.n0065;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * A yml file in the plugin's data folder.
 */
public class ConfigAccessor {

	private final JavaPlugin plugin;
	private final String fileName;

	public ConfigAccessor(JavaPlugin plugin, String fileName) {
		this.plugin = plugin;
		this.fileName = fileName;
	}

	/**
	 * Copies the file of the same name from the jar when the data folder has none yet.
	 */
	public void saveDefaultConfig() {
		if (!new File(plugin.getDataFolder(), fileName).exists()) {
			plugin.saveResource(fileName, false);
		}
	}
}
