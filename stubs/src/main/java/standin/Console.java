package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * The stand-in server's console. It loads plug-in jars (or, for tests, the plug-in on the class
 * path), enables them and takes lines: a console command, "&lt;player&gt; /&lt;command&gt;",
 * join|quit|op|move|use|drop &lt;player&gt;, place &lt;player&gt; &lt;block id&gt; [item in hand id],
 * click &lt;player&gt; &lt;slot&gt;, wait &lt;ticks&gt;, stop. What players and admins see is printed.
 */
public class Console {
	private static final List<String> PLAYER_VERBS = Arrays.asList("quit", "move", "use", "drop", "place", "click");

	public final Server server;

	public Console(File root) {
		server = new Server(root);
	}

	/** A server in root with the plug-in whose plugin.yml is on the class path, enabled. */
	public static Console start(File root) throws Exception {
		Console console = new Console(root);
		console.loadClassPath();
		console.enable();
		return console;
	}

	/** Loads the plug-in whose plugin.yml is on the class path. */
	public Plugin loadClassPath() throws Exception {
		ClassLoader loader = Console.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			return server.getPluginManager().loadPlugin(new PluginDescriptionFile(in), loader);
		}
	}

	public static void main(String[] jars) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Console console = new Console(new File("."));
		for (String jar : jars) {
			console.server.getPluginManager().loadPlugin(new File(jar));
		}
		console.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			console.run(line);
		}
		console.run("stop");
	}

	/** Enables every loaded plug-in, in the order they were loaded; returns what was printed. */
	public String enable() {
		int start = server.printed.size();
		for (Plugin plugin : server.getPluginManager().getPlugins()) {
			server.getPluginManager().enablePlugin(plugin);
		}
		return printedSince(start);
	}

	/** Carries out the lines one by one; returns what was printed, each line ended by a newline. */
	public String run(String... lines) {
		int start = server.printed.size();
		for (String line : lines) {
			try {
				act(line.trim(), line.trim().split(" +"));
			} catch (RuntimeException e) {
				server.print("Can't do \"" + line + "\": " + e);
			}
		}
		return printedSince(start);
	}

	private String printedSince(int start) {
		StringBuilder out = new StringBuilder();
		for (String line : server.printed.subList(start, server.printed.size())) {
			out.append(line).append('\n');
		}
		return out.toString();
	}

	private void act(String line, String[] words) {
		switch (words[0]) {
		case "":
			return;
		case "join":
			Player joining = server.player(words[1]);
			server.online.add(joining);
			server.print(joining.getName() + " joined the game");
			call(new PlayerJoinEvent(joining));
			return;
		case "op":
			server.player(words[1]).setOp(true);
			server.print("Opped " + words[1]);
			return;
		case "wait":
			server.getScheduler().advance(Long.parseLong(words[1]));
			return;
		case "stop":
			for (Plugin plugin : server.getPluginManager().getPlugins()) {
				server.getPluginManager().disablePlugin(plugin);
			}
			return;
		}
		String name;
		if (PLAYER_VERBS.contains(words[0])) {
			name = words[1];
		} else if (words.length > 1 && words[1].startsWith("/")) {
			name = words[0];
		} else {
			server.dispatchCommand(server.getConsoleSender(), line);
			return;
		}
		Player player = server.getPlayer(name);
		if (player == null) {
			server.print(name + " is not online");
			return;
		}
		switch (words[0]) {
		case "quit":
			call(new PlayerQuitEvent(player));
			server.online.remove(player);
			server.print(player.getName() + " left the game");
			return;
		case "move":
			call(new PlayerMoveEvent(player));
			return;
		case "use":
			call(new PlayerInteractEvent(player));
			return;
		case "drop":
			drop(player);
			return;
		case "place":
			place(player, Integer.parseInt(words[2]), Integer.parseInt(words[words.length > 3 ? 3 : 2]));
			return;
		case "click":
			click(player, Integer.parseInt(words[2]));
			return;
		}
		String command = line.substring(line.indexOf('/'));
		if (!call(new PlayerCommandPreprocessEvent(player, command))) {
			server.dispatchCommand(player, command.substring(1));
		}
	}

	/** @return whether a handler cancelled the event */
	private boolean call(Event event) {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	private void drop(Player player) {
		ItemStack hand = player.getInventory().getItem(0);
		if (hand == null) {
			player.show("has nothing in hand");
		} else if (call(new PlayerDropItemEvent(player, new Item(hand)))) {
			player.show("can't drop " + hand);
		} else {
			player.getInventory().setItem(0, null);
			player.show("drops " + hand);
		}
	}

	/** The player holds the item, then sets the block in front of it, at 0,64,0. */
	private void place(Player player, int blockId, int handId) {
		Material block = Material.getMaterial(blockId), hand = Material.getMaterial(handId);
		if (block == null || hand == null) {
			server.print("No block or item has the id " + (block == null ? blockId : handId));
			return;
		}
		player.getInventory().setItem(0, new ItemStack(hand, 1, (short) 0));
		Block placed = server.getWorld().getBlockAt(0, 64, 0);
		placed.setType(block);
		call(new BlockPlaceEvent(player, placed));
	}

	/** A click that no handler cancels takes the item out of the slot. */
	private void click(Player player, int slot) {
		Inventory inventory = player.getOpenInventory();
		if (inventory == null) {
			player.show("has no inventory open");
			return;
		}
		ItemStack item = inventory.getItem(slot);
		if (call(new InventoryClickEvent(player, inventory, slot, ClickType.LEFT))) {
			player.show("click on slot " + slot + " cancelled");
		} else if (item != null) {
			inventory.setItem(slot, null);
			player.show("takes " + item + " from slot " + slot);
		}
	}
}
