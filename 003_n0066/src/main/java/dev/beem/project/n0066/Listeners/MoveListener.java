/*
 * A Bukkit listener holding the SuperMenu instance given to its constructor.
 */
package dev.beem.project.n0066.Listeners;

import dev.beem.project.n0066.SuperMenu;

import org.bukkit.event.Listener;

public class MoveListener implements Listener {
	
	public SuperMenu plugin;
	
	public MoveListener(SuperMenu plugin) {
		this.plugin = plugin;
	}

}
