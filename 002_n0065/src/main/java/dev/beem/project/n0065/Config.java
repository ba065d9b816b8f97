package dev.beem.project.n0065;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	/**
	 * Not assigned anywhere in this class; Config reaches the plugin through TemporaryBlocks'
	 * static getters.
	 */
	private static TemporaryBlocks plugin;

	/**
	 * Gets the default configuration
	 */
	public static FileConfiguration get()
	{
		// The plugin's current config object, so values read after a reload are the reloaded ones.
		return TemporaryBlocks.getInstance().getConfig();
	}
	/**
	 * Gets an int from the config
	 */
	public static int getInt(String name)
	{
		return get().getInt(name);
	}
	/**
	 * Gets an string from the config
	 */
	public static String getString(String name)
	{
		return get().getString(name);
	}
	/**
	 * Gets an Bollean from the config
	 */
	public static boolean getBoolean(String name)
	{
		return get().getBoolean(name);
	}
	/**
	 * Gets a string list from the config
	 */
	public static ArrayList<String> getStringList(String name){
		// Copied into a new ArrayList so callers can change their list without altering the
		// configuration's own list.
		return new ArrayList<String>(get().getStringList(name));
	}
	/**
	 * Saves the resource if the file does not exist yet
	 */
	public static void saveResource(String name)
	{
    	  // The existence check looks at name plus ".yml" in the data folder. Passing false to
    	  // saveResource means an existing file is never overwritten.
    	  if(!TemporaryBlocks.getFile( name ).exists())
              TemporaryBlocks.getInstance().saveResource( name , false );
	}
	/**
	 * Sets a value in a yml configuration if it is missing
	 */
	public static void loadSomthing(YamlConfiguration yml, String name ,Object to)
	{
		 // Only fills a missing key; a value already present is kept as it is.
		 if (yml.get(name) == null) { 
	    	yml.set(name , to);
	    }
	}
	/**
	 * Sets a value in a yml file if it is missing and saves the file
	 */
	public static void loadSomthing(File file, YamlConfiguration yml, String name ,Object to)
	{
	    if (yml.get(name) == null) { 
	        yml.set(name , to);
	    }

	    // The file is saved even when nothing changed. A failed write prints its stack trace.
	    try {
	        yml.save(file);
	    }
	    catch (Exception e) {
	    	e.printStackTrace();
	    }
	}
	/**
	 * Load up a special config file
	 */
	public static FileConfiguration loadSpeical(String path) {
		return TemporaryBlocks.loadSpecial(path);
	}
	
	/**
	 * Get a resource config
	 */
	public static FileConfiguration getSpecial(String path) {
		return TemporaryBlocks.getSpecial(path);
	
	}
	/**
	 * Reloads the defualt config
	 */
	@SuppressWarnings("deprecation")
	public static void reload() {
		 TemporaryBlocks.getInstance().saveDefaultConfig();
         // Defaults are not copied into the loaded config, so only keys actually in the file are
         // read.
         TemporaryBlocks.getConf().options().copyDefaults(false);
         TemporaryBlocks.getInstance().reloadConfig();
	}
	/**
	 * Re-saves an existing yml file
	 */
	public static void saveConfig(String filename) {
		// Only files that already exist are touched. Loading and saving again rewrites the file in
		// the library's own YAML layout.
		if(TemporaryBlocks.getFile(filename).exists()) {
	    YamlConfiguration yml = YamlConfiguration.loadConfiguration(TemporaryBlocks.getFile(filename));
	    try {
	    	yml.save(TemporaryBlocks.getFile(filename));
	    }
	    catch (Exception e) {
	    	e.printStackTrace();
	    }
		}
	}
	
	/**
	 * Create a folder
	 */
	
	@SuppressWarnings("unused")
	public static File createFolder(String name) {
		  File file = TemporaryBlocks.getInstance().getDataFolder();
	      File directory = new File(file, name);
	       // The directory is returned even when mkdirs fails, so callers must check exists()
	       // themselves.
	       if (!directory.exists())
	        	if(!directory.mkdirs()) {
	               TemporaryBlocks.getLog().warning("Could not get " + name + " File");
	               return directory;
	        }
		  return directory;
	}
	
	/**
	 * Delete a file
	 */
	public static File delete(String path) {
		  // ".yml" is appended, so path is given without the extension.
		  File file = new File( TemporaryBlocks.getInstance().getDataFolder() + File.separator + path + ".yml" ); 
	      if ( file.exists() ) {
            try{
            file.delete();
            }catch(Exception ex) {
            	ex.printStackTrace();
            	plugin.getServer().getConsoleSender().sendMessage("Fiald to remove " + path +" file");
            	return file;
            }
          }
		  return file;
		}
}
