/*
 * Opens the menu when a player interacts while holding the configured menu item. The held stack
 * must have meta, and isItem then compares its type and display name with Config.getMenuItem(). On
 * a match, Menu.Open runs and the interaction is cancelled.
 */
package dev.beem.project.n0066.Listeners;

import dev.beem.project.n0066.Config;
import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class InteractListener implements Listener {
	
	public SuperMenu plugin;
	
	public InteractListener(SuperMenu plugin) {
		this.plugin = plugin;
	}
	
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
      try {
        ItemStack item = e.getPlayer().getItemInHand();
        Player p = e.getPlayer();
        if(item.hasItemMeta()) {
        	if(isItem(Config.getMenuItem().getItemMeta().getDisplayName(), Config.getMenuItem().getType(), item)){
        		Menu.Open(p);
        		e.setCancelled(true);
        	}
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    
    /**
     * Returns true only when the types match and the display name equals the colour-parsed
     * expected name, ignoring case; every other path returns false.
     */
    private static boolean isItem(String name, Material type, ItemStack item) {
    	if (item.getType() == type) {
		    if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatUtil.parse(name))) {
		    	return true;
		    } 
		} else {
			return false;
		}
    	return false;
    }

}
