package dev.beem.project.tablist.Utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemFactory {

	/**
	 * One item of the material with the given damage value, a parsed display name and one parsed
	 * lore line.
	 */
	public static ItemStack create(Material material, String name, String lore, int data) {
		ItemStack item = new ItemStack(material, 1, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatUtil.parse(name));
		meta.setLore(Arrays.asList(ChatUtil.parse(lore)));
		item.setItemMeta(meta);
		return item;
	}
}
