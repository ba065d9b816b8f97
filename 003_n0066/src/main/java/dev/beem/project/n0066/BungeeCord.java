/*
 * Sends a player to another server behind a BungeeCord proxy, through a plugin message on the
 * BungeeCord channel.
 */
package dev.beem.project.n0066;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.entity.Player;

public class BungeeCord {
	/**
	 * Asks the BungeeCord proxy to move the player to the named server.
	 */
	public static void SwitchServers(Player p, String server) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			// The proxy reads "Connect" followed by the server name, each written with writeUTF.
			out.writeUTF("Connect");
			out.writeUTF(server);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Bukkit will not send on a channel that is not registered for outgoing messages, so it is
		// registered before each send.
		SuperMenu.getInstance().getServer().getMessenger().registerOutgoingPluginChannel(SuperMenu.getInstance(), "BungeeCord");
		p.sendPluginMessage(SuperMenu.getInstance(), "BungeeCord", bytes.toByteArray());
	}
}
