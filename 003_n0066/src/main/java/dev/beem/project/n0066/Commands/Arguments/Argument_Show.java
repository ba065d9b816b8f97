/*
 * Opens a preview inventory of one configured material for a player. execute checks the sender and
 * the name, ShowForPlayer creates a 45-slot inventory titled with that name, and ShowingIcon fills
 * it from the menu configuration before the inventory is opened. Console senders only get an error
 * message.
 */
package dev.beem.project.n0066.Commands.Arguments;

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
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Argument_Show {
	public Argument_Show(SuperMenu plugin) {
		// The constructor writes a static field, so each new instance replaces the plugin
		// reference shared by all instances.
		Argument_Show.plugin = plugin;
	}
	public static SuperMenu plugin;
	
	
	@SuppressWarnings("deprecation")
	public boolean execute(CommandSender sender, String label, String[] args) {
		
		// Only a player can view an inventory, so the name checks sit inside this branch. A
		// console sender reaches ShowForConsolesender whatever arguments it gave.
		if(sender instanceof Player) {
			if(args.length == 1) {
				ChatUtil.sendMessage("[prefix] &cPlease add a name to show the material info.", sender);
				return true;
			}
			
			if(Menu.isNotExsist(args[1])) {
				ChatUtil.sendMessage("[prefix] &cThis material is not exists.", sender);
				return true;
			}
			
			Player p = (Player) sender;
			ShowForPlayer(p, args[1]);
			return true;
			
			
			
			
			
			
			
			
		}
		ShowForConsolesender(sender);
		return true;
		
		
	}
	
	
	
	
	@SuppressWarnings("deprecation")
	private static void ShowForPlayer(Player p, String material) {
		Inventory inv = Bukkit.createInventory(null, 45, "[SM] Showing : " + material);
		// The name is checked again here. With an unknown name the sender only gets the message,
		// and the inventory created above is never opened.
		if(Menu.isNotExsist(material)) {
			ChatUtil.sendMessage("[prefix] &cThis material is not exists.", p);
			return;
		}else {
			ShowingIcon(material ,inv);
			
		}
		
		
		p.openInventory(inv);
		
	}
	private static void ShowForConsolesender(CommandSender sender) {
		ChatUtil.sendMessage("[prefix] &cYou must be player to use this command.", sender);
	}
	
	
	
	
	
	
	@SuppressWarnings("deprecation")
	public static void ShowingIcon(String material, Inventory inv) {
		
	// A fresh ConfigAccessor is built on each call, reading Config.menu through
	// SuperMenu.getInstance() rather than the plugin field.
	ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		// Slot 22 is the centre of the 45-slot grid (row 2, column 4, counting from 0). ID goes
		// through the numeric Material.getMaterial(int) and DATA is narrowed to a short. An
		// exception while building the item, such as from an unknown ID or a missing NAME, puts a
		// bedrock placeholder in that slot instead.
		try {
		ItemStack istack = new ItemStack(Material.getMaterial(cfg.getConfig().getInt("Materials." + material + ".ID")), 1, (short) cfg.getConfig().getInt("Materials." + material + ".DATA"));
		ItemMeta imeta = istack.getItemMeta();
		imeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getConfig().getString("Materials." + material + ".NAME")));
		List<String> lores = cfg.getConfig().getStringList("Materials." + material + ".LORE");
		List<String> newLores = new ArrayList<>();
		for(String lore : lores) {
			newLores.add(ChatColor.translateAlternateColorCodes('&', lore));
		}
		imeta.setLore(newLores);
		istack.setItemMeta(imeta);
		inv.setItem(22, istack);
		}catch (Exception ex) {
			inv.setItem(22, ItemFactory.create(Material.BEDROCK, "&cInviald Material (" + material + ")"));
		}
		// Optional fields are shown only when set. addItem places them in the first free slots, so
		// with all three present COMMAND, KEEP-OPEN and SWITCH-SERVER land in slots 0, 1 and 2 in
		// that order.
		if(cfg.getConfig().get("Materials." + material + ".COMMAND") != null) {
			inv.addItem(ItemFactory.create(Material.COMMAND, "&a&lCOMMAND: &r/" + cfg.getConfig().getString("Materials." + material + ".COMMAND")));
		}
		if(cfg.getConfig().get("Materials." + material + ".KEEP-OPEN") != null) {
			inv.addItem(ItemFactory.create(Material.ACACIA_DOOR_ITEM, "&a&lKEEP-OPEN: &r" + cfg.getConfig().getString("Materials." + material + ".KEEP-OPEN")));
		}
		if(cfg.getConfig().get("Materials." + material + ".SWITCH-SERVER") != null) {
			inv.addItem(ItemFactory.create(Material.REDSTONE_COMPARATOR, "&a&lSWITCH-SERVER: &r" + cfg.getConfig().getString("Materials." + material + ".SWITCH-SERVER")));
		}
		
		
	}

}
