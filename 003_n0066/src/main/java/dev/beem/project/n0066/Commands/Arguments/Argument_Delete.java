/*
 * Removes the material named by args[1] from the menu store, but only after three ordered guards:
 * a name is present, the material exists, and it is not enabled.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.CommandSender;

public class Argument_Delete {

    public SuperMenu plugin;

    public Argument_Delete(SuperMenu plugin) {
        this.plugin = plugin;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        if (args.length == 1) {
            ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the removing.", sender);
            return true;
        } else if (Menu.isNotExsist(args[1])) {
            ChatUtil.sendMessage("[prefix] &cThis material is not exists.", sender);
            return true;
        } else if (Menu.isEnabled(args[1])) {
            ChatUtil.sendMessage("[prefix] &cYou have to disable the item first", sender);
            return true;
        }
        ChatUtil.sendMessage("[prefix] &aYou have deleted " + args[1] + " from the materials!.", sender);
        Menu.remove(args[1]);
        return true;
    }
}
