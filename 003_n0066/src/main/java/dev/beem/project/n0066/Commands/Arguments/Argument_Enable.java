/*
 * Turns on the stored material named by args[1] through Menu.enable, after checking that a name
 * was given and that the material exists.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.CommandSender;

public class Argument_Enable {

    public SuperMenu plugin;

    public Argument_Enable(SuperMenu plugin) {
        this.plugin = plugin;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        if (args.length == 1) {
            ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
            return true;
        } else if (Menu.isNotExsist(args[1])) {
            ChatUtil.sendMessage("[prefix] &cThis material is not exists.", sender);
            // There is no check of the current state here, so an already enabled material is
            // passed to Menu.enable again.
            return true;
        }
        ChatUtil.sendMessage("[prefix] &aYou have enabled " + args[1], sender);
        ChatUtil.sendMessage("  &c&lWARNING: &eIf this item has no slot will set to '0'", sender);
        Menu.enable(args[1]);
        return true;
    }
}
