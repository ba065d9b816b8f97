/*
 * Handles the set subcommand: args[1] names an online player, args[2] is parsed as a double and
 * stored through setCoins, and Language messages tell the sender and, when it is someone else, the
 * target. Unlike the sibling handlers, its catch block sends the player-not-found message for any
 * exception.
 */
package dev.beem.project.coins.Commands.Args;

import dev.beem.project.coins.API.CoinsAPI;
import dev.beem.project.coins.Coins;
import dev.beem.project.coins.Config.Language;
import dev.beem.project.coins.Config.Var;
import dev.beem.project.coins.Storage.objects.Usage;
import dev.beem.project.coins.Utils.Helper;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Argument_Set {

	Coins plugin;

	public Argument_Set(Coins plugin) {
		this.plugin = plugin;
	}

	public boolean getCommand(CommandSender sender, String[] args, String label) {
		try {
			if (args.length == 1) {
				Usage.command(sender, label + " set <player> <amount>", "set coins amount for players.");
				return true;
			}

			CoinsAPI coins = CoinsAPI.getInstance();
			Player target = Bukkit.getPlayer(args[1]);
			// The not-found check runs only when the amount is missing; with three arguments a
			// null target goes on to the else branch, where target.getName() throws and the catch
			// again sends player not found.
			if (args.length == 2) {
				if (target == null) {
					Helper.sendMessage(Language.playernotfound, sender);
					return true;
				}
				Usage.command(sender, label + " set <player> <amount>", "set coins amount for players.");

				return true;
			}
			if ((sender instanceof Player) && target == sender) {
				double amount = Double.parseDouble(args[2]);
				coins.setCoins(target, amount);
				Helper.sendMessage(Language.set_Self.replace(Var.player, target.getName()).replace("{coins}", amount + ""), sender);
			} else {
				double amount = Double.parseDouble(args[2]);
				coins.setCoins(target, amount);
				Helper.sendMessage(Language.set_Others.replace(Var.player, target.getName()).replace("{coins}", amount + ""), sender);
				Helper.sendMessage(Language.set_Target.replace(Var.player, sender.getName()).replace("{coins}", amount + ""), target);
			}
			return true;
		} catch (Exception e) {
			// A non-numeric amount such as "abc" also ends here.
			Helper.sendMessage(Language.playernotfound, sender);
		}
		return true;
	}

}
