/*
 * Formats help, usage and info messages for command senders. The color fields go before command
 * text and description text in each line. start and close print a header and a closing rule around
 * a block. command and the four-argument orginal use that frame, while classic, argument, tutorial
 * and the three-argument orginal send lines without one.
 */
package dev.beem.project.n0066;

import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Usage {
	/**
	 * c colors command text and uc descriptions in most helpers; tc and tuc take those roles in
	 * tutorial.
	 */
	public static ChatColor c = ChatColor.YELLOW;
	public static ChatColor uc = ChatColor.GOLD;
	public static ChatColor tc = ChatColor.YELLOW;
	public static ChatColor tuc = ChatColor.WHITE;
	public static String developer = " ExampleAuthor";
	/**
	 * Read once when the class first loads, so the plugin instance must already be set by then.
	 */
	public static String version = SuperMenu.instance.getDescription().getVersion();
	public static String website = "http://www.example-author.example/";
	public static String spigotmc = "https://www.spigotmc.org/resources/supermenu.29766/";
	/**
	 * These already carry section-sign codes, which translateAlternateColorCodes leaves as they
	 * are.
	 */
	public static String arrow = "§7§l►§f ";
	public static String circle = "§a§l●§f ";
	public static String category = "Tools & Utilities";
	
	
	
	
	public static void getFalse(String label, CommandSender sender) {
		// Two messages: the missing-argument notice, then a pointer to the help subcommand under
		// the same label.
		ChatUtil.sendMessage("[prefix] &cYou need to type something after /" + label +"\n", sender);
		ChatUtil.sendMessage("&cIf you do not know what you can put or would like some help with the commands please type &e" + '"' + "&e/" + label + " help" + '"' +"&c"+"\n", sender);
	}
	
	public static void getNotRegisterd(String argument, String label, CommandSender sender) {
		ChatUtil.sendMessage("[prefix] &cSorry but this &7'" + argument + "'" + " &cis not registed in commands help.", sender);
	}
	
	public static void getInvaildCommand(CommandSender sender) {
		ChatUtil.sendMessage("[prefix] &cInviald command.", sender);
	}
	
	public static void getInfo(CommandSender sender) {
		ChatUtil.sendMessage("&7&l}-----------{ &aInformations &7&l}-----------{", sender);
		ChatUtil.sendMessage(uc + "Version: " + c + version, sender);
		ChatUtil.sendMessage(uc + "Developer: " + c + developer, sender);
		ChatUtil.sendMessage(uc + "Website: " + c + website, sender);
		ChatUtil.sendMessage(uc + "Category: " + c + category, sender);
		ChatUtil.sendMessage(uc + "Spigot: " + c + spigotmc, sender);
		ChatUtil.sendMessage("&7&l}-----------{ &aInformations &7&l}-----------{", sender);
	}
	
	public static void command(CommandSender sender, String command, String description) {
		// Framed block: a blank line and header, the command line, the description line, then the
		// closing rule.
		start(sender);
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + c + "/" + command));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + uc + description));
		close(sender);
	}
	
	public static void orginal(CommandSender sender, String option, String description, String label) {
		start(sender);
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + c + "/" + label + " " + option));
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + uc + description));
		close(sender);
	}
	
	public static void classic(CommandSender sender, String command, String description, String label) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', circle + c + "/" + label + " " + command));
		// Unlike orginal, no frame is printed, and a space is added before the description.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', arrow + uc + " " + description));
	}
	
	public static void argument(CommandSender sender, String usage, String description, String label) {
		sender.sendMessage(ChatUtil.parse("&7&l➡ " + c + "/" + label + " " + usage + " &7&l-&r " + uc + description));
	}
	
	
	public static void tutorial(CommandSender sender, int number, String usage, String description, String label) {
		// With number 1, usage "create <name>" and label "sm", the line reads "➡ (1) /sm create
		// <name> - " followed by the description once color codes are parsed.
		sender.sendMessage(ChatUtil.parse("&7&l➡ &e&l(" + number + ") "+ tc + "/" + label + " " + usage + " &7&l-&r " + tuc + description));
	}
	/**
	 * Overload without a label: one unframed line with the full command and its description.
	 */
	public static void orginal(CommandSender sender, String command, String description) {
		sender.sendMessage(ChatUtil.parse(arrow + c + "/" + command + " &8-&f " + uc + description));
	}
	
	public static void close(CommandSender sender) {
		ChatUtil.sendMessage("&7----------------------------------", sender);
	}
	
	public static void start(CommandSender sender) {
		// The empty message leaves a blank line before the header, which shows the plugin's name.
		sender.sendMessage("");
		ChatUtil.sendMessage("&7------------[&f&l " + SuperMenu.getInstance().getName() + "&7]------------", sender);
	}
}
