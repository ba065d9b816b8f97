/*
 * Handles the open argument: a player gets the menu through Menu.Open, and any other sender gets a
 * refusal.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the menu inventory for the player who types it.
 */
public class Argument_Open {

    public SuperMenu plugin;

    public Argument_Open(SuperMenu plugin) {
        this.plugin = plugin;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!(sender instanceof Player)) {
            ChatUtil.sendMessage("[prefix] &cYou must be player to use this command.", sender);
            // Returns true on both paths, so the caller treats the command as handled even when it
            // was refused.
            return true;
        }
        Menu.Open((Player) sender);
        return true;
    }

}
