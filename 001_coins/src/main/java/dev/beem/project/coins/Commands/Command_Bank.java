/*
 * Handles the bank command, which reads a balance from data.yml through CoinsAPI.getBank and sends
 * it in the show message. With no arguments a player sees their own balance. With an argument the
 * sender, which may be the console, looks up that name. Any exception is answered with the bug
 * message.
 */
package dev.beem.project.coins.Commands;

import dev.beem.project.coins.API.CoinsAPI;
import dev.beem.project.coins.Coins;
import dev.beem.project.coins.Config.Language;
import dev.beem.project.coins.Config.Var;
import dev.beem.project.coins.Permissions;
import dev.beem.project.coins.Storage.objects.Usage;
import dev.beem.project.coins.Utils.Helper;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_Bank implements CommandExecutor
{
	private Coins plugin;
	
	public Command_Bank(Coins plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		try
		{	
			CoinsAPI coins = CoinsAPI.getInstance();
			
			if(args.length == 0)
			{
				if(sender instanceof Player)
				{
					// Any one of the player, bank or admin nodes allows viewing one's own balance.
					if(!sender.hasPermission(Permissions.player) && !sender.hasPermission(Permissions.bank) && !sender.hasPermission(Permissions.admin))
					{
						Helper.sendMessage(Language.noPermission, sender);
						return true;
					}
					
					Helper.sendMessage(Language.show.replace(Var.player, sender.getName()).replace("{coins}", coins.getBank(sender.getName()) + ""), sender);
				}
				else
				{
					Usage.command(sender, label + " <[player>", "show players coins amount.");
				}
			}
			else
			{
				// Looking up another name needs admin or bank; the player node alone is not
				// enough.
				if(sender.hasPermission(Permissions.admin) || sender.hasPermission(Permissions.bank))
				{
					// A name with no coins entry is reported as not registered, instead of being
					// shown as the 0.0 that getDouble returns for a missing path.
					if(coins.getCoinsConfig().get(args[0] + ".coins") == null)
					{
						Helper.sendMessage(Language.notRegister, sender);
						return true;
					}
					
					Helper.sendMessage(Language.show.replace(Var.player, args[0]).replace("{coins}", coins.getBank(args[0]) + ""), sender);
				}
				else
				{
					Helper.sendMessage(Language.noPermission, sender);
					return true;
				}
			}
		}
		catch(Exception e)
		{
			Helper.sendMessage(Language.bug, sender);
			return true;
		}
		
		return true;
	}
	
	private double round(double number)
	{
		double rounded = Math.round(number * 100.0);
		rounded = rounded / 100.0;
		
		return rounded;
	}
}
