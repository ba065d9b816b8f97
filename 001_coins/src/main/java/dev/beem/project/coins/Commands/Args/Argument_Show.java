/*
 * Shows a player's balance by reading the coins config directly at the path made from the typed
 * name plus ".coins", so the player need not be online. A missing path gives the not-found
 * message, and any exception the bug message.
 */
package dev.beem.project.coins.Commands.Args;

import dev.beem.project.coins.API.CoinsAPI;
import dev.beem.project.coins.Coins;
import dev.beem.project.coins.Config.Language;
import dev.beem.project.coins.Config.Var;
import dev.beem.project.coins.Storage.objects.Usage;
import dev.beem.project.coins.Utils.Helper;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class Argument_Show {

	Coins plugin;

	public Argument_Show(Coins plugin) {
		this.plugin = plugin;
	}

	public boolean getCommand(CommandSender sender, String[] args, String label) {
		try {
			if (args.length == 1) {
				Usage.command(sender, label + " show <player>", "show player coins amount.");
				return true;

			}
			CoinsAPI coins = CoinsAPI.getInstance();

			FileConfiguration config = coins.getCoinsConfig();
			if (config.get(args[1] + ".coins") == null) {
				Helper.sendMessage(Language.playernotfound, sender);
				return true;

			}
			// getDouble formats the stored value as a double, so a stored 12 prints as "12.0"; the
			// name shown is args[1] exactly as typed.
			Helper.sendMessage(Language.show.replace(Var.player, args[1]).replace("{coins}", config.getDouble(args[1] + ".coins") + ""), sender);
			return true;
		} catch (Exception e) {
			Helper.sendMessage(Language.bug, sender);
		}
		return true;

	}

}
