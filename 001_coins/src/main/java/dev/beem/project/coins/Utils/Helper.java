/*
 * Colours chat text: parse turns & codes into Minecraft colour codes, and sendMessage sends the
 * parsed text to any command sender.
 */
package dev.beem.project.coins.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Helper
{
	/**
	 * Translates the & colour codes of a message.
	 */
	public static String parse(String message)
	{
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	
	public static void sendMessage(String message, CommandSender sender)
	{
		sender.sendMessage(parse(message));
	}
}
