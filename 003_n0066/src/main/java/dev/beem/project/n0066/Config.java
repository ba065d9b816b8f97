/*
 * Reads the plugin's main configuration and the menu file named by the menu field, and builds the
 * item that opens the menu from the Menu-Item keys. start runs from Registers.saveAll. When the
 * menu file is missing, it writes Inventory defaults and empty Enabled and Disabled lists, then
 * seeds four sample entries through Menu; each entry is created, filled in and finally enabled.
 * isItem rebuilds the menu item from the current config on every call, so it always compares
 * against the present Menu-Item values.
 */
package dev.beem.project.n0066;

import dev.beem.project.n0066.Utils.ChatUtil;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Config {
	/**
	 * Read once when the class first loads; Registers.saveAll reaches this class only after
	 * onEnable has set the instance, so the field holds the running plugin.
	 */
	public static SuperMenu plugin = SuperMenu.getInstance();
	public static String menu = "menu.yml";
	
	public static FileConfiguration get() {
		return(plugin.getConfig());
	}
	
	public static String getString(String string) {
		return(get().getString(string));
	}
	
	public static boolean getBoolean(String name) {
		return get().getBoolean(name);
	}
	

	/**
	 * The main config is re-read first; the menu accessor is new, so it is saved and then read
	 * back from disk.
	 */
	public static void reload() {
		plugin.reloadConfig();
		ConfigAccessor menu = new ConfigAccessor(SuperMenu.getInstance(), Config.menu);
		menu.saveConfig();
		menu.reloadConfig();
	}
	public static ItemStack getMenuItem() {
		// Type must be a Material constant name; Data is cast to short and used as the damage
		// value of a single item.
		Material type = Material.getMaterial(getString("Menu-Item.Type"));
		int durability = get().getInt("Menu-Item.Data");
		String name = getString("Menu-Item.Displayname");
		ItemStack item = new ItemStack(type, 1, (short) durability);
		ItemMeta meta = item.getItemMeta();
		// isItem compares against this parsed name, so color codes in Displayname are part of the
		// match.
		meta.setDisplayName(ChatUtil.parse(name));
		item.setItemMeta(meta);
		return item;
	}
	public void start() {
		// getFile("menu") resolves to menu.yml in the data folder, the same name as the menu
		// field, so an existing file is left untouched.
		if(SuperMenu.getFile("menu").exists() == false) {
			SuperMenu.createFile("menu");
			YamlConfiguration yml = YamlConfiguration.loadConfiguration(SuperMenu.getFile("menu"));
			yml.set("Inventory.Holder", "none");
			yml.set("Inventory.Size", 9);
			yml.set("Inventory.Title", "Where would you like to go?");
			ArrayList<String> disabled = (ArrayList<String>) yml.getStringList("Disabled");
			ArrayList<String> enabled = (ArrayList<String>) yml.getStringList("Enabled");
			yml.set("Enabled", enabled);
			yml.set("Disabled", disabled);
			// The file is written before the Menu calls below, which each open their own accessor
			// on it and save after every change.
			try {
				yml.save(SuperMenu.getFile("menu"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			// createItem writes placeholder NAME, SLOT, ID and DATA values and lists the entry as
			// disabled; the set calls after it overwrite them, and Shop keeps DATA 0 from
			// createItem.
			Menu.createItem("Shop");
			Menu.set("Materials.Shop.NAME", "&b&lShop");
			Menu.set("Materials.Shop.ID", 388);
			Menu.set("Materials.Shop.SLOT", 8);
			Menu.set("Materials.Shop.KEEP-OPEN", true);
			Menu.set("Materials.Shop.COMMAND", "cc open shop");
			ArrayList<String> shlore = new ArrayList<String>();
			shlore.add("&7click this item open menu in chest commands.");
			Menu.set("Materials.Shop.LORE", shlore);
			
			Menu.createItem("BungeeCord");
			Menu.set("Materials.BungeeCord.NAME", "&6&lBungeeCord");
			Menu.set("Materials.BungeeCord.ID", 35);
			Menu.set("Materials.BungeeCord.DATA", 3);
			Menu.set("Materials.BungeeCord.SLOT", 0);
			Menu.set("Materials.BungeeCord.SWITCH-SERVER", "lobby");
			ArrayList<String> bclore = new ArrayList<String>();
			bclore.add("&7click this item teleport to");
			bclore.add("&7another server If you have enabled");
			bclore.add("&7BungeeCord system.");
			Menu.set("Materials.BungeeCord.LORE", bclore);
			
			Menu.createItem("PVP");
			Menu.set("Materials.PVP.NAME", "&c&lPVP");
			Menu.set("Materials.PVP.ID", 276);
			Menu.set("Materials.PVP.DATA", 0);
			Menu.set("Materials.PVP.SLOT", 3);
			Menu.set("Materials.PVP.COMMAND", "warp pvp");
			ArrayList<String> wlore = new ArrayList<String>();
			wlore.add("&7click this item execute command");
			wlore.add("&7/warp pvp");
			Menu.set("Materials.PVP.LORE", wlore);
			
			Menu.createItem("Gamemode");
			Menu.set("Materials.Gamemode.NAME", "&a&lGamemode Creative");
			Menu.set("Materials.Gamemode.ID", 137);
			Menu.set("Materials.Gamemode.DATA", 0);
			Menu.set("Materials.Gamemode.SLOT", 5);
			Menu.set("Materials.Gamemode.COMMAND", "gamemode 1");
			ArrayList<String> clore = new ArrayList<String>();
			clore.add("&7click this item execute command");
			clore.add("&7/gamemode 1");
			Menu.set("Materials.Gamemode.LORE", clore);
			
			Menu.enable("Shop");
			Menu.enable("BungeeCord");
			Menu.enable("PVP");
			Menu.enable("Gamemode");
		}
	}
	public static String getTexture(String name) {
		ConfigAccessor cfg = new ConfigAccessor(SuperMenu.getInstance(), "textures.yml");
		return cfg.getConfig().getString(name);
	}
	public static boolean isItem(ItemStack item) {
		// Items without meta have no display name and are rejected before the comparison.
		if(item.hasItemMeta() == false) {
			return false;
		}
		String nameitem = item.getItemMeta().getDisplayName();
		String displayname = getMenuItem().getItemMeta().getDisplayName();
		return nameitem.equalsIgnoreCase(displayname);
	}
	public static ConfigAccessor addInv(final String name) {
		// A name containing ".yml" anywhere is used as given; otherwise the extension is appended,
		// e.g. "shop" becomes "shop.yml".
		if (name.contains(".yml")) return(new ConfigAccessor(SuperMenu.getInstance(), name));
		else return(new ConfigAccessor(SuperMenu.getInstance(), name + ".yml"));
	}
}
