/*
 * Permission checks in which operators always pass and the admin node grants every check. The
 * String overload prefixes the node with "ee." and defers to the enum overload for the admin
 * check.
 */
package dev.beem.project.n0065.Handlers;

import dev.beem.project.n0065.PermissionNode;

import org.bukkit.command.CommandSender;

public class PermissionHandler {
	
	public static boolean has(CommandSender sender, PermissionNode node) {
		
		if (sender.isOp()) {
			return true;
		}
		
		if ((sender.hasPermission(node.getNode()) || sender.hasPermission(PermissionNode.ADMIN.getNode()))) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean has(CommandSender sender, String node) {
		
		if (sender.isOp()) {
			return true;
		}
		
		if ((sender.hasPermission("ee." + node) || has(sender, PermissionNode.ADMIN))) {
			return true;
		} else {
			return false;
		}
	}
}
