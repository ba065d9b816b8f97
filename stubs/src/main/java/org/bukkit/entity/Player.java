/*
 * Health and food level are fixed at 20 here, unlike Bukkit, where they change with the player's
 * state.
 */
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in of an offline-mode player: everything the player would see is printed behind its name.
 * An op holds every permission, anyone else none. The item in hand is the one in slot 0.
 */
public class Player implements CommandSender {
	private final String name;
	private final UUID uuid;
	private final Inventory inventory;
	private boolean op;
	private Inventory open;
	private String listName;

	public Player(String name) {
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.inventory = new Inventory(this, 36, "container.inventory");
		this.listName = name;
	}

	/** Prints a line of what this player sees. */
	public void show(String line) {
		Bukkit.getServer().print("[" + name + "] " + line);
	}

	public void sendMessage(String message) {
		show(message);
	}

	public void sendTitle(String title, String subtitle) {
		show("title: " + title + " / " + subtitle);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * Any permission name gives just the op flag here, while Bukkit also applies permission
	 * defaults and attachments.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public World getWorld() {
		return getServer().getWorld();
	}

	public int getFoodLevel() {
		return 20;
	}

	public double getHealth() {
		return 20.0;
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Deprecated
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item != null ? item : new ItemStack(Material.AIR, 1, (short) 0);
	}

	/** @return the inventory this player has open, or null */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		show("opens \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				show("  slot " + slot + ": " + inventory.getItem(slot));
			}
		}
	}

	public void closeInventory() {
		if (open != null) {
			show("closes \"" + open.getTitle() + "\"");
			open = null;
		}
	}

	public String getPlayerListName() {
		return listName;
	}

	public void setPlayerListName(String name) {
		listName = name;
		Bukkit.getServer().print("[tab] " + this.name + ": " + name);
	}

	/** Needs the channel registered as outgoing for the source; the message is printed as its UTF strings. */
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
			throw new IllegalArgumentException("Plugin " + source.getName() + " tried to send on unregistered channel " + channel);
		}
		StringBuilder text = new StringBuilder();
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
			while (in.available() > 0) {
				text.append(text.length() > 0 ? " " : "").append(in.readUTF());
			}
		} catch (IOException e) {
			text.append("(").append(message.length).append(" bytes)");
		}
		show("plugin message on " + channel + ": " + text);
	}
}
