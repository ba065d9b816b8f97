/*
 * Static helpers that turn '&' colour codes into Minecraft section-sign codes and send the result
 * as chat, titles or blank lines. Most senders pass text through parse; sendMessage first swaps
 * "[prefix]" for the prefix built once at class load. sendParsedMessage fills {key} placeholders
 * from a map, then {name} and {display}.
 */
package dev.beem.project.tablist.Utils;

import dev.beem.project.tablist.TabGroups;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ChatUtil implements Listener {

	public static TabGroups plugin;

	public static String prefix;

	static {
		// The prefix is translated once when the class loads.
		prefix = ChatUtil.parse("&8&l▎&b TabGroups&8&l ▏");
	}

	public static void sendTitle(String top, String foot, Player p) {
		p.sendTitle(parse(top), parse(foot));
	}

	public static void clear() {
		// Two blank broadcasts per pass over 150 passes push 300 empty lines to every online
		// player.
		for (int i = 0; i < 150; i++) {
			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage("");
		}
	}

	public static void sendMessage(String message, Player p) {
		p.sendMessage(parse(message.replace("[prefix]", prefix)));
	}

	public static void sendParse(String message, CommandSender sender) {
		sender.sendMessage(parse(message));
	}

	public static void clearTarget(Player target) {
		for (int i = 0; i < 150; i++) {
			target.sendMessage("");
			target.sendMessage("");
		}
	}

	public static void sendMessage(String message, CommandSender sender) {
		sender.sendMessage(parse(message.replace("[prefix]", prefix)));
	}

	public static String parse(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}

	/**
	 * Joins args from index start onward with single spaces and leaves no space after index
	 * args.length - fromEnd. For example, fromEnd=1, start=1 and args {"set","&aHi","there"} give
	 * "&aHi there" before colour conversion. Returns empty text unless args.length exceeds start.
	 */
	public static String sendLine(String message, String[] args, int fromEnd, int start) {
		String line = "";
		if (args.length > start) {
			for (int i = start; i < args.length; i++) {
				// With fromEnd 0 no index matches, so every word, the last included, gets a
				// trailing space.
				if (i == args.length - fromEnd) {
					line += args[i];
				} else
					line += args[i] + " ";
			}
		}
		// Turn '&' colour codes into section-sign codes
		message = line.replaceAll("&([0-9a-fk-o,r])", "\u00a7$1");
		return message;
	}

	public static void sendParsedMessage(String message, HashMap<String, String> values, CommandSender sender) {
		// An empty message sends nothing at all.
		if (!message.equalsIgnoreCase(""))
		{

			for (String key : values.keySet()) {
				// The quoting treats braces in keys and '$' or '\' in values as literal text.
				message = message.replaceAll(Pattern.quote("{" + key + "}"), Matcher.quoteReplacement(values.get(key)));
			}

			// Senders that are not players, such as the console, show as "CONSOLE" for both
			// placeholders.
			String playerDisplay = "CONSOLE";
			String player = "CONSOLE";

			if (sender instanceof Player) {
				playerDisplay = ((Player) sender).getDisplayName();
				player = sender.getName();
			}

			// These run after the map pass, so a {name} inside a map value is filled too.
			message = message.replaceAll(Pattern.quote("{name}"), Matcher.quoteReplacement(player));
			message = message.replaceAll(Pattern.quote("{display}"), Matcher.quoteReplacement(playerDisplay));

			sender.sendMessage(parse(message));
		}
	}

}
