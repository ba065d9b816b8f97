/*
 * Static chat helpers for sending colored messages, titles, clickable lines and screen-clearing
 * blank lines. Each outgoing text goes through parse, which turns ampersand color codes into
 * section codes and then applies Replacements. The "[prefix]" token is swapped for a bracketed
 * project tag before parsing, so the tag's color codes are translated too.
 */
package dev.beem.project.n0065.Utils;

import dev.beem.project.n0065.Replacements;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ChatUtils implements Listener {
	
	private static String project = "TemporaryBlocks";
	
	public static void sendText(String top, String foot, Player p) {
		p.sendTitle(parse(top), parse(foot));
	}

	public static void clear() {
		// Each pass sends two blank lines, 300 in all, to push earlier chat out of view for every
		// online player.
		for (int i = 0; i < 150; i++) {
			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage("");
		}
	}

	public static void sendMessage(String message, Player p) {
		message = message.replace("[prefix]", prefix(project));
		p.sendMessage(parse(message));
	}

	public static void clearTarget(Player target) {
		for (int i = 0; i < 150; i++) {
			target.sendMessage("");
			target.sendMessage("");
		}
	}

	public static void sendMessage(String message, CommandSender sender) {
		message = message.replace("[prefix]", prefix(project));
		sender.sendMessage(parse(message));
	}

	/**
	 * Joins args from the index from onward. For {"a","b","c"} and 1 this gives "b c". An index at
	 * or past the length gives an empty string.
	 */
	public static String Args(int from, String[] args) {
		StringBuilder sb = new StringBuilder();
		for (int i = from; i < args.length; i++)
			sb.append(args[i]).append(" ");
		// Trimming drops the space left after the last argument.
		String allArgs = sb.toString().trim();

		return Replacements.Replace(allArgs);
	}

	@SuppressWarnings("unused")
	private static void SendRaw(Player p, String s) {
		// The console runs tellraw, so the JSON is sent to the named player whatever that player's
		// own permissions are.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "tellraw " + p.getName() + " " + s);
	}

	public static void sendClick(String commandline, String design, Player p) {
		// Builds a one-element tellraw JSON array whose text, when clicked, runs commandline as
		// that player.
		SendRaw(p, "[\"\",{\"text\":\"" + design + "\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"" + commandline + "\"}}]");

	}

	public static String parse(String message) {
		// Color codes are translated first and Replacements runs on the already colored text.
		return Replacements.Replace(ChatColor.translateAlternateColorCodes('&', message));
	}
	
	public static String prefix(String name) {
		String prefix = "&8[I] &7" + name + " &8[I]";
		return Replacements.Replace(prefix);
	}
}
