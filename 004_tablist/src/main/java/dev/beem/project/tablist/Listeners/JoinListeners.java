/*
 * On each join, makes sure data.yml exists and gives the player a '<uuid>.group' entry taken from
 * first-join-group in the main config when none is stored yet, leaving existing entries unchanged.
 * The file is rewritten on every join, and a failed save is silently ignored.
 */
package dev.beem.project.tablist.Listeners;

import dev.beem.project.tablist.TabGroups;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListeners implements Listener {

	@EventHandler
	public void WhenJoin(PlayerJoinEvent e) throws IOException {

		File file = new File(TabGroups.getInstance().getDataFolder() + File.separator + "data.yml");
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(file);
		Player p = e.getPlayer();
		if (!file.exists()) {
			file.createNewFile();
		}

		if (yml.get(p.getUniqueId().toString() + ".group") == null) {
			yml.set(p.getUniqueId().toString() + ".group",
					TabGroups.getInstance().getConfig().getString("first-join-group"));
		}
		try {
			yml.save(file);
		} catch (Exception ex) {
		}
	}

}
