/*
 * Drives the TabGroups plugin through one Console, started once over a temporary folder, and
 * checks both the text each command prints and what the plugin saves to data.yml and groups.yml.
 * Console.run takes one or more lines and returns what they printed, each printed line ending in a
 * newline. Lines such as "Guest /tg list" run as that player, whose output comes back behind
 * "[Guest] ". The server and its files are shared by every test, so each test uses names of its
 * own and must not rely on test order.
 */
package dev.beem.project.tablist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

/** TabGroups on the stand-in server, from its plugin.yml; each test uses players and groups of its own. */
public class TabGroupsTest {

	/**
	 * The heading the plugin puts before its replies; a change to it breaks every assertion that
	 * uses it.
	 */
	static final String PREFIX = "§8§l▎§b TabGroups§8§l ▏ ";

	/**
	 * A class rule makes one folder for all tests, so files written by one test are still there in
	 * the next.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	static Console console;

	@BeforeClass
	public static void start() throws Exception {
		console = Console.start(folder.getRoot());
	}


	/**
	 * Rereads data.yml from disk on every call, so it sees only what the plugin has saved. The key
	 * is the player's UUID plus ".group"; server.player makes the player if the name is unknown,
	 * and the result is null if the plugin saved no group.
	 */
	static String group(String player) {
		File data = new File(folder.getRoot(), "plugins/TabGroups/data.yml");
		return YamlConfiguration.loadConfiguration(data).getString(console.server.player(player).getUniqueId() + ".group");
	}

	/**
	 * groups.yml maps each group name, at the top level, to its colour text; a missing group gives
	 * null.
	 */
	static String colour(String group) {
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/TabGroups/groups.yml")).getString(group);
	}

	@Test
	public void startCopiesTheFilesAndAnswersHelp() {
		for (String file : new String[] { "config.yml", "groups.yml", "data.yml" }) {
			assertTrue(new File(folder.getRoot(), "plugins/TabGroups/" + file).isFile());
		}
		String out = console.run("tg help");
		assertTrue(out.contains("§8§l]--------------[ §aTabGroups§8§l ]--------------["));
		assertTrue(out.contains("§a§l●§f §b/tg setgroup <group> <player>"));
	}

	@Test
	public void bareWordUnknownWordAndNoPermission() {
		assertTrue(console.run("tabgroups").contains(PREFIX + "§cYou need to type something after /tabgroups"));
		// assertEquals rather than contains, so the reply must be the only line printed.
		assertEquals(PREFIX + "§cThis command is not registerd use §e'/tg help' §cfor list all the commands.\n", console.run("tg foo"));
		console.run("join Guest");
		// Guest is not op, and on this server only an op holds any permission.
		assertEquals("[Guest] " + PREFIX + "§cYou don't have access to use this commnd.\n", console.run("Guest /tg list"));
	}

	@Test
	public void createRefusesAnExistingGroup() {
		assertEquals(PREFIX + "§aYou have create a new group!.\n", console.run("tg create cooks"));
		assertEquals("DARK_GRAY", colour("cooks"));
		// "add" runs the same create command, which is why an existing name is refused here.
		assertEquals(PREFIX + "§cThis group already exists.\n", console.run("tg add cooks"));
		assertEquals(PREFIX + "§cYou have to name the group!.\n", console.run("tg add"));
	}

	@Test
	public void removeRefusesAMissingGroup() {
		console.run("tg add temps");
		assertTrue(Groups.isGroup("temps"));
		assertEquals(PREFIX + "§aYou have removed temps from the groups list.\n", console.run("tg rem temps"));
		assertNull(colour("temps"));
		assertEquals(PREFIX + "§cThis group is not exists!.\n", console.run("tg remove temps"));
	}

	@Test
	public void listIsSorted() {
		console.run("tg add Oak", "tg add ash", "tg add Elm");
		String out = console.run("tg l");
		assertTrue(out.startsWith(PREFIX + "§7List: §a "));
		// The sort is by plain character code, so upper case comes first: E (69) < O (79) < a (97)
		// gives Elm, Oak, ash.
		assertTrue(out.indexOf(" Elm") < out.indexOf(" Oak") && out.indexOf(" Oak") < out.indexOf(" ash"));
	}

	@Test
	public void setStoresTheColourOfAGroup() {
		console.run("tg add smiths");
		assertTrue(console.run("tg s smiths GOLD").contains(PREFIX + "§aYou set smiths color code to GOLD"));
		assertEquals("GOLD", colour("smiths"));
		assertEquals(PREFIX + "§cThis group is not exists!.\n", console.run("tg set nothing RED"));
		assertEquals(PREFIX + "§cYou have to set the color code!.\n", console.run("tg set smiths"));
	}

