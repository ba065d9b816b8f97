/*
 * Drives TemporaryBlocks on one shared server: players place blocks by id, waits let the delayed
 * removals run, and the printed block, effect and sound lines show what happened. Tests that
 * change config.yml put the old values back in finally, because later tests share the same file.
 */
package dev.beem.project.n0065;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

/** TemporaryBlocks on the stand-in server, from its plugin.yml; each test waits out the tasks it starts. */
public class TemporaryBlocksTest {

	/**
	 * The line printed when the placement spot is set to AIR; tests look for it to tell whether a
	 * removal ran.
	 */
	static final String GONE = "[block] world 0,64,0: AIR";

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	static Console console;

	@BeforeClass
	public static void start() throws Exception {
		console = Console.start(folder.getRoot());
	}


	/** Sets a value in plugins/TemporaryBlocks/config.yml, which the listener reads at each placement. */
	static void config(String path, Object value) throws Exception {
		File file = new File(folder.getRoot(), "plugins/TemporaryBlocks/config.yml");
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(file);
		yml.set(path, value);
		yml.save(file);
	}

	@Test
	public void startWritesConfigAndRunsWithoutVault() {
		assertTrue(new File(folder.getRoot(), "plugins/TemporaryBlocks/config.yml").isFile());
		assertTrue(console.server.printed.contains("[TemporaryBlocks] Vault was NOT found! Running without economy support!"));
		assertTrue(console.run("tb rl").contains("Configurations has been reloaded."));
		// After the reload the list still holds the default ids 4 and 259.
		assertEquals(Arrays.asList(4, 259), Config.getSpecial("config").getIntegerList("TemporaryBlocks.list"));
	}

	@Test
	public void listedBlockVanishesAfterTheDelayWithEffectsAndSound() {
		console.run("join Lee");
		assertTrue(console.run("place Lee 4").contains("[block] world 0,64,0: COBBLESTONE"));
		// With the default delay of 5, the block is still there after 99 waits and gone at the
		// hundredth, preceded by two effects and a sound in that order.
		assertFalse(console.run("wait 99").contains(GONE));
		assertEquals("[effect] STEP_SOUND at world 0,64,0 (4)\n[effect] MOBSPAWNER_FLAMES at world 0,64,0 (1)\n"
				+ "[sound] SUCCESSFUL_HIT at world 0,64,0\n" + GONE + "\n", console.run("wait 1"));
	}

	@Test
	public void fireLitWithFlintAndSteelVanishes() {
		// Placing 51 with 259 makes it vanish, and with 35 it stays; 51 is not in the list, so the
		// second id decides.
		console.run("join Fay", "place Fay 51 259");
		assertTrue(console.run("wait 100").contains("[effect] STEP_SOUND at world 0,64,0 (51)\n"));
		console.run("place Fay 51 35");
		assertEquals("", console.run("wait 100"));
	}

	@Test
	public void unlistedIdsOtherWorldsAndRemovedBlocksStay() throws Exception {
		console.run("join Una", "place Una 35");
		assertEquals("", console.run("wait 100"));
		// When 0 is placed over the same spot before the delay ends, no removal line is printed.
		console.run("place Una 4", "place Una 0");
		assertEquals("", console.run("wait 100"));
		try {
			config("Enabled-Worlds", Arrays.asList("nether"));
			console.run("place Una 4");
			assertEquals("", console.run("wait 100"));
		} finally {
			// Putting "world" back lets placements in it count again for the other tests.
			config("Enabled-Worlds", Arrays.asList("world"));
		}
	}

	@Test
	public void opsKeepBlocksOnlyWhenOpBypassIsOn() throws Exception {
		// An op's block stays, because OpBypass is on in the default config.
		console.run("join Oz", "op Oz", "place Oz 4");
		assertEquals("", console.run("wait 100"));
		try {
			config("Classified.OpBypass", false);
			config("Classified.Effects", false);
			config("Classified.Sounds", false);
			console.run("place Oz 4");
			// With bypass, effects and sounds off, only the removal line remains.
			assertEquals(GONE + "\n", console.run("wait 100"));
		} finally {
			config("Classified.OpBypass", true);
			config("Classified.Effects", true);
			config("Classified.Sounds", true);
		}
	}

	@Test
	public void commandGivesHintReloadsOrRefuses() throws Exception {
		assertTrue(console.run("tb").contains("§cYou need to type something after /tb"));
		try {
			config("TemporaryBlocks.delay", 7);
			assertTrue(console.run("temporaryblocks reload").contains("§aConfigurations has been reloaded."));
			// The reload has picked up 7 from the file.
			assertEquals(7, Config.getInt("TemporaryBlocks.delay"));
		} finally {
			// Restoring the file alone leaves 7 loaded until the next reload, which the op's "tb
			// rl" below performs.
			config("TemporaryBlocks.delay", 5);
		}
		assertTrue(console.run("tb foo").contains("§cInviald command."));
		console.run("join Nat");
		// A player without op gets no reply at all.
		assertEquals("", console.run("Nat /tb"));
		console.run("op Nat");
		assertTrue(console.run("Nat /tb rl").contains("[Nat] §8▏ §7TemporaryBlocks §8▏ §aConfigurations has been reloaded."));
	}
}
