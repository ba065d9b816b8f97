package dev.beem.project.n0065;

import org.bukkit.plugin.Plugin;

/** Stand-in of the plug-in statistics service client: it collects and sends nothing. */
public class Metrics {
	public Metrics(Plugin plugin) {
	}

	public void start() {
	}
}
