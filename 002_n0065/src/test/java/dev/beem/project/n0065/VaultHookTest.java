/*
 * Checks how TemporaryBlocks reacts to Vault when it enables. Each test builds a new server with a
 * Vault plugin of a chosen version and, optionally, an Economy registered before TemporaryBlocks
 * enables.
 */
package dev.beem.project.n0065;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

/** The Vault hook at start, each case on a server of its own. */
public class VaultHookTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Console console;

	/** Starts a server with a Vault of that version and TemporaryBlocks, and the economy when given. */
	String start(String vaultVersion, Economy economy) throws Exception {
		console = new Console(folder.getRoot());
		// Vault is loaded first, then the plugins on the class path.
		console.server.getPluginManager().loadPlugin(new PluginDescriptionFile("Vault", vaultVersion, Vault.class.getName()), getClass().getClassLoader());
		console.loadClassPath();
		// The economy is registered before enable, so the hook can find it while the plugin
		// starts.
		if (economy != null) {
			console.server.getServicesManager().register(Economy.class, economy);
		}
		return console.enable();
	}

	TemporaryBlocks plugin() {
		return (TemporaryBlocks) console.server.getPluginManager().getPlugin("TemporaryBlocks");
	}

	@Test
	public void vault15WithAnEconomyHooksIt() throws Exception {
		Economy economy = new Economy() {
		};
		String out = start("1.5.6", economy);
		assertTrue(out.contains("[TemporaryBlocks] Found Vault. Checking for economy plugin."));
		assertTrue(out.contains("[TemporaryBlocks] Found economy plugin. Using that."));
		// Both the field and the static getter return the very instance that was registered.
		assertSame(economy, plugin().economy);
		assertSame(economy, TemporaryBlocks.getEconomy());
	}

	@Test
	public void vault15WithoutAnEconomyRunsWithout() throws Exception {
		assertTrue(start("1.5.6", null).contains("[TemporaryBlocks] No economy plugin found. Running without economy support!"));
		assertNull(plugin().economy);
	}

	@Test
	public void otherVaultVersionIsRefused() throws Exception {
		// Version 1.4.1 is refused even though an economy is registered, so the field stays null.
		assertTrue(start("1.4.1", new Economy() {
		}).contains("Incompatible version of Vault found!"));
		assertNull(plugin().economy);
	}
}
