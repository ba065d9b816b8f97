/*
 * Runs the Coins plugin on one server shared by every test, started once in a temporary folder,
 * and feeds it console lines and player commands through Console.run. Each test checks the printed
 * replies and the balances saved in data.yml. A fresh account holds 100 coins. Balances are read
 * from the file on disk, so an assertion passes only once the plugin has written the change there.
 */
package dev.beem.project.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.beem.project.coins.API.CoinsAPI;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

/** Coins on the stand-in server, from its plugin.yml; each test uses players of its own. */
public class CoinsTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	/**
	 * One running server for all tests, so ops and accounts made in one test stay for the next.
	 */
	static Console console;

	@BeforeClass
	public static void start() throws Exception {
		console = Console.start(folder.getRoot());
	}


	/**
	 * Loads data.yml anew on each call; getDouble gives 0 for a name with no entry, so a missing
	 * account reads as 0.
	 */
	static double coins(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/Coins/data.yml")).getDouble(name + ".coins");
	}

	@Test
	public void startCopiesFilesAndRegistersCommandsAndListener() {
		assertTrue(new File(folder.getRoot(), "plugins/Coins/config.yml").isFile());
		assertTrue(new File(folder.getRoot(), "plugins/Coins/data.yml").isFile());
		// A bank lookup for a name nobody has used prints the not-registered reply, showing the
		// bank command is registered.
		assertTrue(console.run("bank Nobody").contains("This player is not registered to the data!."));
		// Joining creates the account with 100 coins, which the next line reads back from the
		// file.
		console.run("join Starter");
		assertEquals(100.0, coins("Starter"), 0);
	}

	@Test
	public void helpAnswersToEachWordAndNeedsPermission() {
		// The bare word, help and ? all print the same help text.
		for (String line : new String[] { "coins", "coins help", "coins ?" }) {
			String out = console.run(line);
			assertTrue(out.contains("Coins Help"));
			assertTrue(out.contains("/coins show <player>"));
		}
		console.run("join Helpless");
		// Exact match: a player without op gets only the refusal.
		assertEquals("[Helpless] §0[§9Coins§0] §cYou are not allowed to use this option.\n", console.run("Helpless /coins help"));
	}

	@Test
	public void addTellsSenderAndTargetOrOnlyTheSelf() {
		console.run("join Ada", "join Abe", "op Ada");
		// "a" works as add; from the console the sender line names the target, and the online
		// target is told the coins came from CONSOLE.
		String out = console.run("coins a Ada 5");
		assertTrue(out.contains("§0[§9Coins§0] §aYou have added §e5.0§a to Ada account."));
		assertTrue(out.contains("[Ada] §0[§9Coins§0] §aYou have been given §e5.0§a coins by CONSOLE."));
		// When the target is the sender, only the single self line is printed.
		assertEquals("[Ada] §0[§9Coins§0] §aYou have added §e2.5§a to your account.\n", console.run("Ada /coins add Ada 2.5"));
		console.run("Ada /coins add Abe 1");
		// Ada holds 100 + 5 + 2.5 = 107.5; Abe holds 100 + 1 = 101.
		assertEquals(107.5, coins("Ada"), 0);
		assertEquals(101, coins("Abe"), 0);
	}

	@Test
	public void removeTakesCoinsAway() {
		console.run("join Rex", "op Rex", "join Ria");
		// "rem" works as remove; both the op who removes and the target are told.
		String out = console.run("Rex /coins rem Ria 30");
		assertTrue(out.contains("[Rex] §0[§9Coins§0] §cYou have removed §e30.0§c from Ria account."));
		assertTrue(out.contains("[Ria] §0[§9Coins§0] §e30.0§c Has been removed from your account by Rex."));
		assertTrue(console.run("Rex /coins remove Rex 1").contains("from your account."));
		// Ria holds 100 - 30 = 70; Rex, who removed 1 from himself, holds 100 - 1 = 99.
		assertEquals(70, coins("Ria"), 0);
		assertEquals(99, coins("Rex"), 0);
	}

	@Test
	public void setReplacesTheBalance() {
		console.run("join Sam");
		// "s" works as set, and 42 replaces the balance instead of adding to it.
		String out = console.run("coins s Sam 42");
		assertTrue(out.contains("§0[§9Coins§0] §aYou have set Sam account coins to 42.0"));
		assertTrue(out.contains("[Sam] §0[§9Coins§0] §aYour account coins has set to 42.0 by CONSOLE"));
		assertEquals(42, coins("Sam"), 0);
	}

	@Test
	public void resetNeedsAnOnlinePlayer() {
		console.run("join Rosa");
		// "re" works as reset, which sets the balance to 0.
		assertTrue(console.run("coins re Rosa").contains("§9You have reset Rosa account."));
		assertEquals(0, coins("Rosa"), 0);
		// Once Rosa has quit, reset answers with the not-found reply even though her account is
		// still in data.yml.
		console.run("quit Rosa", "coins set Rosa 5");
		assertTrue(console.run("coins reset Rosa").contains("We can't fined this player."));
	}

	@Test
	public void showReadsOfflineAccounts() {
		console.run("join Otto", "coins set Otto 12", "quit Otto");
		// "get" works as show and reads an offline player's balance from the saved data.
		assertEquals("§0[§9Coins§0] §fOtto §7: §a12.0\n", console.run("coins get Otto"));
		// A name with no account at all gets the not-found reply.
		assertTrue(console.run("coins show Ghost").contains("We can't fined this player."));
	}

	@Test
	public void bankShowsOwnOrNamedAccount() {
		console.run("join Bea", "op Bea", "join Bo");
		// /bank with no name shows the sender's own balance.
		assertEquals("[Bea] §0[§9Coins§0] §fBea §7: §a100.0\n", console.run("Bea /bank"));
		assertTrue(console.run("bank Bo").contains("§fBo §7: §a100.0"));
		assertTrue(console.run("Bea /bank Ghost").contains("This player is not registered to the data!."));
		// Without op, a player is refused both for their own balance and for a named one.
		assertTrue(console.run("Bo /bank").contains("You are not allowed to use this option."));
		assertTrue(console.run("Bo /bank Bea").contains("You are not allowed to use this option."));
	}

	@Test
	public void payMovesCoinsBetweenPlayers() {
		console.run("join Pia", "op Pia", "join Pat");
		String out = console.run("Pia /pay Pat 10");
		assertTrue(out.contains("[Pia] §0[§9Coins§0] §6you sent §a10.0 §6to Pat."));
		assertTrue(out.contains("[Pat] §0[§9Coins§0] §6you got §a10.0 §6from Pia."));
		// Pia holds 100 - 10 = 90 and Pat holds 100 + 10 = 110.
		assertEquals(90, coins("Pia"), 0);
		assertEquals(110, coins("Pat"), 0);
	}

	@Test
	public void payRefusesBadAmountsUnknownPlayersAndTheConsole() {
		console.run("join Max", "op Max", "join Mia");
		// Each refused payment leaves both balances at 100: a negative amount, a non-number, 500
		// against a balance of 100, an unknown player, the console as payer, and a sender without
		// op.
		assertTrue(console.run("Max /pay Mia -5").contains("You can not pay a negative amount."));
		assertTrue(console.run("Max /pay Mia lots").contains("§alots §cis invaild amount, please use numbers."));
		assertTrue(console.run("Max /pay Mia 500").contains("You don't have enough coins to sent to Mia."));
		assertTrue(console.run("Max /pay Ghost 5").contains("We can't fined this player."));
		assertTrue(console.run("pay Mia 5").contains("You must be player to use this pay coins to others."));
		assertTrue(console.run("Mia /pay Max 5").contains("You are not allowed to use this option."));
		assertEquals(100, coins("Max"), 0);
		assertEquals(100, coins("Mia"), 0);
	}

	@Test
	public void adminCommandsRefuseBadAmountsAndOfflinePlayers() {
		console.run("join Nia");
		// The same non-number gets a different reply from add than from set.
		assertTrue(console.run("coins add Nia ten").contains("error occured bug found can't complete your option."));
		assertTrue(console.run("coins set Nia ten").contains("We can't fined this player."));
		assertTrue(console.run("coins add Ghost 5").contains("We can't fined this player."));
		// Changing even one's own balance needs op.
		assertTrue(console.run("Nia /coins add Nia 5").contains("You are not allowed to use this option."));
		assertEquals(100, coins("Nia"), 0);
	}

	@Test
	public void joinTellsWhatChangedWhileAway() {
		// Joe pays Jan while Jan is offline, raising Jan from 100 to 107.
		console.run("join Joe", "op Joe", "join Jan", "quit Jan", "Joe /pay Jan 7");
		// On joining, Jan is told the difference between the balance now and the one stored at the
		// last login: 107 - 100 = 7.
		assertTrue(console.run("join Jan").contains("[Jan] §dYou recieved §a$ 7.0§d while you were away."));
		console.run("quit Jan");
		// Quitting stores the current balance, 107, under "coins at last login".
		assertEquals(107, YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/Coins/data.yml")).getDouble("Jan.coins at last login"), 0);
		// A change made through the API while offline is reported too: 107 - 10 = 97, shown as a
		// loss of 10.
		CoinsAPI.getInstance().removeCoins("Jan", 10);
		assertTrue(console.run("join Jan").contains("[Jan] §dYou lost §c$ 10.0§d while you were away."));
		console.run("quit Jan");
		// Nothing changed between quitting and joining, so no line addressed to Jan is printed.
		assertFalse(console.run("join Jan").contains("[Jan]"));
	}

	@Test
	public void apiChangesAccountsByName() {
		CoinsAPI api = CoinsAPI.getInstance();
		// Before createPlayerCoins the name has no account.
		assertFalse(api.hasCoins("Api"));
		api.createPlayerCoins("Api");
		api.addCoins("Api", 20);
		api.removeCoins("Api", 5);
		// The created account starts at 100, so 100 + 20 - 5 = 115, both in memory and in
		// data.yml.
		assertEquals(115, api.getCoins("Api"), 0);
		assertEquals(115, coins("Api"), 0);
		api.setCoins("Api", 3);
		// getCoinsString puts "$ " in front of the amount, which is printed with one decimal.
		assertEquals("$ 3.0", api.getCoinsString(api.getBank("Api")));
		// createPlayerCoins also records 100 as the last-login balance, and the later add, remove
		// and set leave it there.
		assertEquals(100, api.getAtLastLogin("Api"), 0);
	}
}
