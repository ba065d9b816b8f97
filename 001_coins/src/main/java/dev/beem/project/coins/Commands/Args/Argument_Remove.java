/*
 * Handles the remove subcommand in the same shape as the add handler: usage when only the
 * subcommand is given, not-found when args[1] names no online player, then args[2] is parsed as a
 * double and passed to removeCoins. Any exception in these steps ends in the bug message, and the
 * method returns true on every path.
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

public class Argument_Remove {

	Coins plugin;

	public Argument_Remove(Coins plugin) {
		this.plugin = plugin;
	}

	public boolean getCommand(CommandSender sender, String[] args, String label) {
		try {
			if (args.length == 1) {
				Usage.command(sender, label + " remove <player> <amount>", "for remove coins from players.");
				return true;
			}

			CoinsAPI coins = CoinsAPI.getInstance();
			Player target = Bukkit.getPlayer(args[1]);
			if (args.length == 2 || target == null) {
				if (target == null) {
					Helper.sendMessage(Language.playernotfound, sender);
					return true;
				}
				Usage.command(sender, label + " remove <player> <amount>", "for remove coins from players.");
				return true;
			}
			// Removing from oneself sends one message; otherwise the sender sees the target's name
			// and the target sees the sender's name.
			if ((sender instanceof Player) && target == sender) {
				// The parsed value is passed on unchanged, so "1e3" removes 1000.0 and "-5" passes
				// -5.0.
				double amount = Double.parseDouble(args[2]);
				coins.removeCoins(target, amount);
				Helper.sendMessage(Language.remove_Self.replace(Var.player, target.getName()).replace("{coins}", amount + ""), sender);
			} else {
				double amount = Double.parseDouble(args[2]);
				coins.removeCoins(target, amount);
				Helper.sendMessage(Language.remove_Others.replace(Var.player, target.getName()).replace("{coins}", amount + ""), sender);
				Helper.sendMessage(Language.remove_Target.replace(Var.player, sender.getName()).replace("{coins}", amount + ""), target);
			}
		} catch (Exception e) {
			Helper.sendMessage(Language.bug, sender);
		}
		return true;

	}

}
