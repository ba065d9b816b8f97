/*
 * Gives the menu item from Config.getMenuItem to a player's inventory. With no name after the
 * subcommand it goes to the sender; otherwise it goes to the online player named in args[1].
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.Config;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Argument_Item {

    /**
     * This field is static, so every construction overwrites one value shared by all instances.
     */
    public static SuperMenu plugin;

    public Argument_Item(SuperMenu plugin) {
        Argument_Item.plugin = plugin;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Only a Player has an inventory to receive the item, so a console sender without a name
        // is asked for one instead.
        if (args.length == 1) {
            if (sender instanceof Player) {
                Player p = (Player) sender;

                p.getInventory().addItem(Config.getMenuItem());
                ChatUtil.sendMessage("[prefix] &aYou have been given the menu item", sender);
                return true;
            } else {
                ChatUtil.sendMessage("[prefix] &cPlease add a player name.", sender);
                return true;
            }
        } else {
            // Bukkit.getPlayer looks up an online player and returns null when none matches. That
            // case is reported here rather than dereferenced.
            Player target = Bukkit.getPlayer(args[1]);
            if (target == null) {
                ChatUtil.sendMessage("[prefix] &cWe can't find this player.", sender);
                return true;
            }
            target.getInventory().addItem(Config.getMenuItem());
            ChatUtil.sendMessage("[prefix] &aYou have gave " + args[1] + " the Menu-Item.", sender);
        }

        return true;
    }

}
