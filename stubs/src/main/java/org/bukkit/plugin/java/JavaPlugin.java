package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLoader;

/**
 * Stand-in of the base class of a plug-in's main class: its plugin.yml, its data folder
 * plugins/&lt;name&gt;, the resources of its jar, its config.yml, its commands and its logger.
 */
public class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private ClassLoader loader;
	private File dataFolder;
	private Logger logger;
	private FileConfiguration config;
	private boolean enabled;

	/** Called by the plug-in manager once it has made the main class. */
	public void init(PluginDescriptionFile description, ClassLoader loader) {
		this.description = description;
		this.loader = loader;
		this.dataFolder = new File(new File(getServer().getWorldContainer(), "plugins"), description.getName());
		this.logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				getServer().print("[" + getName() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final boolean isEnabled() {
		return enabled;
	}

	/** Turns the plug-in on or off and calls onEnable or onDisable. */
	public final void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public final PluginDescriptionFile getDescription() {
		return description;
	}

	public final String getName() {
		return description.getName();
	}

	public final Server getServer() {
		return Bukkit.getServer();
	}

	public final PluginLoader getPluginLoader() {
		return new PluginLoader();
	}

	public final Logger getLogger() {
		return logger;
	}

	public final File getDataFolder() {
		return dataFolder;
	}

	/** @return the command of that name from this plug-in's plugin.yml, or null */
	public Command getCommand(String name) {
		Command command = getServer().getPluginCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	/** @return a resource of the plug-in's jar, or null */
	public InputStream getResource(String name) {
		return loader.getResourceAsStream(name);
	}

	/** Copies a resource of the jar into the data folder; an existing file is kept unless replace. */
	public void saveResource(String name, boolean replace) {
		InputStream in = getResource(name);
		if (in == null) {
			throw new IllegalArgumentException("The embedded resource '" + name + "' cannot be found");
		}
		File file = new File(dataFolder, name);
		try {
			if (replace || !file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			in.close();
		} catch (IOException e) {
			logger.severe("Could not save " + name + " to " + file + ": " + e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			logger.severe("Could not save config.yml: " + e);
		}
	}

	public void saveDefaultConfig() {
		if (!new File(dataFolder, "config.yml").exists()) {
			saveResource("config.yml", false);
		}
	}
}
