/*
 * Prints a numbered walkthrough of the menu-editing sub-commands. It sends a header line, then
 * eleven steps through Usage.tutorial, passing the command label with each step number, syntax and
 * description. The steps run in build order, from create through the set fields to enable, and
 * execute always returns true.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Usage;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.CommandSender;

public class Argument_Tutorial {
	

	public Argument_Tutorial(SuperMenu plugin) {
		this.plugin = plugin;
	}
	
	
	public SuperMenu plugin;
	
	
	/**
	 * The syntax strings here are plain text, so they must be kept in step by hand when the
	 * sub-commands handled in Argument_Set or elsewhere change.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		
		ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Tutorial &7&l}-----------{", sender);
		Usage.tutorial(sender, 1, "create <name>", "Create a new material.", label);
		Usage.tutorial(sender, 2, "show <name>", "Showing the material shape for see how the material look like.", label);
		Usage.tutorial(sender, 3, "set id <name> <IDnumber>", "set the material type id.", label);
		Usage.tutorial(sender, 4, "set name <name> <displayname>", "set the material displayname, you can add space for the name.", label);
		Usage.tutorial(sender, 5, "set data <name> <data>", "For change the material data if you want a colored wool or other block.", label);
		Usage.tutorial(sender, 6, "set lore <name> <line>", "add a lore for the material.", label);
		Usage.tutorial(sender, 7, "set command/cmd <name> <command>", "for when players click the item use command.", label);
		Usage.tutorial(sender, 8, "set server <name> <bungeecordname>", "For players teleport to another servers if your server is using bungeecord.", label);
		Usage.tutorial(sender, 9, "set slot <name> <number>", "set the material position in the menu.", label);
		Usage.tutorial(sender, 10, "set glow <name>", "add glow to the material this a new option.", label);
		Usage.tutorial(sender, 11, "enable <name>", "Finaly enable the item and you now have created a new item.", label);
		
		
		
		return true;
	}

}
