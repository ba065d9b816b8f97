package dev.beem.project.n0065;

import dev.beem.project.n0065.Utils.ChatUtils;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The static fields are set in onEnable. Until then, every static getter and helper here returns
 * null or throws on the null instance.
 */
public class TemporaryBlocks extends JavaPlugin {

  private static TemporaryBlocks instance;
  private static Logger log;
  private static ConsoleCommandSender sender;
  private static Economy eco;
  private static FileConfiguration conf;
  private static String name;

  
     public Economy economy = null;
     public PluginDescriptionFile pdfFile;
	
	/* (non-Javadoc)
	 * @see org.bukkit.plugin.java.JavaPlugin#onEnable()
	 */
	public void onEnable() {
	    
		// The statics must be assigned before Registers.saveAll runs, because Config and Usage
		// read them. Usage's static initializer calls getInstance().
		instance = this;
		log = getLogger();
		sender = getServer().getConsoleSender();
		// This is the config object as it exists at enable time, and getConf returns this same
		// reference.
		conf = getConfig();
		name = getName();
		// If enabling fails, the plugin is disabled and online players are told. saveDefaultConfig
		// below still runs in both cases.
		try {
			//Loads all registers
			Registers.saveAll(this);
			setupVault();
		} catch (Exception ex) {
			ex.printStackTrace();
			this.getPluginLoader().disablePlugin(this);
			for (Player admins : Bukkit.getOnlinePlayers()) {
				admins.sendMessage(ChatUtils.parse("&4Faild to enable TemporaryBlocks"));
			}
		}

	    saveDefaultConfig();

	}
	/* (non-Javadoc)
	 * @see org.bukkit.plugin.java.JavaPlugin#onDisable()
	 */
	public void onDisable() {
	    
		// After disable, static helpers that use instance throw a NullPointerException.
		instance = null;
	}

	/**
	 * Returns the economy
	 */
	public static Economy getEconomy(){ return eco;}
	/**
	 * Returns the plugins' instance
	 */
	public static TemporaryBlocks getInstance() {
		return instance;
	}
	
	/**
	 * Returns the main config.
	 */
	public static FileConfiguration getConf(){return conf;}
    /**
     * Gets an instance of the console sender to avoid calling Bukkit
     * @return ConsoleCommandSender
     */
    public static ConsoleCommandSender getSender() {
        return sender;
    }
    /**
     * Gets the plugin's Logger
     * @return Logger
     */
    public static Logger getLog() {
        return log;
    }  
    /**
     * Gets plugin name
     */
    public static String getMyName(){return name;}

	/**
	 * Create a folder
	 */
	@SuppressWarnings("unused")
	public static File createFolder(String name) {
		  // Returns the directory even if mkdirs fails; only a warning is logged.
		  File file = instance.getDataFolder();
	      File directory = new File(file, name);
	       if (!directory.exists())
	        	if(!directory.mkdirs()) {
	               instance.getLogger().warning("Could not get " + name + " File");
	               return directory;
	        }
		  return directory;
	}
		

	/**
	 * Returns a file object for a yml file in the data folder
	 * Note: <code>.yml</code> is appended to the name
	 * @param name - name of the file object
	 */
	public static File getFile( String name ) {
		// Example: "data" gives <dataFolder>/data.yml.
		return new File( instance.getDataFolder() + File.separator + name + ".yml" );
	}
	/**
	 * Returns a file object for a special file
	 * @param filename - name of the file object
	 */
	public static File getSpecialfile( String filename ){
		// Unlike getFile, no extension is added.
		return new File(instance.getDataFolder() +File.separator+ filename);
	}
	/**
	 * Saves the config.
	 */
	public static void saveDefaultConfig(String name) {
        ConfigAccessor config = new ConfigAccessor(TemporaryBlocks.getInstance(), name+".yml");
        config.saveDefaultConfig();
	}
	/**
	 * Returns a file configuration file.
	 */
	public static FileConfiguration loadSpecial(String path) {
	 // Example: "messages" becomes "messages.yml"; "messages.yml" is left unchanged.
	 if (!path.endsWith(".yml")) {
		    path = path + ".yml";
		  }
	 File file = new File(instance.getDataFolder(), path);
	 // The bundled resource is copied only when the file is absent. If it cannot be saved, null is
	 // returned, so callers must handle null.
	 if (!file.exists()) {
	      try {
	    	instance.saveResource(path, false);
	      }
	      catch (Exception e) {
	        e.printStackTrace();
	        instance.getLogger().warning("Cannot save " + path  + " to disk!");
	        return null;
	      }
	    }
	 return YamlConfiguration.loadConfiguration(file);
	}
	/**
	 * Gets time until.
	 */
	public String timeUntil(Long sec) {
		    // Under 120 gives seconds, under 7200 minutes, under 172800 hours, and otherwise days.
		    // Long division truncates: 150 gives "2 minutes", 7199 gives "119 minutes", 172800
		    // gives "2 days". A null sec throws.
		    if (sec < 120) {
		        Integer buf = Math.round(sec);
		        return buf + " second" + ((buf == 1) ? "" : "s");
		    }
		    if (sec < 7200) {
		        Integer buf = Math.round(sec / 60);
		        return buf + " minute" + ((buf == 1) ? "" : "s");
		    }
		    if (sec < 172800) {
		        Integer buf = Math.round(sec / 3600);
		        return buf + " hour" + ((buf == 1) ? "" : "s");
		    } else {
		        Integer buf = Math.round(sec / 86400);
		        return buf + " day" + ((buf == 1) ? "" : "s");
		    }
		}
	/**
	 * Respond.
	 */
	public void respond(Player player, String message) {
		// A null player means the message goes to standard output, not the plugin logger.
		if (player == null) {
			System.out.println(message);
		} else {
			player.sendMessage(message);
		}
	}

