/*
 * Applies each player's group colour to their tab-list name by reading the player's group from
 * data.yml and that group's colour from groups.yml. Both files are read fresh from disk on each
 * LoadGroups call, so changes already saved by Groups show up the next time a player is loaded.
 * load runs this over every online player, and getcolor turns a stored colour string into a
 * ChatColor.
 */
package dev.beem.project.tablist;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Manager implements Listener{
		
	public static TabGroups plugin;
	
	/**
	 * Returns without touching the list name when the player has no group, the group is "none",
	 * the group has no colour entry, or its colour is "none", so any name set earlier stays as it
	 * was.
	 */
	public static void LoadGroups(Player p){
		String uuid = p.getUniqueId().toString();
		File data = new File(TabGroups.getInstance().getDataFolder() + File.separator + "data.yml");
		File groups = new File(TabGroups.getInstance().getDataFolder() + File.separator + "groups.yml");
		YamlConfiguration dyml = YamlConfiguration.loadConfiguration(data);
		YamlConfiguration gyml = YamlConfiguration.loadConfiguration(groups);
		String group = dyml.getString(uuid + ".group");
		if(group == null) return;
		if(group.equalsIgnoreCase("none")) return;
		
		String gcolor = gyml.getString(group);
		if(gcolor == null) return;
		if(gcolor.equalsIgnoreCase("none")) return;
		
		ChatColor color = getcolor(gcolor);
		// Concatenation puts the colour's code in front of the name, so a player in group vip
		// whose colour is stored as 6 gets GOLD and appears in gold.
		p.setPlayerListName(color + p.getName());	
	}
	
	/**
	 * Matches case-insensitively against a colour name, its single-character code, or an alias
	 * such as CYAN or ORANGE, so "c" and "RED" both give RED. Any other string, including "none",
	 * falls through to RESET; color must be non-null.
	 */
	public static ChatColor getcolor(String color) {
		if(color.equalsIgnoreCase("RED") || color.equalsIgnoreCase("C")) {
			return ChatColor.RED;
		
	    } else if(color.equalsIgnoreCase("DARK_GRAY") || color.equalsIgnoreCase("8")) {
			return ChatColor.DARK_GRAY;
			
		} else if(color.equalsIgnoreCase("GRAY") || color.equalsIgnoreCase("7")) {
		    return ChatColor.GRAY;
		    
		} else if(color.equalsIgnoreCase("YELLOW") || color.equalsIgnoreCase("E")) {
			return ChatColor.YELLOW;
			
		} else if(color.equalsIgnoreCase("CYAN") || color.equalsIgnoreCase("3") || color.equalsIgnoreCase("DARK_AQUA")) {
			return ChatColor.DARK_AQUA;
			
		} else if(color.equalsIgnoreCase("BLUE") || color.equalsIgnoreCase("9")) {
			return ChatColor.BLUE;
			
		} else if(color.equalsIgnoreCase("WHITE") || color.equalsIgnoreCase("F")) {
			return ChatColor.WHITE;
			
		} else if(color.equalsIgnoreCase("LIGHT_BLUE") || color.equalsIgnoreCase("B") || color.equalsIgnoreCase("AQUA")) {
		    return ChatColor.AQUA;
		    
		} else if(color.equalsIgnoreCase("ORANGE") || color.equalsIgnoreCase("6") || color.equalsIgnoreCase("GOLD")) {
			return ChatColor.GOLD;
			
		} else if(color.equalsIgnoreCase("PINK") || color.equalsIgnoreCase("D") || color.equalsIgnoreCase("LIGHT_PURPLE")) {
			return ChatColor.LIGHT_PURPLE;
			
		} else if(color.equalsIgnoreCase("PURPLE") || color.equalsIgnoreCase("5") || color.equalsIgnoreCase("DARK_PURPLE")) {
			return ChatColor.DARK_PURPLE;
			
		} else if(color.equalsIgnoreCase("DARK_RED") || color.equalsIgnoreCase("4")) {
			return ChatColor.DARK_RED;
			
		} else if(color.equalsIgnoreCase("DARK_GREEN") || color.equalsIgnoreCase("2")) {
			return ChatColor.DARK_GREEN;
			
		} else if(color.equalsIgnoreCase("GREEN") || color.equalsIgnoreCase("A")) {
			return ChatColor.GREEN;
			
		} else if(color.equalsIgnoreCase("BLACK") || color.equalsIgnoreCase("0")) {
			return ChatColor.BLACK;
			
		} else if(color.equalsIgnoreCase("DARK_BLUE") || color.equalsIgnoreCase("1")) {
			return ChatColor.DARK_BLUE;
		} else {
			return ChatColor.RESET;
		}
	}
	
    public static void load() {
    	for(Player players : Bukkit.getOnlinePlayers()) {
 		   LoadGroups(players);
    	}
   }
}
