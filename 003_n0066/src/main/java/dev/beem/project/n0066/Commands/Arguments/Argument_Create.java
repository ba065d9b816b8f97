/*
 * Adds a new material to the menu store for the create subcommand. The name comes from args[1],
 * and a name that Menu.isNotExsist reports as already present is refused.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.CommandSender;

public class Argument_Create {

    public SuperMenu plugin;

    public Argument_Create(SuperMenu plugin) {
        this.plugin = plugin;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        if (args.length == 1) {
            ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the creation.", sender);
            return true;
        } else if (!(Menu.isNotExsist(args[1]))) {
            ChatUtil.sendMessage("[prefix] &cThis material already exists.", sender);
            return true;
        }
        // Reached only when a name was given and is not yet stored, so "/<label> create Sword"
        // creates Sword.
        Menu.createItem(args[1]);
        ChatUtil.sendMessage("[prefix] &aYou have create new material called (" + args[1] + ")", sender);
        return true;
    }
}
