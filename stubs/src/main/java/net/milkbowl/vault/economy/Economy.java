package net.milkbowl.vault.economy;

/** Stand-in of Vault's economy service type; the plug-ins only look for a provider of it. */
public interface Economy {
}
