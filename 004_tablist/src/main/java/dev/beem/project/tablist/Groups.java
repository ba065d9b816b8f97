/*
 * Keeps group names and their colour strings as top-level keys of groups.yml, and each player's
 * chosen group under "<uuid>.group" in data.yml. The groups.yml contents are loaded once into the
 * static yml when the class first initialises, and every edit is saved to disk at once; data.yml
 * is instead reloaded from disk on each setGroup call.
 */
package dev.beem.project.tablist;

import dev.beem.project.tablist.Utils.ChatUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Groups {

	/**
	 * These static initialisers call TabGroups.getInstance(), so the class must not be touched
	 * before onEnable has stored the instance.
	 */
	public static File data = new File(TabGroups.getInstance().getDataFolder() + File.separator + "data.yml");
	public static File file = new File(TabGroups.getInstance().getDataFolder() + File.separator + "groups.yml");
    public static YamlConfiguration yml = YamlConfiguration.loadConfiguration(file);
    
    public static void create(String name){
    	// A new group starts with the colour DARK_GRAY, and an existing key of the same name is
    	// overwritten.
    	yml.set(name, "DARK_GRAY");
    	try {
			yml.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }
    
    public static boolean isGroup(String name){
    	if(yml.get(name) != null){
			return true;
		} else {
			return false;
		}
    }
    
    public static boolean isExists(String name){
    	if(yml.getString(name) != null){
			return true;
		} else {
			return false;
		}
    }

    public static boolean isEnabled(String name) {
    	// The name must map to a value, since the result of getString is dereferenced directly;
    	// "none" in any case marks a disabled group.
    	if(yml.getString(name).equalsIgnoreCase("none")){
    		return false;
    	} else {
    		return true;
    	}
	}
	
    public static void remove(String name){
    	yml.set(name, null);
    	try {
			yml.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }
    
    public static void set(String name, String color){
    	yml.set(name, color);
    	try {
			yml.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }

    
    public static void getList(CommandSender sender){
    	String message = ChatUtil.parse("[prefix] &7List: &a");
		List<Object> keys = Arrays.asList(yml.getKeys(false).toArray());
		LinkedList<String> names = new LinkedList<String>();
		for(Object key : keys){
			names.add(key.toString());
		}
		// Natural String order puts uppercase first, so keys vip, Admin and mod are listed as
		// Admin mod vip.
		Collections.sort(names);
	    for(String name : names){
			message = message + " " + name;
	    }
	    ChatUtil.sendMessage(ChatUtil.parse(message), sender);
	}

	public static void setGroup(Player p, String group) {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(data);
		yml.set(p.getUniqueId().toString() + ".group", group);
		try {
			yml.save(data);
		} catch (Exception ex){
			ex.printStackTrace();
		}
	}
}
