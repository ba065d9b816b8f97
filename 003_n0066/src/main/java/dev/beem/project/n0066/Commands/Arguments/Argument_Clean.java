/*
 * Clears one property of a stored menu material. args[1] picks the property (lore or glow, in any
 * case) and args[2] names the material. The material must pass the Menu.isNotExsist check before
 * Menu.set writes null under its Materials key.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Usage;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.CommandSender;

public class Argument_Clean {

    public SuperMenu plugin;

    public Argument_Clean(SuperMenu plugin) {
        this.plugin = plugin;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // With only the subcommand given there is no type to read, so this returns before args[1]
        // is touched.
        if (args.length == 1) {
            ChatUtil.sendMessage("[prefix] &cYou have to add the clean type.", sender);
            return true;
        }
        if (args[1].equalsIgnoreCase("lore")) {
            // The name check comes before the existence lookup, so args[2] is never read past the
            // end of the array.
            if (args.length == 2) {
                ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
                return true;
            }
            if (Menu.isNotExsist(args[2])) {
                ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
                return true;
            }
            ChatUtil.sendMessage("[prefix] &aYou have cleared the material Lore for " + args[2], sender);
            ChatUtil.sendMessage("&c&lWARNING: &eWhen you remove the lore you remove all the lines", sender);
            // For "/<label> clean lore Sword" this writes null at Materials.Sword.LORE. The
            // confirmation lines are sent before this write.
            Menu.set("Materials." + args[2] + ".LORE", null);
            return true;
        }
        if (args[1].equalsIgnoreCase("glow")) {
            if (args.length == 2) {
                ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
                return true;
            }
            if (Menu.isNotExsist(args[2])) {
                ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
                return true;
            }
            ChatUtil.sendMessage("[prefix] &aYou have cleared the material Glow for " + args[2], sender);
            Menu.set("Materials." + args[2] + ".GLOWING", null);
            return true;
        }

        // Any type other than lore or glow lands here, including a valid type spelled differently.
        Usage.getInvaildCommand(sender);
        return true;
    }

}