	/**
	 * Returns a file configuration file.
	 */
	public static FileConfiguration getSpecial(String path) {
		loadSpecial(path);
		File file = new File(instance.getDataFolder(), path.endsWith(".yml") ? path : path + ".yml");
		if (!file.exists()) {
			file.mkdir();
		}
		return YamlConfiguration.loadConfiguration(file);
	}
	

	/**
	 * Check to see if a plugin is enabled
	 */
	public static boolean isPluginEnabled(String name) {
		PluginManager pl = Bukkit.getPluginManager();
		 if(!pl.isPluginEnabled(name)) {
			 return false;
		 }
		 return true;
		}
	
	/**
	 * Create a new file
	 */
	
	public static File createFile(String name) {
		// The returned File is the same whether or not creation worked; a failure is only reported
		// to the console.
		File create = new File(instance.getDataFolder() + File.separator + name + ".yml" );
		  if ( !create.exists() ) {
	            try{
	                create.createNewFile();
	            }catch(Exception ex) {
	            	ex.printStackTrace();
	            	instance.getServer().getConsoleSender().sendMessage("cant create " + name +" file");
	            	return create;
	            }
	          }
		  return create;
		}
	/**
	 * Remove files
	 */
	public static File removeFile(String name) throws IOException {
		  File file = new File(instance.getDataFolder() + File.separator + name + ".yml" ); 
	      if ( file.exists() ) {
           try{
           file.delete();
           }catch(Exception ex) {
           	ex.printStackTrace();
           	instance.getServer().getConsoleSender().sendMessage("cant remove " + name +" file");
        	return file;
           }
         }
		  return file;
		}

	private boolean setupVault() {
		final Plugin vault = this.getServer().getPluginManager()
				.getPlugin("Vault");

		// Here & evaluates both sides, but instanceof is false for null, so a missing Vault takes
		// the else branch.
		if (vault != null & vault instanceof Vault) {
			// Only version strings starting with "1.5" pass this check.
			if (!vault.getDescription().getVersion().startsWith("1.5")) {
				this.getLog().severe(
				    ""
				        + ChatColor.RED
				        + "Incompatible version of Vault found! Please install Vault 1.5.x or higher. Running without economy support!");
				return false;
			}
			// Vault is present, try to hook into an economy
			this.getLog().info("Found Vault. Checking for economy plugin.");
			this.setupEconomy();
		} else {
			this.getLog().info(
			    "Vault was NOT found! Running without economy support!");
		}

		// True whenever Vault is present, even if no economy provider was found.
		if (vault != null) {
			return true;
		} else {
			return false;
		}
	}

	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = this
		    .getServer().getServicesManager()
		    .getRegistration(Economy.class);
		if (economyProvider != null) {
			// The provider is stored in the instance field economy and in eco, which getEconomy returns.
			this.economy = eco = economyProvider.getProvider();
			this.getLog().info("Found economy plugin. Using that.");
		} else {
			this.getLog()
			    .info("No economy plugin found. Running without economy support!");
		}
		if (economy != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 
	 * @param data
	 *            - The item display name to decode, Actually will get the first
	 *            data encoded in the last set of section signs
	 * @return The decoded item data
	 */
	public static String decodeItemData(String data) {
		try {
			// Get rid of normal codes
			String[] hiddenData = data.split("(§:\\w{2,}|\\d[0-9A-Fa-f])+");
			String returnData = "";
			// If this isn't encoded we just split at signs and return
			if (hiddenData == null) {
				hiddenData = data.split("§");
				for (int i = 0; i < hiddenData.length; i++) {
					returnData += hiddenData[i];
				}
				return returnData;
			}
			// Else we split at also at codes
			String[] parts = hiddenData[hiddenData.length - 1].split("§");
			// Index 0 is skipped, so text before the first "§" is dropped. Example: "ab§c§d" gives
			// "cd". A null data value is caught and returns null.
			for (int i = 1; i < parts.length; i++) {
				returnData += parts[i];
			}
			return returnData;
			// We return null to make sure it's easier to handle the error
			// (Null-P error)
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * 
	 * @param lower
	 *            - lower part of the random
	 * @param upper
	 *            - uppper part of the random
	 * @return random int
	 */

	public static int getRandom(int lower, int upper) {
		// Needs lower <= upper, or nextInt throws. Example: (1, 6) gives 1 to 6 inclusive.
		Random random = new Random();
		// Generates an int which is lower <= x <= upper
		return random.nextInt(upper - lower + 1) + lower;
	}
	/**
	 * Logs some information at the CONFIG level
	 */
	public static void debug(String message, Object... args) {
		// CONFIG is below the logger's default INFO level, so these lines are hidden unless the
		// level is lowered. The args must match the format, or String.format throws.
		getInstance().getLogger().log(Level.CONFIG, String.format(message, args));
	}

	public static void debug(String message, Throwable throwable) {
		getInstance().getLogger().log(Level.CONFIG, message, throwable);
	}
   /**
    * Sends an error message
    */
	public static void severe(String message) {
		getInstance().getLogger().log(Level.SEVERE, message);
	}
	/**
	 * Send an error message
	 */
	public static void severe(String message, Throwable throwable) {
		// No space is added between message and the suffix text.
		getInstance()
		    .getLogger()
		    .log(Level.SEVERE,
		        message + "Please report this :", throwable);
	}
}
