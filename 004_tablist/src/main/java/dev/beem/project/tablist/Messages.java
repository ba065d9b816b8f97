/*
 * Holds shared colours and symbols for chat output and prints the plugin's help page.
 */
package dev.beem.project.tablist;

import dev.beem.project.tablist.Utils.ChatUtil;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Messages {
	public static ChatColor code = ChatColor.AQUA;
	public static ChatColor uncode = ChatColor.GRAY;
	/**
	 * version is read from TabGroups.instance when this class initialises, so Messages must first
	 * be used after onEnable has run.
	 */
	public static String developer = " ExampleAuthor",
			version = TabGroups.instance.getDescription().getVersion() , 
			website = uncode  + " none";
	public static String arrow = "§7§l►§f ";
	public static String circle = "§a§l●§f ";
	public static String category = " Admin tools";
	
    /**
     * Prints a framed list of the seven subcommands, each shown after the label passed in, using
     * Usage.classic for every line.
     */
    public static void HelpCommand(CommandSender sender, String label){
    	ChatUtil.sendMessage("&8&l]--------------[ &aTabGroups&8&l ]--------------[", sender);
    	Usage.classic(sender, "reload", "For reload the configurations files.", label);
    	Usage.classic(sender, "editcolor <player>", "For change color for players.", label);
    	Usage.classic(sender, "list", "For list all the groups.", label);
    	Usage.classic(sender, "set <group> <color>", "For change group colors.", label);
    	Usage.classic(sender, "create <group>", "For create a new group.", label);
    	Usage.classic(sender, "remove <group>", "For remove groups.", label);
    	Usage.classic(sender, "setgroup <group> <player>", "For change group.", label);
    	ChatUtil.sendMessage("&8&l]--------------[ &aPage (1/1) &8&l]--------------[", sender);
    }
}
