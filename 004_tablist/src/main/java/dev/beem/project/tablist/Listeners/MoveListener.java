/*
 * Applies the same data.yml defaulting as the join listener, but on every move event. It creates
 * the file if absent, fills '<uuid>.group' from first-join-group when missing and rewrites the
 * file, printing any save error. It then calls Manager.LoadGroups for the moving player, so this
 * file read and write happens on each move.
 */
package dev.beem.project.tablist.Listeners;

import dev.beem.project.tablist.Manager;
import dev.beem.project.tablist.TabGroups;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {

	@EventHandler
	public void WhenMove(PlayerMoveEvent e) throws IOException {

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
			ex.printStackTrace();
		}
		// Called after the save, once the player's group entry has been written to data.yml.
		Manager.LoadGroups(p);
	}

}
