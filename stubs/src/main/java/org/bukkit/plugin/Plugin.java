package org.bukkit.plugin;

import java.util.logging.Logger;

/** Stand-in of a loaded plug-in. */
public interface Plugin {
	PluginDescriptionFile getDescription();

	String getName();

	boolean isEnabled();

	Logger getLogger();
}
