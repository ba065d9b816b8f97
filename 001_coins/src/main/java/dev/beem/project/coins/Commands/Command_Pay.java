/*
 * Handles the pay command, which moves coins from the sending player to a name registered in
 * data.yml. Only players may pay, and they need the player, pay or admin node. With exactly two
 * arguments the amount is parsed and checked for sign and against the payer's balance. It is then
 * taken from the payer and added to the recipient, who is also messaged if online.
 */
package dev.beem.project.coins.Commands;

import dev.beem.project.coins.API.CoinsAPI;
import dev.beem.project.coins.Coins;
import dev.beem.project.coins.Config.Language;
import dev.beem.project.coins.Config.Var;
import dev.beem.project.coins.Permissions;
import dev.beem.project.coins.Storage.objects.Usage;
import dev.beem.project.coins.Utils.Helper;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_Pay implements CommandExecutor
{
	private Coins plugin;
	
	public Command_Pay(Coins plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		try
		{
			if(!(sender instanceof Player))
			{
				Helper.sendMessage(Language.notPlayer, sender);
			}
			else
			{
				if(!sender.hasPermission(Permissions.player) && !sender.hasPermission(Permissions.pay) && !sender.hasPermission(Permissions.admin))
				{
					Helper.sendMessage(Language.noPermission, sender);
					return true;
				}
				
				if(args.length == 0)
				{
					Usage.command(sender, "pay <player> <amount>", "for sent coins to players");
					return true;
				}
				
				CoinsAPI coins = CoinsAPI.getInstance();
				
				Player p = (Player) sender;
				
				// Argument counts other than zero or two fall through to the return with no
				// message.
				if (args.length == 2)
				{
					if(!coins.hasCoins(args[0]))
					{
						Helper.sendMessage(Language.playernotfound, sender);
					}
					else
					{
						try
						{
							double amount = Double.parseDouble(args[1]);
							double playermoney = coins.getCoins(p);
							
							if (amount < 0)
							{
								Helper.sendMessage(Language.pay_Negative, sender);
								return true;
							}
							else if (args[1].contains("-"))
							{
								// Rejects any text containing a minus sign even when it parses as
								// positive, for example 1e-3.
								Helper.sendMessage(Language.pay_Negative.replace("{coins}", args[1]), sender);
								return true;
							}
							else if (playermoney >= amount)
							{
								// removeCoins and addCoins each reload and save data.yml, so the
								// second call sees the first one's write. Paying oneself therefore
								// leaves the balance unchanged.
								coins.removeCoins(p, amount);
								coins.addCoins(args[0], amount);
								
								Player target = Bukkit.getPlayer(args[0]);
								
								Helper.sendMessage(Language.pay_Others.replace(Var.player, args[0]).replace("{coins}", amount + ""), sender);
								
								// The target is notified only when an online player's name matches
								// exactly, with case.
								for(Player players : this.plugin.getServer().getOnlinePlayers())
								{
									if (players.getName().equals(args[0]))
										Helper.sendMessage(Language.pay_Target.replace(Var.player, sender.getName()).replace("{coins}", amount + ""), target);
								}
							}
							else
							{
								Helper.sendMessage(Language.pay_Error.replace(Var.player, args[0]).replace("{coins}", amount + ""), sender);
								return true;
							}
						}
						catch(Exception e)
						{
							// A non-numeric amount makes parseDouble throw and ends here with the
							// failure message.
							Helper.sendMessage(Language.faild.replace("{coins}", args[1]), sender);
							return true;
						}
					}
				}
				
				return true;
			}
		}
		catch(Exception e)
		{
			Helper.sendMessage(Language.bug, sender);
			return true;
		}
		
		return true;
	}
}
