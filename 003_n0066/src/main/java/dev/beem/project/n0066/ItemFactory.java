package dev.beem.project.n0066;

import dev.beem.project.n0066.Utils.ChatUtil;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemFactory {
	/**
	 * One item of the material, with the & codes of its display name translated.
	 */
	public static ItemStack create(Material material, String name) {
		ItemStack item = new ItemStack(material, 1, (short) 0);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatUtil.parse(name));
		item.setItemMeta(meta);
		return item;
	}
}
