/*
 * Dispatches the coins command by its first argument to one of five argument handlers (add,
 * remove, set, reset, show) or to the help page. Each branch first checks the admin node or the
 * branch's own node and answers noPermission otherwise. The handler then gets the full argument
 * array and the label, so it still sees the subcommand word at args[0]. Every path returns true,
 * so Bukkit never prints the command's usage line.
 */
package dev.beem.project.coins.Commands;

import dev.beem.project.coins.Coins;
import dev.beem.project.coins.Commands.Args.Argument_Add;
import dev.beem.project.coins.Commands.Args.Argument_Remove;
import dev.beem.project.coins.Commands.Args.Argument_Reset;
import dev.beem.project.coins.Commands.Args.Argument_Set;
import dev.beem.project.coins.Commands.Args.Argument_Show;
import dev.beem.project.coins.Config.Language;
import dev.beem.project.coins.Permissions;
import dev.beem.project.coins.Storage.objects.Help;
import dev.beem.project.coins.Utils.Helper;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command_Coins implements CommandExecutor
{
	/*
	 * Commands Permissions
	 * coins.add
	 * coins.remove 
	 * coins.reset
	 * coins.set
	 * coins.show
	 */
	
	Coins plugin;
	
	/**
	 * Each subcommand has one handler, built once in the constructor with the plugin and reused
	 * for every call.
	 */
	Argument_Add add;
	Argument_Set set;
	Argument_Reset reset;
	Argument_Remove remove;
	Argument_Show show;

	public Command_Coins(Coins plugin)
	{
		this.plugin = plugin;
		
		add = new Argument_Add(plugin);
		set = new Argument_Set(plugin);
		reset = new Argument_Reset(plugin);
		remove = new Argument_Remove(plugin);
		show = new Argument_Show(plugin);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// An empty argument list is handled the same way as help or ?.
		if(args.length == 0)
		{
			if(!sender.hasPermission(Permissions.admin) && !sender.hasPermission(Permissions.help))
			{
				Helper.sendMessage(Language.noPermission, sender);
				return true;
			}
			
			Help.getPage(sender, label);
			return true;
		}
		else if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?"))
		{
			if(!sender.hasPermission(Permissions.admin) && !sender.hasPermission(Permissions.help))
			{
				Helper.sendMessage(Language.noPermission, sender);
				return true;
			}
			
			Help.getPage(sender, label);
			
			return true;
		}
		else if(args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("a"))
		{
			// Aliases are matched without regard to case: a for add, rem for remove, s for set, re
			// for reset and get for show.
			if(!sender.hasPermission(Permissions.admin) && !sender.hasPermission(Permissions.add))
			{
				Helper.sendMessage(Language.noPermission, sender);
				return true;
			}
			
			// The handler gets the unmodified args, including the subcommand word, together with
			// the label as typed.
			add.getCommand(sender, args, label);
			return true;
		}
		else if(args[0].equalsIgnoreCase("remove") || args[0].equalsIgnoreCase("rem"))
		{
			if(!sender.hasPermission(Permissions.admin) && !sender.hasPermission(Permissions.remove))
			{
				Helper.sendMessage(Language.noPermission, sender);
				return true;
			}
			
			remove.getCommand(sender, args, label);
			return true;
		}
		else if(args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("s"))
		{
			if(!sender.hasPermission(Permissions.admin) && !sender.hasPermission(Permissions.set))
			{
				Helper.sendMessage(Language.noPermission, sender);
				return true;
			}
			
			set.getCommand(sender, args, label);
			return true;
		}
		else if(args[0].equalsIgnoreCase("re") || args[0].equalsIgnoreCase("reset"))
		{
			if(!sender.hasPermission(Permissions.admin) && !sender.hasPermission(Permissions.reset))
			{
				Helper.sendMessage(Language.noPermission, sender);
				return true;
			}
			
			reset.getCommand(sender, args, label);
			return true;
		}
		else if(args[0].equalsIgnoreCase("show") || args[0].equalsIgnoreCase("get"))
		{
			if(!sender.hasPermission(Permissions.admin) && !sender.hasPermission(Permissions.show))
			{
				Helper.sendMessage(Language.noPermission, sender);
				return true;
			}
			
			show.getCommand(sender, args, label);
			return true;
		}			
		
		// An unrecognised first argument falls through to here and gets no reply.
		return true;
	}
}
