/*
 * Answers the info subcommand by handing the sender to Usage.getInfo, ignoring label and args, and
 * reports the command as handled.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Usage;

import org.bukkit.command.CommandSender;

public class Argument_Info {

    public SuperMenu plugin;

    public Argument_Info(SuperMenu plugin) {
        this.plugin = plugin;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        Usage.getInfo(sender);
        return true;
    }

}
