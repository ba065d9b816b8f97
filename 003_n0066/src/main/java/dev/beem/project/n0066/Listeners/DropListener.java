/*
 * Stops players dropping the configured menu item: a dropped stack that has item meta and that
 * Config.isItem accepts has its drop event cancelled, so the item stays in the inventory.
 */
package dev.beem.project.n0066.Listeners;

import dev.beem.project.n0066.Config;
import dev.beem.project.n0066.SuperMenu;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

public class DropListener implements Listener {
	
	public SuperMenu plugin;
	
	public DropListener(SuperMenu plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
	    try {
	    	// Stacks without meta are skipped before Config is checked.
	    	if(e.getItemDrop().getItemStack().hasItemMeta()){
	    		ItemStack DropItem = e.getItemDrop().getItemStack();
	    		if(Config.isItem(DropItem)){
	    			e.setCancelled(true);
	    		}
	    	}
	    } catch (Exception ex) {
	      ex.printStackTrace();
	    }
	}

}
