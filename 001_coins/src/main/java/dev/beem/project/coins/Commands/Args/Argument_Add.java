/*
 * Handles the add subcommand: it checks the argument count, finds the online player named in
 * args[1], parses args[2] as a double, adds it through the CoinsAPI singleton and sends the
 * configured Language messages. Any exception, such as one from a non-numeric amount, is caught
 * and reported with the bug message.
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

public class Argument_Add {

	Coins plugin;

	public Argument_Add(Coins plugin) {
		this.plugin = plugin;
	}

	public boolean getCommand(CommandSender sender, String[] args, String label) {
		try {
			if (args.length == 1) {
				Usage.command(sender, label + " add <player> <amount>", "for add coins to players.");
				return true;
			}

			CoinsAPI coins = CoinsAPI.getInstance();
			Player target = Bukkit.getPlayer(args[1]);
			// A missing target is reported before a missing amount, so "/coins add Nobody" says
			// player not found instead of showing usage.
			if (args.length == 2 || target == null) {
				if (target == null) {
					Helper.sendMessage(Language.playernotfound, sender);
					return true;
				}
				Usage.command(sender, label + " add <player> <amount>", "for add coins to players.");
				return true;
			}

			if ((sender instanceof Player) && target == sender) {
				// Parsing comes before addCoins, so an amount like "abc" throws before any balance
				// changes; "5" becomes 5.0 and prints as "5.0".
				double amount = Double.parseDouble(args[2]);
				coins.addCoins(target, amount);
				Helper.sendMessage(Language.add_Self.replace(Var.player, target.getName()).replace("{coins}", amount + ""), sender);
			} else {
				double amount = Double.parseDouble(args[2]);
				coins.addCoins(target, amount);
				Helper.sendMessage(Language.add_Others.replace(Var.player, target.getName()).replace("{coins}", amount + ""), sender);
				Helper.sendMessage(Language.add_Target.replace(Var.player, sender.getName()).replace("{coins}", amount + ""), target);
			}
			return true;
		} catch (Exception e) {
			Helper.sendMessage(Language.bug, sender);
		}
		return true;
	}
}
