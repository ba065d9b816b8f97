/*
 * Edits the menu file's entries, each stored under "Materials.<name>", and two name lists, Enabled
 * and Disabled, that hold the active and inactive entries. Every method opens a new ConfigAccessor
 * on Config.menu, so no state is kept between calls and each change is saved at once. An entry
 * enters Disabled through createItem, moves between the lists through enable and disable, and
 * loses its section through remove. createItem overwrites NAME, SLOT, ID and DATA, so set calls
 * for those keys must come after it.
 */
package dev.beem.project.n0066;

import dev.beem.project.n0066.Listeners.InventoryListener;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Menu {
	public static SuperMenu plugin;
	/**
	 * LORE, COMMAND and any other keys already under the entry are left as they are.
	 */
	public static void createItem(String name) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		FileConfiguration yml = cfg.getConfig();
		yml.set("Materials." + name + ".NAME", "&cNew Item");
		yml.set("Materials."+name+".SLOT", 0);
		yml.set("Materials."+name+".ID", 7);
		yml.set("Materials."+name+".DATA", 0);
		ArrayList<String> disabled = (ArrayList<String>) cfg.getConfig().getStringList("Disabled");
		// The name is added only when absent, so repeated calls keep a single Disabled entry.
		if(disabled.contains(name) == false) {
			disabled.add(name);
		} 
		cfg.getConfig().set("Disabled", disabled);
		cfg.saveConfig();
		cfg.reloadConfig();
	}
	/**
	 * Adds the name to Enabled if missing and drops it from Disabled; each List.remove call
	 * removes one occurrence, so up to two copies go.
	 */
	public static void enable(String name) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		ArrayList<String> enabled = (ArrayList<String>) cfg.getConfig().getStringList("Enabled");
		ArrayList<String> disabled = (ArrayList<String>) cfg.getConfig().getStringList("Disabled");
		if(enabled.contains(name) == false) {
			enabled.add(name);
		}
		if(disabled.contains(name) == true) {
			disabled.remove(name);
			disabled.remove(name);
		}
		cfg.getConfig().set("Disabled", disabled);
		cfg.getConfig().set("Enabled", enabled);
		cfg.saveConfig();
	}
	
	public static void addLore(String name, String lore) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		// A missing LORE path gives an empty list, so the first call creates the lore with one
		// line; later lines are appended at the end.
		ArrayList<String> list = (ArrayList<String>) cfg.getConfig().getStringList("Materials." + name + ".LORE");
		list.add(lore);
		cfg.getConfig().set("Materials." + name + ".LORE", list);
		cfg.saveConfig();
	}
	/**
	 * Setting the section to null deletes every key under the entry; only the Disabled list is
	 * edited, losing up to three copies of the name.
	 */
	public static void remove(String name) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		FileConfiguration yml = cfg.getConfig();
		ArrayList<String> disabled = (ArrayList<String>) cfg.getConfig().getStringList("Disabled");
		if(disabled.contains(name)) {
			disabled.remove(name);
			disabled.remove(name);
			disabled.remove(name);
		}
		yml.set("Materials."+name, null);
		yml.set("Disabled", disabled);
		cfg.saveConfig();
		cfg.reloadConfig();
	}
	/**
	 * Mirror of enable: up to three copies leave Enabled, and one is added to Disabled if absent.
	 */
	public static void disable(String name) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		ArrayList<String> enabled = (ArrayList<String>) cfg.getConfig().getStringList("Enabled");
		ArrayList<String> disabled = (ArrayList<String>) cfg.getConfig().getStringList("Disabled");
		if(enabled.contains(name) == true) {
			enabled.remove(name);
			enabled.remove(name);
			enabled.remove(name);
		}
		if(disabled.contains(name) == false) {
			disabled.add(name);
		}
		cfg.getConfig().set("Enabled", enabled);
		cfg.getConfig().set("Disabled", disabled);
		cfg.saveConfig();
	}
	public static void Open(Player p) {
		new InventoryListener(plugin);
		InventoryListener.Open(p);
	}
	public static void setSlots(int amount) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		cfg.getConfig().set("Inventory.Size", amount);
		cfg.saveConfig();
	}
	
	/**
	 * "disabled" in any case selects the Disabled list and every other value selects Enabled; the
	 * list's text without brackets reads e.g. "Shop, PVP", or "" when empty.
	 */
	public static String getList(String type)
	{
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		if(type.equalsIgnoreCase("disabled")) {
			ArrayList<String> disabled = (ArrayList<String>) cfg.getConfig().getStringList("Disabled");
			return disabled.toString().replace("[", "").replace("]", "");
		} 
		ArrayList<String> enabled = (ArrayList<String>) cfg.getConfig().getStringList("Enabled");
		return enabled.toString().replace("[", "").replace("]", "");
		
	}
	public static boolean isNotExsist(String name) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		// A missing path gives null, so true means no entry of that name exists.
		if(cfg.getConfig().getString("Materials."+name) == null) {
			return true;
		}
		return false;
	}
	public static int getSlots() {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		// 0 when Inventory.Size is absent.
		return cfg.getConfig().getInt("Inventory.Size");
	}
	
	/**
	 * Writes any path, not only entry keys, saving and re-reading the file on each call.
	 */
	public static void set(String name, Object obj) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		cfg.getConfig().set(name, obj);
		cfg.saveConfig();
		cfg.reloadConfig();
	}
	
	public static boolean isEnabled(String name) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		ArrayList<String> list = (ArrayList<String>) cfg.getConfig().getStringList("Enabled");
		// The match is exact and case-sensitive.
		return list.contains(name);
	}
	
	public static boolean isGlowing(String name) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		// false when GLOWING is absent.
		return cfg.getConfig().getBoolean("Materials." + name + ".GLOWING");
	}
	
}
