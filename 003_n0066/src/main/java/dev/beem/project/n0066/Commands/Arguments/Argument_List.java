/*
 * Answers the list sub-command by sending the sender a header line and then two coloured lines,
 * one built from Menu.getList("enabled") and one from Menu.getList("disabled"). It ignores its
 * arguments and always returns true.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.CommandSender;

public class Argument_List {
	
	public Argument_List(SuperMenu plugin) {
		this.plugin = plugin;
	}
	
	
	public SuperMenu plugin;
	
	
	public boolean execute(CommandSender sender, String label, String[] args) {
		
		ChatUtil.sendMessage("[prefix] &7List of all the materials:", sender);
		ChatUtil.sendMessage("  &7The Enabled  &a" + Menu.getList("enabled"), sender);
		ChatUtil.sendMessage("  &7The Disabled  &c" + Menu.getList("disabled"), sender);
		
		
		
		
		return true;
	}

}
