/*
 * Opens the menu in place of a command when the full command message a player sends matches an
 * entry of the Commands list in Config.get(), and cancels the command event.
 */
package dev.beem.project.n0066.Listeners;

import dev.beem.project.n0066.Config;
import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerListener implements Listener {
	
	public SuperMenu plugin;
	
	public PlayerListener(SuperMenu plugin) {
		this.plugin = plugin;
	}
	
    @EventHandler
    public void onJoin(PlayerCommandPreprocessEvent e) {
      try {
        ArrayList<String> commands = (ArrayList<String>) (Config.get().getStringList("Commands"));
        String command = e.getMessage();
        if (!commands.isEmpty()) {
          // Matching is exact and case-sensitive on the whole message, including the leading slash
          // and any arguments, so a listed "/menu" matches neither "/menu x" nor "/Menu".
          if (commands.contains(command)) {
            Menu.Open(e.getPlayer());
            e.setCancelled(true);
          } else {
        	  return;
          }
        } else {
        	return;
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        Bukkit.getConsoleSender().sendMessage("[SuperMenu] Fiald to use the open menu commands.");
      }
    }
}
