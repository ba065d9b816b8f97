package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;

/** Stand-in of an item's meta: display name, lore and flags. */
public class ItemMeta {
	private String displayName;
	private List<String> lore = new ArrayList<>();
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	/** @return the display name, or null when none is set */
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = new ArrayList<>(lore);
	}

	public void addItemFlags(ItemFlag... add) {
		for (ItemFlag flag : add) {
			flags.add(flag);
		}
	}

	@Override
	public String toString() {
		return "\"" + displayName + "\"" + (lore.isEmpty() ? "" : " " + lore);
	}
}
