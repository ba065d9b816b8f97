/*
 * Formats command usage messages in chat with shared colour prefixes. Each entry is two lines: a
 * bullet with the slash command, then an arrow with its description, with & colour codes
 * translated. Callers bracket entries between a start and a close call. The titled pair draws a
 * header and a pages footer, while the untitled pair draws a blank line plus a grey rule at the
 * top and a rule at the bottom.
 */
package dev.beem.project.coins.Storage.objects;

import dev.beem.project.coins.Utils.Helper;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Usage {

    /**
     * This is a placeholder template; the four-argument add swaps {label} for the caller's label,
     * so the label "coins" yields "/coins add ...".
     */
    private static String cmd = "{label}";
    private static ChatColor color = ChatColor.AQUA;
    private static ChatColor textColor = ChatColor.YELLOW;
    private static String line = Helper.parse("&7-------------------------------");
    public static String arrow = "§7§l►§f ";
    public static String circle = "§a§l●§f ";

    public static void command(CommandSender sender, String command, String description) {
        start(sender);
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + color + "/" + command).replace("{label}", "//:x/"));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + textColor + description));
        close(sender);
    }

    public static void command(CommandSender sender, String command, String description, String label) {
        start(sender);
        // Unlike the three-argument form, the label is prefixed directly rather than substituted
        // into a placeholder.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + color + "/" + label + " " + command));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + textColor + description));
        close(sender);
    }

    public static void add(CommandSender sender, String command, String description, String label) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + color + "/" + cmd.replace("{label}", label) + " " + command));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + textColor + " " + description));
    }

    public static void add(CommandSender sender, String command, String description) {
        // Here cmd is printed without substitution, so the line starts with /{label}; only a
        // {label} inside command is replaced.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + color + "/" + cmd + " " + command.replace("{label}", "//:x/")));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + textColor + " " + description));
    }

    public static void label(CommandSender sender, String command, String description) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + color + "/" + command));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + textColor + description));
    }

    public static void close(CommandSender sender) {
        sender.sendMessage(line);
    }

    public static void start(CommandSender sender, String title) {
        // The blank line first separates the header from earlier chat.
        sender.sendMessage("");
        Helper.sendMessage("&7&m&l==========[&a " + title + " &7&m&l]==========", sender);
    }

    public static void close(CommandSender sender, String title) {
        Helper.sendMessage("&7&m&l=========[&a Pages (" + title + ")" + " &7&m&l]=========", sender);
    }


    public static void start(CommandSender sender) {
        sender.sendMessage("");
        sender.sendMessage(line);
    }

}
