package org.bukkit.inventory;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** Stand-in of a stack of items: its material, damage value, meta and enchantments. */
public class ItemStack {
	private final Material type;
	private final short durability;
	private final Map<Enchantment, Integer> enchantments = new TreeMap<>();
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = Objects.requireNonNull(type, "Material cannot be null");
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** The item's meta, or a new empty one; changes count once it is set back. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		return type + (durability != 0 ? ":" + durability : "") + (meta != null ? " " + meta : "")
				+ (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
