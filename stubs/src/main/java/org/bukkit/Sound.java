package org.bukkit;

/** Stand-in of the 1.8 sounds the plug-ins play. */
public enum Sound {
	SUCCESSFUL_HIT
}
