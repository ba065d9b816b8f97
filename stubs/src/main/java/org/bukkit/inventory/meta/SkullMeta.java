package org.bukkit.inventory.meta;

/** Stand-in of a player head's meta, which names the head's owner. */
public class SkullMeta extends ItemMeta {
	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public String toString() {
		return super.toString() + " of " + owner;
	}
}
