/*
 * Static chat helpers. parse turns & colour codes into section colours and swaps the [I] and
 * [STAR] tokens for fixed characters, and the send methods pass text through it, some first
 * putting prefix in place of [prefix]. The clear methods flood chat with blank lines, and
 * sendParsedMessage fills {key} placeholders.
 */
package dev.beem.project.n0066.Utils;

import dev.beem.project.n0066.SuperMenu;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ChatUtil implements Listener{

    public static SuperMenu plugin;
    /**
     * Built through parse when the class initialises, so prefix already holds translated colours.
     */
    public static String prefix = parse(" &6&lSuperMenu &8&l[I]");

    public static void sendTitle(String top, String foot, Player p) {
        p.sendTitle(parse(top), parse(foot));
    }

    public static void clear() {
        // 150 iterations of two blank messages send 300 empty lines.
        for(int i=0;i<150;i++) {
            Bukkit.broadcastMessage("");
            Bukkit.broadcastMessage("");
        }
    }

    public static void sendMessage(String message, Player p) {
        p.sendMessage(parse( message.replace("[prefix]", prefix)));
    }

    public static void sendParse(String message, CommandSender sender) {
        sender.sendMessage(parse( message ));
    }

    public static void clearTarget(Player target) {
        for(int i=0;i<150;i++) {
            target.sendMessage("");
            target.sendMessage("");
        }
    }

    public static void sendMessage(String message, CommandSender sender) {
        sender.sendMessage(parse( message.replace("[prefix]", prefix)));
    }

    public static String parse(String message) {
        return ChatColor.translateAlternateColorCodes('&', message.replace("[I]", "\u00bb").replace("[STAR]", "\u00c3\u00a2\u00c5\u201c\u00c2\u00a6"));
    }

    /**
     * The incoming message is ignored; args from index start on are joined by spaces, e.g.
     * [a,b,c,d] with fromEnd=1, start=1 gives "b c d".
     */
    public static String sendLine(String message, String[] args, int fromEnd, int start) {
        String line = "";
            // Returns an empty result when args has no element past index start.
            if (args.length > start) {
                for (int i = start; i < args.length; i++) {
                    // The element at index length - fromEnd gets no trailing space; with fromEnd=1
                    // that is the last element.
                    if (i == (args.length - fromEnd)) {
                        line = line + args[i];
                    } else {
                        line = line + args[i] + " ";
                    }
                }
            }
            // Each & that comes before a colour or format character, or before a comma, is
            // replaced by a fixed string placed ahead of that character.
            message = line.replaceAll("&([0-9a-fk-o,r])", "\u00c3\u0192\u00e2\u20ac\u0161\u00c3\u201a\u00c2\u00a7$1");
            return message;
    }

    @SuppressWarnings("deprecation")
	public static void sendParsedMessage(String message, HashMap<String, String> values, CommandSender sender) {
        if (message.equalsIgnoreCase("")) {
            return;
        }

        for (String key : values.keySet()) {
            // Pattern.quote and Matcher.quoteReplacement keep the key and value literal, so
            // braces, $ and \ are not read as regex syntax.
            message = message.replaceAll(Pattern.quote("{" + key + "}"), Matcher.quoteReplacement(values.get(key)));
        }

        String playerDisplay = "CONSOLE";
        String player = "CONSOLE";

        // Non-player senders keep CONSOLE for both tokens; the values map is applied first, so its
        // own NAME or DISPLAYNAME keys take precedence.
        if (sender instanceof Player) {
            playerDisplay = ((Player) sender).getDisplayName();
            player = sender.getName();
        }

        message = message.replaceAll(Pattern.quote("{NAME}"), Matcher.quoteReplacement(player));
        message = message.replaceAll(Pattern.quote("{DISPLAYNAME}"), Matcher.quoteReplacement(playerDisplay));

        sender.sendMessage(parse(message));
    }
}
