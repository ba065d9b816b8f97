/*
 * Builds permission nodes under the "supermenu." prefix and checks them on a sender; for example
 * getSub("menu", "open", sender) checks "supermenu.menu.open".
 */
package dev.beem.project.n0066;

import org.bukkit.command.CommandSender;

public class Permissions {
	public static String perm = "supermenu.";
	public static String player = perm + "player";
	/**
	 * The prefix followed by "*".
	 */
	public static String admin = perm + "*";
	public static String getAdmin() {
		return admin;
	}
	public static boolean getAdmin(CommandSender sender) {
		return sender.hasPermission(admin);
	}
	public static String get(String permission) {
		return perm + permission;
	}
	public static boolean getOrginal(String command, CommandSender sender) {
		return sender.hasPermission(perm + command);
	}
	public static boolean getSub(String permission, String sub, CommandSender sender) {
		return sender.hasPermission(perm + permission + "." + sub);
	}
}
