/*
 * Handles the admin command for tab groups. The sender must hold tabgroups.admin, then the first
 * argument picks a subcommand, each with a short alias. That subcommand checks its remaining
 * arguments in order and either replies with an error or calls Groups, Manager or the color menu.
 * Every branch, errors included, returns true, so Bukkit never falls back to printing the
 * command's usage text. Arguments are read by position: args[1] is a player or group name, args[2]
 * a color code or group, and each branch tests args.length before reading an index.
 */
package dev.beem.project.tablist.Commands;

import dev.beem.project.tablist.ConfigAccessor;
import dev.beem.project.tablist.Groups;
import dev.beem.project.tablist.Listeners.MenuListener;
import dev.beem.project.tablist.Manager;
import dev.beem.project.tablist.Messages;
import dev.beem.project.tablist.TabGroups;
import dev.beem.project.tablist.Utils.ChatUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_Tab implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender.hasPermission("tabgroups.admin")) {
			if (args.length == 0) {
				// An empty argument list is caught first because every later check reads args[0].
				ChatUtil.sendMessage("[prefix] &cYou need to type something after /" + label + "\n", sender);
				ChatUtil.sendMessage(
						"&cIf you do not know what you can put or would like some help with the commands please type &e"
								+ '"' + "&e/" + label + " help" + '"' + "&c" + "\n",
						sender);
				return true;
			}

			if (args[0].equalsIgnoreCase("help")) {
				Messages.HelpCommand(sender, label);
				return true;
			}

			if (args[0].equalsIgnoreCase("editcolor") || args[0].equalsIgnoreCase("ec")) {
				if (!(sender instanceof Player)) {
					ChatUtil.sendMessage("[prefix] &cYou must be player to use this command.", sender);
					return true;
				}
                    if(args.length ==1) {
                    ChatUtil.sendMessage("[prefix] &cYou have to name the player!.", sender);
                    return true;  
                    }
				    Player p = Bukkit.getPlayer(args[1]);
				if(p == null) {
					ChatUtil.sendMessage("[prefix] &cThis player is not online", sender);
					return true;
				}
				// The menu opens in the named player's view, not the sender's; MenuListener then
				// recolors whoever clicks in it, so a pick changes the named player's own list
				// name.
				p.openInventory(MenuListener.getMenu(p));
				return true;
			}

			if (args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("create")) {
				if(args.length ==1) {
                    ChatUtil.sendMessage("[prefix] &cYou have to name the group!.", sender);
                    return true;  
                    }
				// Existence is checked with Groups.isExists here, while remove, set and setgroup
				// check with Groups.isGroup.
				if(Groups.isExists(args[1])) {
					ChatUtil.sendMessage("[prefix] &cThis group already exists.", sender);
					return true;
				}
				Groups.create(args[1]);
				ChatUtil.sendMessage("[prefix] &aYou have create a new group!.", sender);
				return true;
			}
			
			if (args[0].equalsIgnoreCase("remove") || args[0].equalsIgnoreCase("rem")) {
				if(args.length ==1) {
                    ChatUtil.sendMessage("[prefix] &cYou have to name the group!.", sender);
                    return true;  
                    }
				if(!Groups.isGroup(args[1])) {
					ChatUtil.sendMessage("[prefix] &cThis group is not exists!.", sender);
					return true;
				}
				Groups.remove(args[1]);
				ChatUtil.sendMessage("[prefix] &aYou have removed " + args[1] + " from the groups list.", sender);
				return true;
			}
			
			if (args[0].equalsIgnoreCase("l") || args[0].equalsIgnoreCase("list")) {
				Groups.getList(sender);
				return true;
			}
			
			
			if (args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("set")) {
				if(args.length==1) {
				ChatUtil.sendMessage("[prefix] &cYou have to name the group!.", sender);
				return true;
				}
                // The group is validated before the color argument is looked at, so '/tg set
                // unknown' reports the unknown group rather than the missing color.
                if(!Groups.isGroup(args[1])) {
               	 ChatUtil.sendMessage("[prefix] &cThis group is not exists!.", sender);
               	 return true;
				 }
                if(args.length==2) {
                	 ChatUtil.sendMessage("[prefix] &cYou have to set the color code!.", sender);	
                	 return true;
                }
                // args[2] is passed on exactly as typed, and the warning that follows is sent
                // after every successful set.
                Groups.set(args[1], args[2]);
                ChatUtil.sendMessage("[prefix] &aYou set " + args[1] + " color code to " + args[2], sender);
                ChatUtil.sendMessage("&c&lWARNING: &eIf the color is not from the color then the group won't work", sender);
                return true;
			}
			
			if (args[0].equalsIgnoreCase("setgroup") || args[0].equalsIgnoreCase("sg")) {
				if(args.length==1) {
				ChatUtil.sendMessage("[prefix] &cYou have to name the player!.", sender);
				return true;
				}
                // The player is resolved before the group argument is checked, so an offline name
                // is reported even when the group is also missing.
                Player target = Bukkit.getPlayer(args[1]);
                if(target == null){
                	 ChatUtil.sendMessage("[prefix] &cThis player is not online", sender);
                	 return true;
				 }
                if(args.length==2) {
                	 ChatUtil.sendMessage("[prefix] &cYou have to name the group.", sender);	
                	 return true;
                }
                // 'none' is tested case-insensitively and before Groups.isGroup, so it is accepted
                // without any group of that name; '/tg sg Steve NONE' stores the lowercase 'none'.
                if(args[2].equalsIgnoreCase("none")) {
                	Groups.setGroup(target,"none");
               	 ChatUtil.sendMessage("[prefix] &aYou have set player group to 'none' mode", sender);
               	 return true;
                }
                if(!Groups.isGroup(args[2])) {
               	 ChatUtil.sendMessage("[prefix] &cThis group is not exists!.", sender);
               	 return true;
                }
                Groups.setGroup(target,args[2]);
                ChatUtil.sendMessage("[prefix] &aYou setgroup for " + target.getName() + " to " + args[2], sender);
                return true;
			}
			
			if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
				// Reload order is main config, then groups.yml saved and reloaded, then
				// Manager.load; any exception in these steps is printed and reported to the sender
				// instead of propagating out of the command.
				try {
					ConfigAccessor groups = new ConfigAccessor(TabGroups.getInstance(), "groups.yml");
					TabGroups.getInstance().reloadConfig();
					groups.saveConfig();
					groups.reloadConfig();
					Manager.load();
					ChatUtil.sendMessage("[prefix] &aConfigurations has been reloaded!." , sender);	
					return true;
				} catch (Exception e) {
					e.printStackTrace();
					ChatUtil.sendMessage("[prefix] &cFiald to load configrations!" , sender);	
					return true;
				}
			}

			// Reached only when args[0] matches none of the subcommands above; the hint always
			// names /tg, whatever label was typed.
			ChatUtil.sendMessage(
					"[prefix] &cThis command is not registerd use &e'/tg help' &cfor list all the commands.", sender);
			return true;
		}
		ChatUtil.sendMessage("[prefix] &cYou don't have access to use this commnd.", sender);
		return true;
	}

}