	@Test
	public void setgroupNeedsAnOnlinePlayerAndAGroupOrNone() {
		console.run("join Sid", "tg add miners");
		assertEquals(PREFIX + "§aYou setgroup for Sid to miners\n", console.run("tg sg Sid miners"));
		assertEquals("miners", group("Sid"));
		// "NONE" is matched without regard to case and saved in lower case.
		assertEquals(PREFIX + "§aYou have set player group to 'none' mode\n", console.run("tg setgroup Sid NONE"));
		assertEquals("none", group("Sid"));
		assertEquals(PREFIX + "§cThis group is not exists!.\n", console.run("tg sg Sid nothing"));
		assertEquals(PREFIX + "§cThis player is not online\n", console.run("tg sg Ghost miners"));
		assertEquals(PREFIX + "§cYou have to name the group.\n", console.run("tg sg Sid"));
		// The failed commands above left the saved group unchanged.
		assertEquals("none", group("Sid"));
	}

	@Test
	public void reloadAppliesTheGroupsToEveryoneOnline() {
		console.run("join Ria", "join Rob", "tg add reds", "tg set reds red", "tg sg Ria reds", "tg sg Rob reds");
		String out = console.run("tg rl");
		// Reload renames everyone online in join order; "red" as a name gives code c.
		assertTrue(out.contains("[tab] Ria: §cRia\n[tab] Rob: §cRob"));
		assertTrue(out.endsWith(PREFIX + "§aConfigurations has been reloaded!.\n"));
	}

	@Test
	public void joinGivesTheFirstGroupAndMoveAppliesItsColour() {
		console.run("join Jo");
		assertEquals("default", group("Jo"));
		// A new group has no colour set, so it shows as dark gray (code 8).
		assertEquals("[tab] Jo: §8Jo\n", console.run("move Jo"));
		console.run("tg add blues", "tg set blues 9", "tg sg Jo blues", "quit Jo", "join Jo");
		assertEquals("blues", group("Jo"));
		assertEquals("[tab] Jo: §9Jo\n", console.run("move Jo"));
		// With the colour set to none, or with the player's group set to none, a move prints no
		// tab update.
		console.run("tg set blues none");
		assertEquals("", console.run("move Jo"));
		console.run("tg set blues blue", "tg sg Jo none");
		assertEquals("", console.run("move Jo"));
	}

	@Test
	public void colourNamesAndCodesAreBothAccepted() {
		assertEquals(ChatColor.AQUA, Manager.getcolor("light_blue"));
		assertEquals(ChatColor.AQUA, Manager.getcolor("B"));
		assertEquals(ChatColor.DARK_AQUA, Manager.getcolor("cyan"));
		assertEquals(ChatColor.GOLD, Manager.getcolor("ORANGE"));
		assertEquals(ChatColor.LIGHT_PURPLE, Manager.getcolor("pink"));
		assertEquals(ChatColor.DARK_PURPLE, Manager.getcolor("5"));
		assertEquals(ChatColor.BLACK, Manager.getcolor("0"));
		// A name or code that is not known gives RESET.
		assertEquals(ChatColor.RESET, Manager.getcolor("teal"));
	}

	@Test
	public void editcolorMenuSetsTheTabColourOnClick() {
		console.run("join Eve", "op Eve");
		String out = console.run("Eve /tg ec Eve");
		assertTrue(out.contains("[Eve] opens \"§8§lEdting For:§f§l Eve\" (45 slots)"));
		assertTrue(out.contains("[Eve]   slot 30: REDSTONE \"§4Dark Red\" [§achange player name int tablist to dark red]"));
		assertTrue(out.contains("[Eve]   slot 22: SKULL_ITEM:3 \"Eve\""));
		// Slot 22 holds the player's head; clicking it only cancels the click.
		assertEquals("[Eve] click on slot 22 cancelled\n", console.run("click Eve 22"));
		// The order matters: the tab name changes, the menu closes, the reply is sent, and then
		// the click is cancelled.
		assertEquals("[tab] Eve: §2Eve\n[Eve] closes \"§8§lEdting For:§f§l Eve\"\n[Eve] " + PREFIX
				+ "§acolor set to §2Dark Green §afor §2Eve\n[Eve] click on slot 32 cancelled\n", console.run("click Eve 32"));
		assertEquals("[Eve] " + PREFIX + "§cThis player is not online\n", console.run("Eve /tg editcolor Ghost"));
		// The console has no menu to open, so it is refused.
		assertEquals(PREFIX + "§cYou must be player to use this command.\n", console.run("tg ec Eve"));
		assertEquals("[Eve] " + PREFIX + "§cYou have to name the player!.\n", console.run("Eve /tg ec"));
	}
}
