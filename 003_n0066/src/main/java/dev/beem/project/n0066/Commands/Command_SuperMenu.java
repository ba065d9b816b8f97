/*
 * Routes the plugin's main command to its subcommand handlers. The constructor builds one handler
 * per subcommand, each holding the same plugin. onCommand checks the admin permission and reads
 * the subcommand word from args[0] case-insensitively. It then hands the whole args array to the
 * matching handler, which reads its own operands from args[1] onward, while reload is handled
 * inline through Config.reload. Handler return values are ignored and onCommand returns true on
 * every path, so Bukkit never falls back to printing the command's usage text.
 */
package dev.beem.project.n0066.Commands;

import dev.beem.project.n0066.Commands.Arguments.Argument_Clean;
import dev.beem.project.n0066.Commands.Arguments.Argument_Create;
import dev.beem.project.n0066.Commands.Arguments.Argument_Delete;
import dev.beem.project.n0066.Commands.Arguments.Argument_Disable;
import dev.beem.project.n0066.Commands.Arguments.Argument_Enable;
import dev.beem.project.n0066.Commands.Arguments.Argument_Help;
import dev.beem.project.n0066.Commands.Arguments.Argument_Info;
import dev.beem.project.n0066.Commands.Arguments.Argument_Item;
import dev.beem.project.n0066.Commands.Arguments.Argument_List;
import dev.beem.project.n0066.Commands.Arguments.Argument_Open;
import dev.beem.project.n0066.Commands.Arguments.Argument_Set;
import dev.beem.project.n0066.Commands.Arguments.Argument_Show;
import dev.beem.project.n0066.Commands.Arguments.Argument_Tutorial;
import dev.beem.project.n0066.Config;
import dev.beem.project.n0066.Permissions;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Usage;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command_SuperMenu implements CommandExecutor {

    public SuperMenu plugin;

    /**
     * One instance of each handler lives as long as this executor and is reused for every
     * invocation.
     */
    public Argument_Create create;
    public Argument_Delete delete;
    public Argument_Enable enable;
    public Argument_Disable disable;
    public Argument_List list;
    public Argument_Show show;
    public Argument_Set set;
    public Argument_Help help;
    public Argument_Clean clean;
    public Argument_Info info;
    public Argument_Tutorial tutorial;
    public Argument_Item item;
    public Argument_Open open;

    /**
     * Handlers are created eagerly here, so each one must be constructible from the plugin
     * reference alone.
     */
    public Command_SuperMenu(SuperMenu plugin) {
        this.plugin = plugin;

        create = new Argument_Create(plugin);
        delete = new Argument_Delete(plugin);
        enable = new Argument_Enable(plugin);
        disable = new Argument_Disable(plugin);
        list = new Argument_List(plugin);
        show = new Argument_Show(plugin);
        set = new Argument_Set(plugin);
        help = new Argument_Help(plugin);
        clean = new Argument_Clean(plugin);
        info = new Argument_Info(plugin);
        tutorial = new Argument_Tutorial(plugin);
        item = new Argument_Item(plugin);
        open = new Argument_Open(plugin);

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Senders without Permissions.admin skip the whole block and reach the final return with
        // no message.
        if (sender.hasPermission(Permissions.admin)) {
            // A bare command has no args[0] to test, so this guard must come before every
            // equalsIgnoreCase check below.
            if (args.length == 0) {
                Usage.getFalse(label, sender);
                return true;
            } else {
                // Reload needs no handler object. It calls Config.reload and confirms, ignoring
                // any further arguments.
                if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
                    Config.reload();
                    ChatUtil.sendMessage("[prefix] &aConfigurations has been reloaded!.", sender);
                    return true;
                }
                if (args[0].equalsIgnoreCase("create") || args[0].equalsIgnoreCase("add")) {
                    // The full args array, subcommand word included, is passed on, so handlers
                    // index their operands from 1; their boolean result is discarded.
                    create.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("delete") || args[0].equalsIgnoreCase("del")) {
                    delete.execute(sender, label, args);
                    return true;
                }
                // Enable and disable also answer to toggle-on and toggle-off.
                if (args[0].equalsIgnoreCase("enable") || args[0].equalsIgnoreCase("toggle-on")) {
                    enable.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("disable") || args[0].equalsIgnoreCase("toggle-off")) {
                    disable.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("l") || args[0].equalsIgnoreCase("list")) {
                    list.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("s")) {
                    set.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("show") || args[0].equalsIgnoreCase("showitem")) {
                    show.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")) {
                    help.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("clean") || args[0].equalsIgnoreCase("cl")) {
                    clean.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("inforamtion") || args[0].equalsIgnoreCase("info")) {
                    info.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("tutorial") || args[0].equalsIgnoreCase("tut")) {
                    tutorial.execute(sender, label, args);
                    return true;
                }
                if (args[0].equalsIgnoreCase("open") || args[0].equalsIgnoreCase("inv")) {
                    open.execute(sender, label, args);
                    return true;
                }
                // Every check compares distinct words, so the order of these tests does not decide
                // which handler runs; the first match returns at once.
                if (args[0].equalsIgnoreCase("item") || args[0].equalsIgnoreCase("mi")) {
                    item.execute(sender, label, args);
                    return true;
                }
                // Reached by any word that matches none of the subcommands above, for example
                // "/<label> foo".
                Usage.getInvaildCommand(sender);
                return true;
            }
        }
        return true;
    }
}
