/*
 * Turns config-style text into chat text in three passes: player and server placeholders are
 * filled first, then bracket tokens become Unicode symbols, and last ampersand codes become
 * ChatColor codes. Each pass is a chain of literal, case-sensitive String.replace calls, so any
 * text that survives an earlier pass can still be changed by a later one.
 */
package dev.beem.project.n0065;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Replacements {
    /**
     * Tokens match case exactly, so "[X]" and "[x]" give different symbols. Colors are applied
     * only after every symbol has been replaced.
     */
    public static String Replace(String string){
        string = string.replace("[>>]", "»");
        string = string.replace("[<3]", "❤");
        string = string.replace("[->]", "➡");
        string = string.replace("[v]", "✔");
        string = string.replace("[X]", "✖");
        string = string.replace("[x]", "✗"); 
        string = string.replace("[STAR]", "✩");
        string = string.replace("[Plane]", "✈");
        string =  string.replace("[SWORDS]", "⚔");
        string = string.replace("[->>]" , "➜");
        string = string.replace("[<>]", "♺");
        string = string.replace("[SNOW]" , "❄");
        string = string.replace("[MUSIC]", "♫");
        string = string.replace("[COIN]" , "✪");
        string = string.replace("[I]", "▏");
        	return ReplaceColors(string);
    }
    /**
     * Values go in before Replace(String) runs, so an "&c" inside a display name or MOTD is also
     * turned into a color. Numbers are appended to an empty string; getHealth returns a double, so
     * a player at 20 health shows as "20.0". Both %count% and %max_players% print the server's
     * maximum player count.
     */
    public static String  Replace(String string, Player player){
    	string = string.replace("%name%", player.getName());
    	string = string.replace("%player%", player.getName());
    	string = string.replace("%displayname%", player.getDisplayName());
    	string = string.replace("%hunger%" , player.getFoodLevel() + "");
    	string = string.replace("%health%" , player.getHealth() + "");
    	string = string.replace("%max_players%" , player.getServer().getMaxPlayers() + "");
    	string = string.replace("%online%" , player.getServer().getOnlinePlayers().size() + "");
    	string = string.replace("%motd%" , player.getServer().getMotd());
    	string = string.replace("%time%" , player.getWorld().getTime() +"");
    	string = string.replace("%count%", player.getServer().getMaxPlayers() + "");
    	string = string.replace("%world%", player.getWorld().getName());
        return Replace(string);
    }
    /**
     * Covers &0 to &9, &a to &f and &k, &l, &m, &r, and takes letter codes in either case. Any
     * other code, such as "&n" or "&o", is left exactly as typed. For example, "&aHi&R" becomes
     * "§aHi§r".
     */
    public static String ReplaceColors(String p) {
    	p = p.replace("&0", ChatColor.BLACK + "");
    	p = p.replace("&1", ChatColor.DARK_BLUE + "");
    	p = p.replace("&2", ChatColor.DARK_GREEN + "");
    	p = p.replace("&3", ChatColor.DARK_AQUA+ "");
    	p = p.replace("&4", ChatColor.DARK_RED + "");
    	p = p.replace("&5", ChatColor.DARK_PURPLE + "");
    	p = p.replace("&6", ChatColor.GOLD + "");
    	p = p.replace("&7", ChatColor.GRAY + "");
    	p = p.replace("&8", ChatColor.DARK_GRAY + "");
    	p = p.replace("&9", ChatColor.BLUE + "");
    	p = p.replace("&a", ChatColor.GREEN + "");
    	p = p.replace("&b", ChatColor.AQUA + "");
    	p = p.replace("&c", ChatColor.RED + "");
    	p = p.replace("&d", ChatColor.LIGHT_PURPLE + "");
    	p = p.replace("&e", ChatColor.YELLOW + "");
    	p = p.replace("&f", ChatColor.WHITE + "");
    	p = p.replace("&k", ChatColor.MAGIC + "");
    	p = p.replace("&l", ChatColor.BOLD + "");
    	p = p.replace("&m", ChatColor.STRIKETHROUGH + "");
    	p = p.replace("&r", ChatColor.RESET + "");
    	p = p.replace("&A", ChatColor.GREEN + "");
    	p = p.replace("&B", ChatColor.AQUA + "");
    	p = p.replace("&C", ChatColor.RED + "");
    	p = p.replace("&D", ChatColor.LIGHT_PURPLE + "");
    	p = p.replace("&E", ChatColor.YELLOW + "");
    	p = p.replace("&F", ChatColor.WHITE + "");
    	p = p.replace("&K", ChatColor.MAGIC + "");
    	p = p.replace("&L", ChatColor.BOLD + "");
    	p = p.replace("&M", ChatColor.STRIKETHROUGH + "");
    	p = p.replace("&R", ChatColor.RESET + "");
    	return p;
    }
}
