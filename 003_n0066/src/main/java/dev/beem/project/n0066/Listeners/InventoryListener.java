/*
 * Builds and handles a menu inventory read from the Config.menu file. Open sizes and titles the
 * inventory from Inventory.Size and Inventory.Title, then fills one slot for each Enabled entry
 * from that entry's Materials section. onInventoryClick recognises the menu by its title, cancels
 * the click, and finds the entry whose material and name match the clicked item. It then may close
 * the menu, switch server and dispatch the entry's command. ShowingMaterial cancels clicks in
 * inventories whose name contains the showing marker.
 */
package dev.beem.project.n0066.Listeners;

import dev.beem.project.n0066.BungeeCord;
import dev.beem.project.n0066.Config;
import dev.beem.project.n0066.ConfigAccessor;
import dev.beem.project.n0066.ItemFactory;
import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryListener implements Listener {
	
	public static SuperMenu plugin;
	
	public InventoryListener(SuperMenu plugin) {
		InventoryListener.plugin = plugin;
	}
	
	@SuppressWarnings("deprecation")
	public static void Open(Player p){
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		Inventory inv = Bukkit.createInventory(null, cfg.getConfig().getInt("Inventory.Size"), ChatUtil.parse(cfg.getConfig().getString("Inventory.Title")));
		List<String> enabled = cfg.getConfig().getStringList("Enabled");
		// Each Enabled name is a key under Materials; its ID, DATA, NAME, LORE and SLOT fields
		// describe one button.
		for(String material : enabled){
			try {
				// The numeric ID is resolved through Material.getMaterial(int), and DATA becomes
				// the stack's damage value.
				final ItemStack istack = new ItemStack(Material.getMaterial(cfg.getConfig().getInt("Materials." + material + ".ID")), 1, (short) cfg.getConfig().getInt("Materials." + material + ".DATA"));
				if(Menu.isGlowing(material)){
					// The glow comes from an enchantment that the HIDE_ENCHANTS flag below keeps
					// out of the tooltip.
					istack.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1);
				}
				ItemMeta imeta = istack.getItemMeta();
				imeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getConfig().getString("Materials." + material + ".NAME")));
				List<String> lores = cfg.getConfig().getStringList("Materials." + material + ".LORE");
				List<String> newLores = new ArrayList<String>();
	                
					imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					for(String lore : lores){
						newLores.add(ChatColor.translateAlternateColorCodes('&', lore));
					}
	                
				imeta.setLore(newLores);
				istack.setItemMeta(imeta);
				inv.setItem(cfg.getConfig().getInt("Materials." + material + ".SLOT"), istack);
			} catch (Exception ex) {
				// Any exception while building an entry puts a bedrock placeholder naming that
				// entry into its slot, and the loop goes on with the remaining entries.
				inv.setItem(cfg.getConfig().getInt("Materials." + material + ".SLOT"), ItemFactory.create(Material.BEDROCK, "&cInviald Material (" + material + ")"));
			}
		}
	    	p.openInventory(inv);
	}
    
  @EventHandler
  public void onInventoryClick(InventoryClickEvent e) {
  	if (!(e.getWhoClicked() instanceof Player)){
  		return;
  	}else{
      	ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
  		Player p = (Player) e.getWhoClicked();
        // The menu is identified by its title alone, and the click must also have getSlot equal to
        // getRawSlot, which holds for the top inventory's slots.
        if ((e.getInventory().getName().equals(ChatUtil.parse(ChatUtil.parse(cfg.getConfig().getString("Inventory.Title"))))) && (e.getSlot() == e.getRawSlot())){
        	e.setCancelled(true);
        	try {
		          if(e.getCurrentItem().hasItemMeta()){
		    		if ((e.getCurrentItem().getType() != Material.AIR) && (e.getCurrentItem().hasItemMeta())){
		        		ItemStack invstack = e.getCurrentItem();
		        		List<String> Enabled = cfg.getConfig().getStringList("Enabled");
		  	    		for(String material : Enabled){
		  	    			// Entries are tried in Enabled order. A click matches when the item's
		  	    			// type equals the entry's ID material and its display name equals the
		  	    			// parsed NAME exactly, case included.
		  	    			if (invstack.getType() == Material.getMaterial(cfg.getConfig().getInt("Materials." + material + ".ID"))){
		  	    				if ((invstack.getItemMeta().getDisplayName().equals(ChatUtil.parse(cfg.getConfig().getString("Materials." + material + ".NAME"))))){
		  	    					if(!cfg.getConfig().getBoolean("Materials." + material + ".KEEP-OPEN")){
		  	    						p.closeInventory();
		  	    					}
		  	    					String cmd = cfg.getConfig().getString("Materials." + material + ".COMMAND");
		  	    					String server = cfg.getConfig().getString("Materials." + material + ".SWITCH-SERVER");
		  	    					// A SWITCH-SERVER value is passed to BungeeCord.SwitchServers
		  	    					// before either command branch runs.
		  	    					if(null != cfg.getConfig().getString("Materials." + material + ".SWITCH-SERVER")){
		  	    						BungeeCord.SwitchServers(p, server);
		  	    					} 
		  	    					// With CONSOLE-DISPATCH true, the console runs COMMAND with
		  	    					// {PLAYER} replaced by the clicker's name, then the handler
		  	    					// returns, so the player-run branch is skipped.
		  	    					if (cfg.getConfig().getBoolean("Materials." + material + ".CONSOLE-DISPATCH")){
		  	    						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd.replace("{PLAYER}", p.getName()));
		  	    						return;
		  	    					}
		  	    					if (cfg.getConfig().getString("Materials." + material + ".COMMAND") != null){
		  	    						Bukkit.dispatchCommand(p, cmd);
		  	    						return;
		  	    					}
		  	    				}
		  	    			}
		  	    		}
		    		}else{
		    			return;
		    		}
		          }else{
		        	  return;
		          }
		        } catch (Exception ex) {
		          ex.printStackTrace();
		        }
				return;
            }
        }
    }
  
  @EventHandler
  public void ShowingMaterial(InventoryClickEvent e){
	  // Every click in such an inventory is cancelled, middle clicks included, whether or not it
	  // is the menu.
	  if(e.getInventory().getName().contains("[SM] Showing : ")){
		  if(e.getClick() == ClickType.MIDDLE){
			  e.setCancelled(true);
		  }
		  e.setCancelled(true);
		  return;
	  }else{
		  return;
	  }
  }
}
