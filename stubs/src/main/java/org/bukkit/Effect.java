package org.bukkit;

/** Stand-in of the world effects the plug-ins play. */
public enum Effect {
	STEP_SOUND, MOBSPAWNER_FLAMES
}
