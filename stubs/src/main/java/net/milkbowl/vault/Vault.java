package net.milkbowl.vault;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in of the Vault plug-in: a plug-in named Vault with nothing of its own to do here. */
public class Vault extends JavaPlugin {
}
