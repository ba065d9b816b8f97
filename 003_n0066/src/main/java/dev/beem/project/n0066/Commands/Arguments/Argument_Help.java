/*
 * Prints help text for the plugin's subcommands to the sender. With no topic it lists every
 * subcommand with a one-line description. With a topic in args[1], matched case-insensitively
 * against a pair of names such as reload or rl, it prints a header and the detailed usage for that
 * subcommand only. Each usage line goes through Usage.argument together with label, the alias the
 * command was typed with. Every path returns true.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Usage;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.CommandSender;

public class Argument_Help {

    public SuperMenu plugin;

    public Argument_Help(SuperMenu plugin) {
        this.plugin = plugin;
    }

    /**
     * args[0] is the word that selected help, so the topic, when present, is args[1]; anything
     * after it is ignored.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (args.length == 1) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lCommands:", sender);
            // Each call passes a usage pattern, its description and label. The listing is built
            // from these fixed strings, not from the dispatcher's own alias checks.
            Usage.argument(sender, "help/? <command>", "For help for a specific command.", label);
            Usage.argument(sender, "reload/rl", "Reload the configurations and the menu.", label);
            Usage.argument(sender, "item/mi", "For get the menu item.", label);
            Usage.argument(sender, "open/inv", "Open the menu inventory GUI.", label);
            Usage.argument(sender, "create/add <name>", "For add a new material to the menu.", label);
            Usage.argument(sender, "delete/del <name>", "For delete or remove a material.", label);
            Usage.argument(sender, "enable <name>", "Enable a material for appear in the menu.", label);
            Usage.argument(sender, "disable <name>", "Disabling a material for hide or edit.", label);
            Usage.argument(sender, "list/l", "List the enabled in te disabled materials.", label);
            Usage.argument(sender, "show <name>", "Show you how the material shaped like.", label);
            Usage.argument(sender, "clean/cl <type> <name>", "For clean somthing from the materials.", label);
            Usage.argument(sender, "set <type> <name> <number/string>", "For editing materials.", label);
            Usage.argument(sender, "tutorial/tut", "Custom tutorial for help you for creating a new material.", label);
            Usage.argument(sender, "information/info", "Small info about the plugin.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("reload") || args[1].equalsIgnoreCase("rl")) {
            // Every topic branch repeats the same header line before its own "Help For" line.
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &breload, rl", sender);
            Usage.argument(sender, "reload", "Reload the plugin config and menu file and data for show your edit and save it.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("item") || args[1].equalsIgnoreCase("mi")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &bitem, mi", sender);
            Usage.argument(sender, "item/mi", "Give you the Menu-Item.", label);
            Usage.argument(sender, "item/mi <player>", "For give a player the Menu-Item.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("open") || args[1].equalsIgnoreCase("inv")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &bopen, inv", sender);
            Usage.argument(sender, "open/inv", "Open the custom menu 'menu.yml'", label);
            return true;
        } else if (args[1].equalsIgnoreCase("create") || args[1].equalsIgnoreCase("add")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &bcreate, add", sender);
            Usage.argument(sender, "create/add <name>", "For creating a new material in the menu.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("del") || args[1].equalsIgnoreCase("delete")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &bdelete, del", sender);
            Usage.argument(sender, "delete/del <name>", "For deleting a exsist material from the menu.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("enable") || args[1].equalsIgnoreCase("ena")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &benable", sender);
            Usage.argument(sender, "enabled <name>", "For enable a material for show the material in the menu.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("list") || args[1].equalsIgnoreCase("l")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &blist, l", sender);
            Usage.argument(sender, "list/l", "List all the enabled and disabled material in the menu file.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("show") || args[1].equalsIgnoreCase("see")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &bshow, see", sender);
            Usage.argument(sender, "show/see <name>", "Show the material detials and name and command and other.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("clean") || args[1].equalsIgnoreCase("cl")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &bclean, cl", sender);
            // The "&c" and "&e" codes inside the pattern switch colour around the type word so it
            // stands apart from the material placeholder.
            Usage.argument(sender, "clean &clore&e <material>", "Clear the material lore lines.", label);
            Usage.argument(sender, "clean &cglow&e <material>", "Remove the material glowing.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("tutorial") || args[1].equalsIgnoreCase("tut")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &btutorial, tut", sender);
            Usage.argument(sender, "tutorial/tut", "Give you a small tutorial for how build a material.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("info") || args[1].equalsIgnoreCase("information")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &binformation, info", sender);
            Usage.argument(sender, "information/info", "Give you some info anout the plugin and the web.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("disable") || args[1].equalsIgnoreCase("dis")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &bdisable", sender);
            Usage.argument(sender, "disable <name>", "Disabling a material form the menu and stop showing the material.", label);
            return true;
        } else if (args[1].equalsIgnoreCase("set")) {
            ChatUtil.sendMessage("&7&l}-----------{ &aSuperMenu Help &7&l}-----------{", sender);
            ChatUtil.sendMessage("&f&lHelp For: &bset", sender);
            Usage.argument(sender, "set &cid&e <material> <number>", "Change the material id type.", label);
            Usage.argument(sender, "set &cdata&e <material> <byte>", "Change the material byte.", label);
            Usage.argument(sender, "set &cname&e <material> <name>", "Set the material displayname.", label);
            Usage.argument(sender, "set &cslot&e <material> <number>", "Set the material slot in the menu", label);
            Usage.argument(sender, "set &clore&e <material> <lore>", "Set the material lore.", label);
            Usage.argument(sender, "set &cserver&e <material> <servername>", "For BungeeCord system.", label);
            Usage.argument(sender, "set &cko/keepopen&e <material> <value>", "For when players click the menu close or not.", label);
            Usage.argument(sender, "set &ccommand/cmd&e <material> <usage>", "Set the command for the material.", label);
            Usage.argument(sender, "set &cglowing/glow&e <material> <value>", "Add some nice glow for the material.", label);
            return true;
        }
        // A topic that matches none of the branches, such as "foo", reaches here and prints
        // nothing.
        return true;
    }

}
