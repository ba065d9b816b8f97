/*
 * Handles the plugin's main command. A sender without the command permission or the admin node
 * gets no reply, and no arguments print the usage. A first argument of "reload" or "rl" reloads
 * the configuration and confirms it. Any other first argument gets an invalid-command message.
 */
package dev.beem.project.n0065.Commands;

import dev.beem.project.n0065.Config;
import dev.beem.project.n0065.Handlers.PermissionHandler;
import dev.beem.project.n0065.PermissionNode;
import dev.beem.project.n0065.TemporaryBlocks;
import dev.beem.project.n0065.Usage;
import dev.beem.project.n0065.Utils.ChatUtils;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command_TemporaryBlocks implements CommandExecutor {

	public TemporaryBlocks plugin;
	public String command = "temporaryblocks";
	public String aliases = "tb";
	public String permission = "command.temporaryblocks";
	public String description = "Generic Command.";
	public String usage = "temporaryblocks help <page>";
	public HashMap<String, String> values = new HashMap<>();
	
	public Command_TemporaryBlocks(TemporaryBlocks plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Returning true stops Bukkit from printing the registered usage, so a refused sender sees
		// nothing at all.
		if (!(PermissionHandler.has(sender, permission)) && !(PermissionHandler.has(sender, PermissionNode.ADMIN))) {
			return true;
		}
		
		if (args.length == 0) {
			Usage.getFalse(label, sender);
			return true;
		}
		
		// Only the first argument is read, so "reload extra" still reloads.
		if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
			Config.reload();
			ChatUtils.sendMessage("[prefix] &aConfigurations has been reloaded.", sender);
			return true;
		} else {
			Usage.getInvaildCommand(sender);
			return true;
		}	
	}
}
