/*
 * Builds a 45-slot color-picker inventory for a player and reacts to clicks in it. getMenu lays
 * out fifteen colored items around a head that shows the player's stored group. onInventoryClick
 * recognizes the menu by its title and the picked item by comparing its display name with the item
 * in each known slot. A match calls setColor, which recolors the clicker's tab-list name, cancels
 * the click and closes the menu. The slot numbers in getMenu and the slot-to-color pairs in
 * onInventoryClick must stay in step, or clicks map to the wrong color.
 */
package dev.beem.project.tablist.Listeners;

import dev.beem.project.tablist.TabGroups;
import dev.beem.project.tablist.Utils.ChatUtil;
import dev.beem.project.tablist.Utils.ItemFactory;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class MenuListener implements Listener {

	/**
	 * Passed to Bukkit.createInventory; with null the menu has no owner, so clicks can be tied to
	 * it by title alone.
	 */
	public static InventoryHolder holder = null;

	/**
	 * Five rows of nine slots; every slot index used in getMenu, the highest being 34, must stay
	 * below this.
	 */
	public static int size = 45;

	/**
	 * {PLAYER} is replaced per menu, so titles differ per player and the click handler has to
	 * rebuild the title for the clicker before comparing.
	 */
	public static String title = ChatUtil.parse("&8&lEdting For:&f&l {PLAYER}");

	/**
	 * Creates a fresh inventory on each call, including every time the click handler compares
	 * titles. Colors fill the second row at slots 10 to 16, sit at 19 and 25 in the third row
	 * around the head at 22 (2*9+4, the middle column), and fill slots 28 to 30 and 32 to 34 in
	 * the fourth row.
	 */
	public static Inventory getMenu(Player p) {
		Inventory inv = Bukkit.createInventory(holder, size, title.replace("{PLAYER}", p.getName()));
		inv.setItem(10, ItemFactory.create(Material.INK_SACK, "&eYellow", "&achange player name int tablist to yellow", 11));
		inv.setItem(11, ItemFactory.create(Material.INK_SACK, "&cRed", "&achange player name int tablist to red", 1));
		inv.setItem(12, ItemFactory.create(Material.INK_SACK, "&3Cyan", "&achange player name int tablist to cyan", 6));
		inv.setItem(13, ItemFactory.create(Material.INK_SACK, "&9Blue", "&achange player name int tablist to blue", 4));
		inv.setItem(14, ItemFactory.create(Material.INK_SACK, "&fWhite", "&achange player name int tablist to white", 15));
		inv.setItem(15, ItemFactory.create(Material.INK_SACK, "&7Gray", "&achange player name int tablist to gray", 7));
		inv.setItem(16, ItemFactory.create(Material.INK_SACK, "&bLight Blue", "&achange player name int tablist to light blue", 12));
		inv.setItem(19, ItemFactory.create(Material.INK_SACK, "&6Orange", "&achange player name int tablist to orange", 14));
		inv.setItem(25, ItemFactory.create(Material.INK_SACK, "&dPink", "&achange player name int tablist to pink", 9));
		inv.setItem(28, ItemFactory.create(Material.INK_SACK, "&5Purple", "&achange player name int tablist to purple", 5));
		inv.setItem(29, ItemFactory.create(Material.INK_SACK, "&8Dark Gray", "&achange player name int tablist to dark gray", 8));
		inv.setItem(30, ItemFactory.create(Material.REDSTONE, "&4Dark Red", "&achange player name int tablist to dark red", 0));
		inv.setItem(32, ItemFactory.create(Material.INK_SACK, "&2Dark Green", "&achange player name int tablist to dark green", 2));
		inv.setItem(33, ItemFactory.create(Material.INK_SACK, "&aGreen", "&achange player name int tablist to green", 10));
		inv.setItem(34, ItemFactory.create(Material.INK_SACK, "&0Black", "&achange player name int tablist to orange", 0));
		inv.setItem(22, getPlayer(p));
		return inv;
	}

	/**
	 * Reads data.yml on every call and shows 'none' when no '<uuid>.group' entry exists; the
	 * head's name is the player's current list name, so it reflects the color last set.
	 */
	public static ItemStack getPlayer(Player p) {
		String uuid = p.getUniqueId().toString();
		File file = new File(TabGroups.getInstance().getDataFolder() + File.separator + "data.yml");
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(file);
		String group = yml.getString(uuid + ".group");
		if (group == null)
			group = "none";
		// Data value 3 selects the player-head variant of the skull item, whose meta is a
		// SkullMeta and accepts an owner name.
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setDisplayName(ChatUtil.parse(p.getPlayerListName()));
		meta.setOwner(p.getName());
		ArrayList<String> lore = new ArrayList<>();
		lore.add(" ");
		lore.add(ChatUtil.parse("&7Group: &b" + group));
		lore.add(" ");
		lore.add(ChatUtil.parse("&7YOU CAN CHANGE COLOR IF PLAYER HAS NO GROUP!"));
		lore.add(" ");
		lore.add(ChatUtil.parse("&7This is the player list color,"));
		lore.add(ChatUtil.parse("&7you can change the player tab color with click,"));
		lore.add(ChatUtil.parse("&7on one of these colors."));
		lore.add(" ");
		lore.add(ChatUtil.parse("&cWARNING:"));
		lore.add(ChatUtil.parse("&7the colors can't be set for ever"));
		lore.add(ChatUtil.parse("&7you need to create group and set the color"));
		lore.add(ChatUtil.parse("&7for the group and add the player to the group."));
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// Clicks on empty slots or outside the inventory carry no item meta
		if (item == null || item.getType() == Material.AIR)
			return;
		// itemName is read for any click on an item, before the title check, so this line runs for
		// clicks in every inventory on the server.
		String itemName = item.getItemMeta().getDisplayName();
		// The title is rebuilt with the clicker's own name, so the menu opened by /tg editcolor
		// for a named player matches when that same player clicks in it.
		if (e.getInventory().getName().equals(MenuListener.getMenu(p).getTitle())) {
			if ((e.getCurrentItem() == null) || (e.getCurrentItem().getType() == Material.AIR))
				return;
			// An item with no display name cannot match any color entry, so the click is only
			// blocked.
			if (item.getItemMeta().getDisplayName() == null) {
				e.setCancelled(true);
				return;
			}
			// Each test compares, ignoring case, with the name of the item now in that slot of the
			// clicked menu; clicking the Red item fails the slot 10 test, matches at slot 11, and
			// gives ChatColor.RED.
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(10).getItemMeta().getDisplayName())) {
				setColor(ChatColor.YELLOW, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(11).getItemMeta().getDisplayName())) {
				setColor(ChatColor.RED, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(12).getItemMeta().getDisplayName())) {
				setColor(ChatColor.DARK_AQUA, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(13).getItemMeta().getDisplayName())) {
				setColor(ChatColor.BLUE, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(14).getItemMeta().getDisplayName())) {
				setColor(ChatColor.WHITE, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(15).getItemMeta().getDisplayName())) {
				setColor(ChatColor.GRAY, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(16).getItemMeta().getDisplayName())) {
				setColor(ChatColor.AQUA, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(19).getItemMeta().getDisplayName())) {
				setColor(ChatColor.GOLD, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(25).getItemMeta().getDisplayName())) {
				setColor(ChatColor.LIGHT_PURPLE, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(28).getItemMeta().getDisplayName())) {
				setColor(ChatColor.DARK_PURPLE, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(29).getItemMeta().getDisplayName())) {
				setColor(ChatColor.DARK_GRAY, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(30).getItemMeta().getDisplayName())) {
				setColor(ChatColor.DARK_RED, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(32).getItemMeta().getDisplayName())) {
				setColor(ChatColor.DARK_GREEN, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(33).getItemMeta().getDisplayName())) {
				setColor(ChatColor.GREEN, p, e);
				return;
			}
			if (itemName.equalsIgnoreCase(e.getInventory().getItem(34).getItemMeta().getDisplayName())) {
				setColor(ChatColor.BLACK, p, e);
				return;
			}
			if (item.getItemMeta().getDisplayName() == null) {
				e.setCancelled(true);
				return;
			}
			// Named items that match no color, such as the head at slot 22, end here; left and
			// right clicks are cancelled, while other click kinds are left to proceed.
			if (e.isRightClick() || e.isLeftClick()) {
				e.setCancelled(true);
				return;
			}
		}
	}

	/**
	 * The confirmation reads the clicked item's name from e, so this needs the event that carried
	 * the click. The new list name is the color code followed by the plain name, so
	 * ChatColor.YELLOW and Steve give '§eSteve', replacing any earlier color.
	 */
	public static void setColor(ChatColor color, Player target, InventoryClickEvent e) {
		target.setPlayerListName(color + target.getName());
		e.setCancelled(true);
		target.closeInventory();
		ChatUtil.sendMessage("[prefix] &acolor set to " + e.getCurrentItem().getItemMeta().getDisplayName() + " &afor " + color + target.getName(), e.getWhoClicked());
	}
}
