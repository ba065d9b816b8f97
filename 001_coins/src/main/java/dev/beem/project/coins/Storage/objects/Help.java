/*
 * Prints the fixed one-page help listing for the coins command. Usage.start draws the titled
 * header, each Usage.add prints a subcommand under the sender's label, and Usage.close prints the
 * page footer.
 */
package dev.beem.project.coins.Storage.objects;

import org.bukkit.command.CommandSender;

public class Help {



    public static void getPage(CommandSender sender, String label) {
        Usage.start(sender, "Coins Help");
        Usage.add(sender, "add <player> <amount>", "for add coins to players.", label);
        Usage.add(sender, "set <player> <amount>", "set coins amount for players.", label);
        Usage.add(sender, "remove <player> <amount>", "for remove coins from players.", label);
        Usage.add(sender, "reset <player>", "reset player coins.", label);
        Usage.add(sender, "show <player>", "for show player coins amount.", label);
        Usage.close(sender, "1/1");
    }

}
