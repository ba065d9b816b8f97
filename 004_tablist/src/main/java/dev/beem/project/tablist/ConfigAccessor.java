package dev.beem.project.tablist;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A yml file in the plugin's data folder, read on first use and kept until reloadConfig.
 */
public class ConfigAccessor {

	private final JavaPlugin plugin;
	private final String fileName;
	private final File file;
	private YamlConfiguration config;

	public ConfigAccessor(JavaPlugin plugin, String fileName) {
		this.plugin = plugin;
		this.fileName = fileName;
		this.file = new File(plugin.getDataFolder(), fileName);
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
	}

	public void saveConfig() {
		try {
			if (config == null) {
				reloadConfig();
			}
			config.save(file);
		} catch (Exception e) {
			plugin.getLogger().severe("Could not save " + fileName + ": " + e);
		}
	}

	/**
	 * Copies the file of the same name from the jar when the data folder has none yet.
	 */
	public void saveDefaultConfig() {
		if (!file.exists()) {
			plugin.saveResource(fileName, false);
		}
	}
}
