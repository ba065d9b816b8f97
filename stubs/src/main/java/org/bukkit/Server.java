package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in of the Minecraft server that hosts the plug-ins: one world, the players the console
 * creates, the commands of the loaded plug-ins, and a printed line for everything a player or
 * admin would see.
 */
public class Server {
	private final File root;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Messenger messenger = new Messenger();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final World world = new World("world");
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	/** The players now online, in the order they joined. */
	public final Set<Player> online = new LinkedHashSet<>();
	/** Every line printed so far. */
	public final List<String> printed = new ArrayList<>();

	/** Plug-in data folders go to root/plugins. */
	public Server(File root) {
		this.root = root;
		Bukkit.setServer(this);
	}

	public void print(String line) {
		printed.add(line);
		System.out.println(line);
	}

	public File getWorldContainer() {
		return root;
	}

	public World getWorld() {
		return world;
	}

	/** The player of that name, online or not, made on first use. */
	public Player player(String name) {
		Player player = players.get(name.toLowerCase());
		if (player == null) {
			player = new Player(name);
			players.put(name.toLowerCase(), player);
		}
		return player;
	}

	public Player getPlayer(String name) {
		Player player = players.get(name.toLowerCase());
		return online.contains(player) ? player : null;
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(online);
	}

	public int getMaxPlayers() {
		return 20;
	}

	public String getMotd() {
		return "A Minecraft Server";
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public Messenger getMessenger() {
		return messenger;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** Commands by lower-case name and alias. */
	public Map<String, Command> getCommandMap() {
		return commands;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String label = words[0].toLowerCase();
		Command command = commands.get(label);
		if (command == null || !command.getPlugin().isEnabled()) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable e) {
			e.printStackTrace();
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			return false;
		}
	}

	public int broadcastMessage(String message) {
		for (Player player : online) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return online.size();
	}
}
