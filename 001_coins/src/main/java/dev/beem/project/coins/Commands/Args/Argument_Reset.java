/*
 * Handles the reset subcommand, which takes only a player name: after the usage and online-player
 * checks it calls resetCoins on the CoinsAPI singleton and confirms to the sender. Exceptions are
 * caught and reported with the bug message.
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

public class Argument_Reset {

	Coins plugin;

	public Argument_Reset(Coins plugin) {
		this.plugin = plugin;
	}

	public boolean getCommand(CommandSender sender, String[] args, String label) {
		try {
			if (args.length == 1) {
				Usage.command(sender, label + " reset <player>", "reset player coins.");
				return true;
			}
			Player target = Bukkit.getPlayer(args[1]);
			CoinsAPI coins = CoinsAPI.getInstance();
			if (target == null) {
				Helper.sendMessage(Language.playernotfound, sender);
				return true;
			}
			coins.resetCoins(target);
			// Only the sender is told; unlike add, remove and set, the target gets no message.
			Helper.sendMessage(Language.reset.replace(Var.player, target.getName()), sender);
		} catch (Exception e) {
			Helper.sendMessage(Language.bug, sender);
		}
		return true;
	}

}
