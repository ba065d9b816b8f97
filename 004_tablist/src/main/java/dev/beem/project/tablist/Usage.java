/*
 * Formats command usage lines for chat, with a circle line for the command and an arrow line for
 * its description. Colours and symbols are copied from Messages when this class initialises, which
 * also triggers Messages' own initialisation. command and the four-argument orginal frame their
 * two lines between start and close, while classic, argument and the three-argument orginal print
 * without a frame.
 */
package dev.beem.project.tablist;

import dev.beem.project.tablist.Utils.ChatUtil;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Usage {
	private static ChatColor c = Messages.code;
	private static ChatColor uc = Messages.uncode;
	private static String line = ChatUtil.parse("&7-------------------------------");
	public static String arrow = Messages.arrow;
	public static String circle = Messages.circle; 
	public static String usage = ChatUtil.parse("&7Usage: ");	

	public static void command(CommandSender sender, String command, String description) {
		start(sender);
		// Each ChatColor adds a section-sign code, while translateAlternateColorCodes also
		// converts any & codes inside command and description.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + c + "/" + command));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + uc + description));
		close(sender);
	}
	public static void orginal(CommandSender sender, String option, String description, String label) {
		start(sender);
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + c + "/" + label + " " + option));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  arrow + uc + description));
		close(sender);
	}
	public static void classic(CommandSender sender, String command, String description, String label) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + c + "/" + label + " " + command));
		// The added space puts the description one space after the arrow's own trailing space.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + uc + " " + description));
	}
	public static void argument(CommandSender sender, String usage, String description, String label) {
		sender.sendMessage(ChatUtil.parse("&8- " + c + "/" + label + " " + usage + " &8&l" + "|" + "&f " + uc + description));
	}
	public static void orginal(CommandSender sender, String command, String description) {
		sender.sendMessage(ChatUtil.parse(arrow + c + "/" + command + " &8-&f " + uc + description));
	}
	public static void close(CommandSender sender) {
		sender.sendMessage(line);
	}	
	/**
	 * The empty message leaves a blank line before the separator, setting the block apart from
	 * earlier chat.
	 */
	public static void start(CommandSender sender) {
		sender.sendMessage("");
		sender.sendMessage(line);
	}
}
