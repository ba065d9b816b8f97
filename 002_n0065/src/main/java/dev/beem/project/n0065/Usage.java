/*
 * Sends fixed help, error and information lines to a command sender through ChatUtils.sendMessage.
 * Argument, tutorial and info lines take their colors from the public static ChatColor fields, so
 * reassigning those fields restyles any later output. The information block reads its name,
 * developer, version and links from private static fields.
 */
package dev.beem.project.n0065;

import dev.beem.project.n0065.Utils.ChatUtils;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Usage {
	/**
	 * c and uc color the usage and description of argument lines, and the values and labels of the
	 * info block; tc and tuc do the same for tutorial lines.
	 */
	public static ChatColor c = ChatColor.GREEN, uc = ChatColor.YELLOW, tc = ChatColor.YELLOW, tuc = ChatColor.AQUA;
	/**
	 * version is read once, when the class initializes, through TemporaryBlocks.getInstance().
	 * That is null before onEnable and after onDisable, so Usage must first be used while the
	 * plugin is enabled.
	 */
	private static String name = "TemporaryBlocks", developer = " Kestrel", version = TemporaryBlocks.getInstance().getDescription().getVersion(),
			website = "http://www.blockworks.example/supermenu",
			spigotmc = "https://www.spigotmc.org/resources/supermenu.29766/", category = "Tools & Utilities";

	public static void getFalse(String label, CommandSender sender)
	{
		ChatUtils.sendMessage("[prefix] &cYou need to type something after /" + label + "\n", sender);
		ChatUtils.sendMessage("&cIf you do not know what you can put or would like some help with the commands please type &e" + "\"&e/" + label + " help" + '"' + "&c" + "\n", sender);

	}

	public static void getNotRegisterd(String argument, String label, CommandSender sender)
	{
		ChatUtils.sendMessage("[prefix] &cSorry but this &7'" + argument + "' &cis not registed in commands help.", sender);
	}

	public static void getInvaildCommand(CommandSender sender)
	{
		ChatUtils.sendMessage("[prefix] &cInviald command.", sender);
	}

	public static void getHelpFor(CommandSender sender, String commands)
	{
		ChatUtils.sendMessage("&f&lHelp For: &b" + commands, sender);
	}

	public static void getHelpTitle(CommandSender sender)
	{
		ChatUtils.sendMessage("&7}-----------{ &e" + name + " Help " + "&7}-----------{", sender);
	}

	public static void getInfo(CommandSender sender)
	{
		ChatUtils.sendMessage("&7&l}-----------{ &eInformations &7&l}-----------{", sender);
		ChatUtils.sendMessage(uc + "Version: " + c + version, sender);
		ChatUtils.sendMessage(uc + "Developer: " + c + developer, sender);
		ChatUtils.sendMessage(uc + "Website: " + c + website, sender);
		ChatUtils.sendMessage(uc + "Category: " + c + category, sender);
		ChatUtils.sendMessage(uc + "Spigot: " + c + spigotmc, sender);
		ChatUtils.sendMessage("&7&l}-----------{ &eInformations &7&l}-----------{", sender);
	}

	public static void getArgument(CommandSender sender, String usage, String description, String label)
	{
		// For getArgument(sender, "reload", "Reloads", "tb"), the text built before parsing is
		// "&7&l[->] §a/tb reload &7&l-&r §eReloads".
		ChatUtils.sendMessage(
				ChatUtils.parse("&7&l[->] " + c + "/" + label + " " + usage + " &7&l-&r " + uc + description),
				sender);
	}

	public static void getTutorial(CommandSender sender, int number, String usage, String description, String label)
	{
		ChatUtils.sendMessage(ChatUtils.parse(
				"&7&l[->] &e&l(" + number + ") " + tc + "/" + label + " " + usage + " &7&l-&r " + tuc + description),
				sender);
	}

	public static void getHelpPage(CommandSender sender, int pages, int page)
	{
		// Values are printed as passed, and pages comes before page, so getHelpPage(sender, 3, 1)
		// shows "(1/3)".
		ChatUtils.sendMessage("&7----------{ &eHelp Page (" + page + "/" + pages + ") &7----------{", sender);
	}

}
