/*
 * Turns off the stored material named by args[1] through Menu.disable. It first checks, in order,
 * that a name was given, that the material exists and that Menu.isEnabled reports it enabled.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.CommandSender;

public class Argument_Disable {

    public SuperMenu plugin;

    public Argument_Disable(SuperMenu plugin) {
        this.plugin = plugin;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        if (args.length == 1) {
            ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
            return true;
        } else if (Menu.isNotExsist(args[1])) {
            ChatUtil.sendMessage("[prefix] &cThis material is not exists.", sender);
            return true;
        } else if (!(Menu.isEnabled(args[1]))) {
            ChatUtil.sendMessage("[prefix] &cThis material is not enabled.", sender);
            return true;
        }
        ChatUtil.sendMessage("[prefix] &aYou have disabled " + args[1], sender);
        Menu.disable(args[1]);
        return true;
    }
}
