/*
 * Plugin entry point plus shared static helpers. onEnable stores the instance, logger and console
 * sender in static fields that the getters expose to the other classes, then hands setup to
 * Registers.saveAll. If that throws, the plugin is disabled and online players get a message. The
 * file helpers resolve a bare name to "<name>.yml" in the data folder, and the rest handle
 * section-sign encoding, placeholder text, integer checks and random numbers.
 */
package dev.beem.project.n0066;

import dev.beem.project.n0066.Utils.ChatUtil;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SuperMenu extends JavaPlugin implements Listener {
	/**
	 * Set in onEnable and cleared in onDisable; the static file helpers dereference it, so they
	 * work only while the plugin is enabled.
	 */
	static SuperMenu instance;
	static Logger log;
	static ConsoleCommandSender sender;

	public void onEnable() {
		// Assigned before anything else because Config and Usage read the instance when their
		// classes first load during Registers.saveAll.
		instance = this;
		log = getLogger();
		sender = getServer().getConsoleSender();
		try {
			Registers.saveAll(this);
		} catch(Exception ex) {
			ex.printStackTrace();
			this.getPluginLoader().disablePlugin(this);
			for(Player admins : Bukkit.getOnlinePlayers()) {
				admins.sendMessage(ChatUtil.parse("[prefix] &4Faild to enable SuperMenu"));
			}
		}
		// Runs whether or not registration succeeded, copying the bundled config.yml only when
		// none exists.
		this.saveDefaultConfig();
	}

	public void onDisable() {
		instance = null;
	}

	public static SuperMenu getInstance() {
		return instance;

	}

	public static Logger Logger() {
		return log;
	}

	public static ConsoleCommandSender getSender() {
		return sender;
	}

	public static Logger getLog() {
		return log;
	}

	public static File createFolder(final String name) {
		final File file = instance.getDataFolder();
		final File directory = new File(file, name);
		// The directory is returned either way; the warning is logged only when it was absent and
		// mkdirs failed.
		if (directory.exists() || directory.mkdirs()) {
			return directory;
		} else {
			instance.getLogger().warning("Could not get " + name + " File");
			return directory;
		}
	}

	public static File getFile(String name) {
		return new File(instance.getDataFolder() + File.separator + name + ".yml");
	}

	public static void saveDefaultConfig(String name) {
		ConfigAccessor config = new ConfigAccessor(getInstance(), name + ".yml");
		config.saveDefaultConfig();
	}

	public static FileConfiguration loadSpecialConfig(String name) {
		// saveResource copies the bundled file of the same name and throws when the jar has none;
		// null is then returned.
		if (!name.endsWith(".yml")) {
			name = name + ".yml";
		}
		File file = new File(instance.getDataFolder(), name);
		if (!file.exists()) {
			try {
				instance.saveResource(name, false);
			} catch (Exception e) {
				e.printStackTrace();
				instance.getLogger().warning("Cannot save " + name + " to disk!");
				return null;
			}
		}
		return YamlConfiguration.loadConfiguration(file);
	}

	public static FileConfiguration getSpecialConfig(String name) {
		// Called for its side effect of copying the bundled default; the file is then loaded
		// again.
		loadSpecialConfig(name);
		File file = new File(instance.getDataFolder(), name.endsWith(".yml") ? name : name + ".yml");
		if (!file.exists()) {
			file.mkdir();
		}
		return YamlConfiguration.loadConfiguration(file);
	}

	public static String encodeItemData(String text) {
		try {
			String hiddenData = "";
			// Each character gets a section sign in front, e.g. "ab" becomes "§a§b".
			for (char ch : text.toCharArray()) {
				hiddenData += "§" + ch;
			}
			return hiddenData;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The data folder is made first. The File is returned whether or not creation worked.
	 */
	public static File createFile(String name) {
		File create = new File(instance.getDataFolder() + File.separator + name + ".yml");
		if (!create.exists()) {
			try {
				create.getParentFile().mkdirs();
				create.createNewFile();
			} catch (Exception ex) {
				ex.printStackTrace();
				instance.getServer().getConsoleSender().sendMessage("cant create " + name + " file");
				return create;
			}
		}
		return create;
	}

	public static File removeFile(String name) throws IOException {
		File file = new File(instance.getDataFolder() + File.separator + name + ".yml");
		if (file.exists()) {
			try {
				file.delete();
			} catch (Exception ex) {
				ex.printStackTrace();
				instance.getServer().getConsoleSender().sendMessage("cant remove " + name + " file");
				return file;
			}
		}
		return file;
	}

	public static String decodeItemData(String text) {
		try {
			String[] hiddenData = text.split("(§:\\w{2,}|\\d[0-9A-Fa-f])+");
			String returnData = "";
			if (hiddenData == null) {
				hiddenData = text.split("§");
				for (int i = 0; i < hiddenData.length; ++i) {
					returnData += hiddenData[i];
				}
				return returnData;
			}
			// Only the text after the last regex match is kept, and its pieces after the first are
			// joined: "§a§b" has no match, splits on § into "", "a", "b", and yields "ab".
			String[] parts = hiddenData[hiddenData.length - 1].split("§");
			for (int i = 1; i < parts.length; ++i) {
				returnData += parts[i];
			}
			return returnData;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String formatPlaceholders(String msg, Player p) {
		String name = instance.getName();
		// Without a player, %player% becomes the plugin name; & color codes are translated
		// afterwards.
		if (p != null) {
			name = p.getName();
		}
		msg = msg.replace("%player%", name);
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

	public static boolean isInt(final String s) {
		try {
			// "12" gives true; "1.5", "" and values beyond int range give false.
			Integer.parseInt(s);
			return true;
		} catch (final NumberFormatException nfe) {
			return false;
		}
	}

	public static int getRandom(final int lower, final int upper) {
		final Random random = new Random();
		// Both bounds are inclusive: lower 1 and upper 6 give nextInt(6), 0 to 5, plus 1, so 1 to
		// 6. An upper below lower makes the bound non-positive, and nextInt throws.
		return random.nextInt(upper - lower + 1) + lower;
	}

}
