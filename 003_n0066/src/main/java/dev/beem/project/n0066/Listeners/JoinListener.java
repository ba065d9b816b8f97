/*
 * Gives the menu item on join to players who have Permissions.player, when Menu-Item.Give-On-Join
 * in the plugin config is true. The item goes into the slot set by Menu-Item.Slot in Config.get();
 * if that key is absent, a warning goes to the console instead.
 */
package dev.beem.project.n0066.Listeners;

import dev.beem.project.n0066.Config;
import dev.beem.project.n0066.Permissions;
import dev.beem.project.n0066.SuperMenu;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	public SuperMenu plugin;
	
	public JoinListener(SuperMenu plugin) {
		this.plugin = plugin;
	}
	
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
      try {
        if ((e.getPlayer().hasPermission(Permissions.player))) {
	          if (plugin.getConfig().getBoolean("Menu-Item.Give-On-Join") == true) {
		            // This check tests only that the slot key exists, not its range.
		            if (Config.get().get("Menu-Item.Slot") != null) {
		              e.getPlayer().getInventory().setItem(Config.get().getInt("Menu-Item.Slot"), Config.getMenuItem());
		            } else {
		              Bukkit.getConsoleSender().sendMessage("[SuperMenu] The item slot is not set or is wrong!");
		            } 
	          } else {
	              return;
	          }
        } else {
        	return;
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

}
