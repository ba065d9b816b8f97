/*
 * Removes listed blocks some seconds after a player places them, optionally with particle and
 * sound effects. Each placement rereads the config file for the settings it needs. It then filters
 * out bypassing operators and worlds that are not enabled. A matching block gets a delayed sync
 * task that clears it to air.
 */
package dev.beem.project.n0065.Listeners;

import dev.beem.project.n0065.TemporaryBlocks;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class PlaceListener implements Listener {

	TemporaryBlocks plugin;

	public PlaceListener(TemporaryBlocks plugin) {
		this.plugin = plugin;
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {

		// The file is loaded from disk on every placement, so edits to it apply from the next
		// block placed onward.
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(TemporaryBlocks.getFile("config"));
		boolean opbypass = yml.getBoolean("Classified.OpBypass");
		boolean effects = yml.getBoolean("Classified.Effects");
		boolean sounds = yml.getBoolean("Classified.Sounds");
		List<Integer> list = yml.getIntegerList("TemporaryBlocks.list");
		ArrayList<String> worlds = (ArrayList<String>) yml.getStringList("Enabled-Worlds");
		int delay = yml.getInt("TemporaryBlocks.delay");

		// Operators are exempt only while OpBypass is true, and otherwise they are treated like
		// other players.
		if (e.getPlayer().isOp() && opbypass) {
			return;
		}

		// The world name must match an entry exactly; a missing Enabled-Worlds key yields an empty
		// list, so nothing is removed.
		if (!worlds.contains(e.getPlayer().getWorld().getName())) {
			return;
		} else {
			final Block b = e.getBlockPlaced();

			if (list.contains(b.getTypeId())) {
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {

						// A block already broken before the timer fires is left alone, so the
						// effects do not play on empty air.
						if (b.getType() == Material.AIR) {
							return;
						} else {

							if (effects) {
								b.getWorld().playEffect(b.getLocation(), Effect.STEP_SOUND, b.getTypeId());
								b.getWorld().playEffect(b.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
							}

							if (sounds) {
								b.getWorld().playSound(b.getLocation(), Sound.SUCCESSFUL_HIT, 10f, 10f);
							}
							b.setType(Material.AIR);
						}
					};
				}, delay * 20L);
			} else if (list.contains(Material.FLINT_AND_STEEL.getId()) && e.getPlayer().getItemInHand().getType() == Material.FLINT_AND_STEEL) {
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {

						if (b.getType() == Material.AIR) {
							return;
						} else {

							if (effects) {
								// The step effect is given the fire id because the block itself is
								// the one being removed.
								b.getWorld().playEffect(b.getLocation(), Effect.STEP_SOUND, Material.FIRE.getId());
								b.getWorld().playEffect(b.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
							}

							if (sounds) {
								b.getWorld().playSound(b.getLocation(), Sound.SUCCESSFUL_HIT, 10f, 10f);
							}
							b.setType(Material.AIR);
						}
					};
				}, delay * 20L);
			}
		}
	}
}
