/*
 * Enables interest in a config.yml built from the packaged default and saves it into the data
 * folder before the server starts. Then it follows one joined player's balance across a long wait.
 */
package dev.beem.project.coins;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

/** Interest, with a config.yml that turns it on, on a server of its own. */
public class InterestTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void interestCompoundsEveryAccountAtItsInterval() throws Exception {
		// Reads the built resource under target/classes relative to the working directory, so the
		// resources must already be copied there.
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("target/classes/config.yml"));
		config.set("Interest.Enabled", true);
		config.set("Interest.Time", 2);
		config.set("Interest.Rate", 10);
		// Saved before Console.start, so the plugin finds this config.yml already in place when it
		// enables.
		config.save(new File(folder.getRoot(), "plugins/Coins/config.yml"));
		Console console = Console.start(folder.getRoot());
		console.run("join Ivy");
		// After a wait of 143999 the balance is still 100.
		console.run("wait 143999");
		File data = new File(folder.getRoot(), "plugins/Coins/data.yml");
		assertEquals(100, YamlConfiguration.loadConfiguration(data).getDouble("Ivy.coins"), 0);
		console.run("wait 1");
		// One more step makes it 121, which is 100 raised by 10% twice (100, then 110, then 121);
		// the 1e-9 tolerance allows for floating-point rounding.
		assertEquals(121, YamlConfiguration.loadConfiguration(data).getDouble("Ivy.coins"), 1e-9);
	}
}
