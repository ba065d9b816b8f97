/*
 * Runs SuperMenu on one server shared by all tests, started once in a temporary folder. It checks
 * the command replies, the inventories shown to players and the saved menu.yml. Commands go
 * through Console.run, either as console lines or as player lines that start with a name. Replies
 * are compared as printed, colour codes included. Every item a test creates is deleted at its end,
 * disabled first when it was enabled, because delete refuses enabled items and later tests read
 * the same menu.yml.
 */
package dev.beem.project.n0066;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.function.Supplier;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

/**
 * SuperMenu on the stand-in server, from its plugin.yml. Each test uses players and items of its
 * own and leaves the four default items as they were.
 */
public class SuperMenuTest {

	/**
	 * The text in front of every plugin reply; most assertions compare it exactly.
	 */
	static final String PREFIX = " §6§lSuperMenu §8§l» ";

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	static Console console;
	static String started;

	@BeforeClass
	public static void start() throws Exception {
		// The server is built step by step instead of through Console.start, so enable can run
		// inside withErrors and any stack trace it prints ends up in started.
		console = new Console(folder.getRoot());
		console.loadClassPath();
		started = withErrors(console::enable);
	}

	/** What the run printed, followed by what it wrote to standard error, such as a stack trace. */
	static String withErrors(Supplier<String> run) {
		// The stream in use is kept so that finally can put it back; otherwise later tests would
		// lose standard error.
		PrintStream stderr = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		System.setErr(new PrintStream(errors));
		try {
			// run.get() is evaluated before errors is turned into text, so the captured errors are
			// the ones this run produced.
			return run.get() + errors;
		} finally {
			System.setErr(stderr);
		}
	}


	/**
	 * Reads menu.yml from disk on each call, so it shows only what the plugin has saved.
	 */
	static YamlConfiguration menu() {
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/SuperMenu/menu.yml"));
	}

	@Test
	public void startWritesTheMenuWithTheFourDefaultItems() {
		// Exact match: enable printed only this line and nothing to standard error.
		assertEquals("[SuperMenu] Enabling SuperMenu v1.0\n", started);
		assertTrue(new File(folder.getRoot(), "plugins/SuperMenu/config.yml").isFile());
		YamlConfiguration menu = menu();
		assertTrue(menu.getStringList("Enabled").containsAll(Arrays.asList("Shop", "BungeeCord", "PVP", "Gamemode")));
		assertEquals(388, menu.getInt("Materials.Shop.ID"));
		assertEquals("lobby", menu.getString("Materials.BungeeCord.SWITCH-SERVER"));
		// "l" works as list and names the enabled items in order.
		assertTrue(console.run("supermenu l").contains("The Enabled  §aShop, BungeeCord, PVP, Gamemode"));
	}

	@Test
	public void bareWordUnknownWordAndNoPermission() {
		assertTrue(console.run("supermenu").contains(PREFIX + "§cYou need to type something after /supermenu"));
		assertEquals(PREFIX + "§cInviald command.\n", console.run("supermenu foo"));
		console.run("join Nobody");
		// Without permission, list gives no reply at all.
		assertEquals("", console.run("Nobody /supermenu list"));
	}

	@Test
	public void createAndDeleteOnlyADisabledItem() {
		assertEquals(PREFIX + "§aYou have create new material called (Box)\n", console.run("supermenu create Box"));
		// A new item starts with ID 7 and is put in the Disabled list.
		assertEquals(7, menu().getInt("Materials.Box.ID"));
		assertTrue(menu().getStringList("Disabled").contains("Box"));
		// "add" works as create, and a name already in use is refused.
		assertEquals(PREFIX + "§cThis material already exists.\n", console.run("supermenu add Box"));
		assertEquals(PREFIX + "§cPlease add a name to complete the creation.\n", console.run("supermenu add"));
		// Shop is enabled, so delete refuses it.
		assertEquals(PREFIX + "§cYou have to disable the item first\n", console.run("supermenu del Shop"));
		assertEquals(PREFIX + "§cThis material is not exists.\n", console.run("supermenu delete Ghost"));
		assertEquals(PREFIX + "§aYou have deleted Box from the materials!.\n", console.run("supermenu delete Box"));
		// Delete removes both the item's section and its Disabled entry.
		assertNull(menu().get("Materials.Box"));
		assertFalse(menu().getStringList("Disabled").contains("Box"));
	}

	@Test
	public void enableAndDisable() {
		console.run("supermenu create Lamp");
		assertTrue(console.run("supermenu enable Lamp").contains(PREFIX + "§aYou have enabled Lamp"));
		assertTrue(menu().getStringList("Enabled").contains("Lamp"));
		assertEquals(PREFIX + "§aYou have disabled Lamp\n", console.run("supermenu disable Lamp"));
		assertTrue(menu().getStringList("Disabled").contains("Lamp"));
		assertFalse(menu().getStringList("Enabled").contains("Lamp"));
		// Disabling an item that is already disabled is refused.
		assertEquals(PREFIX + "§cThis material is not enabled.\n", console.run("supermenu disable Lamp"));
		assertEquals(PREFIX + "§cThis material is not exists.\n", console.run("supermenu enable Ghost"));
		console.run("supermenu delete Lamp");
	}

	@Test
	public void listShowsEnabledAndDisabled() {
		console.run("supermenu create Shelf");
		String out = console.run("supermenu list");
		assertTrue(out.contains(PREFIX + "§7List of all the materials:"));
		assertTrue(out.contains("  §7The Disabled  §cShelf"));
		console.run("supermenu delete Shelf");
	}

	@Test
	public void setWritesEachField() {
		console.run("supermenu create Kit");
		// The set words map to keys: id to ID, byte to DATA, position to SLOT, server to
		// SWITCH-SERVER, keepopen to KEEP-OPEN, cmd to COMMAND, displayname to NAME, and
		// description and lore to LORE, glowing to GLOWING.
		console.run("supermenu set id Kit 4", "supermenu s byte Kit 2", "supermenu set position Kit 6", "supermenu set server Kit hub",
				"supermenu set keepopen Kit true", "supermenu set cmd Kit say hello there", "supermenu set displayname Kit &eThe kit",
				"supermenu set description Kit first line", "supermenu set lore Kit second", "supermenu set glowing Kit true");
		YamlConfiguration menu = menu();
		assertEquals(4, menu.getInt("Materials.Kit.ID"));
		assertEquals(2, menu.getInt("Materials.Kit.DATA"));
		assertEquals(6, menu.getInt("Materials.Kit.SLOT"));
		assertEquals("hub", menu.getString("Materials.Kit.SWITCH-SERVER"));
		assertTrue(menu.getBoolean("Materials.Kit.KEEP-OPEN"));
		// cmd joins every remaining word with spaces.
		assertEquals("say hello there", menu.getString("Materials.Kit.COMMAND"));
		// The display name is saved with its & codes untranslated.
		assertEquals("&eThe kit", menu.getString("Materials.Kit.NAME"));
		// description and lore each add one line to LORE, in the order they were given.
		assertEquals(Arrays.asList("first line", "second"), menu.getStringList("Materials.Kit.LORE"));
		assertTrue(menu.getBoolean("Materials.Kit.GLOWING"));
		assertEquals(PREFIX + "§aYou have set inventory slots to 18\n", console.run("supermenu set invslots 18"));
		assertEquals(18, menu().getInt("Inventory.Size"));
		// The size goes back to 9 because the open test expects a 9-slot inventory.
		console.run("supermenu set invslots 9", "supermenu delete Kit");
	}

	@Test
	public void setRefusesMissingPartsUnknownItemsAndBadValues() {
		console.run("supermenu create Cup");
		assertEquals(PREFIX + "§cYou have to add the editing type.\n", console.run("supermenu set"));
		assertEquals(PREFIX + "§cPlease add a name to complete the editing\n", console.run("supermenu set slot"));
		assertEquals(PREFIX + "§cThis material dos not exists\n", console.run("supermenu set id Ghost 4"));
		assertEquals(PREFIX + "§cPlease add the id number to save the edit.\n", console.run("supermenu set id Cup"));
		// Only the end of the output is compared, so other text may come before the reply.
		assertTrue(console.run("supermenu set data Cup two").endsWith(PREFIX + "§cYou have to use a number only.\n"));
		// Inside withErrors, the exact match also proves that nothing went to standard error.
		assertEquals(PREFIX + "§cYou have to use a number only.\n", withErrors(() -> console.run("supermenu set invslots nine")));
		assertEquals(PREFIX + "§cYou have to set the value to true or false.\n", console.run("supermenu set ko Cup maybe"));
		assertEquals(PREFIX + "§cYou have to set the value to true or false.\n", console.run("supermenu set glow Cup yes"));
		// The refused values leave DATA at 0 and KEEP-OPEN unset.
		assertEquals(0, menu().getInt("Materials.Cup.DATA"));
		assertNull(menu().get("Materials.Cup.KEEP-OPEN"));
		console.run("supermenu delete Cup");
	}

	@Test
	public void showPreviewsAnItemToAPlayerOnlyAndCannotBeChanged() {
		console.run("join Sue", "op Sue", "supermenu create Gem", "supermenu set id Gem 388", "supermenu set cmd Gem spawn");
		String out = console.run("Sue /supermenu show Gem");
		// The preview is a 45-slot inventory titled with the item name; slot 0 shows the command
		// and slot 22 shows the item itself.
		assertTrue(out.contains("[Sue] opens \"[SM] Showing : Gem\" (45 slots)"));
		assertTrue(out.contains("[Sue]   slot 0: COMMAND \"§a§lCOMMAND: §r/spawn\""));
		assertTrue(out.contains("[Sue]   slot 22: EMERALD \"§cNew Item\""));
		// A click in the preview is cancelled and prints nothing else.
		assertEquals("[Sue] click on slot 22 cancelled\n", console.run("click Sue 22"));
		assertTrue(console.run("Sue /supermenu showitem Ghost").contains("§cThis material is not exists."));
		assertEquals(PREFIX + "§cYou must be player to use this command.\n", console.run("supermenu show Gem"));
		console.run("supermenu delete Gem");
	}

	@Test
	public void helpListsEveryCommandOrOneTopic() {
		String out = console.run("supermenu help");
		assertTrue(out.contains("§7§l}-----------{ §aSuperMenu Help §7§l}-----------{"));
		assertTrue(out.contains("§7§l➡ §e/supermenu tutorial/tut §7§l-§r §6Custom tutorial for help you for creating a new material."));
		assertTrue(console.run("supermenu ? clean").contains("§f§lHelp For: §bclean, cl"));
		// An unknown help topic prints nothing.
		assertEquals("", console.run("supermenu help nothing"));
	}

	@Test
	public void cleanDropsLoreOrGlow() {
		console.run("supermenu create Rug", "supermenu set lore Rug soft", "supermenu set glow Rug true");
		assertTrue(console.run("supermenu clean lore Rug").contains(PREFIX + "§aYou have cleared the material Lore for Rug"));
		assertTrue(console.run("supermenu cl glow Rug").contains(PREFIX + "§aYou have cleared the material Glow for Rug"));
		// clean removes the keys entirely rather than leaving them empty.
		assertNull(menu().get("Materials.Rug.LORE"));
		assertNull(menu().get("Materials.Rug.GLOWING"));
		assertEquals(PREFIX + "§cYou have to add the clean type.\n", console.run("supermenu clean"));
		assertEquals(PREFIX + "§cThis material dos not exists\n", console.run("supermenu clean lore Ghost"));
		// An unknown clean type gets the general invalid-command reply.
		assertEquals(PREFIX + "§cInviald command.\n", console.run("supermenu clean dust Rug"));
		console.run("supermenu delete Rug");
	}

	@Test
	public void infoShowsTheVersion() {
		assertTrue(console.run("supermenu inforamtion").contains("§6Version: §e1.0"));
	}

	@Test
	public void tutorialListsElevenSteps() {
		String out = console.run("supermenu tut");
		assertTrue(out.contains("§7§l➡ §e§l(1) §e/supermenu create <name> §7§l-§r §fCreate a new material."));
		assertTrue(out.contains("(11) §e/supermenu enable <name>"));
	}

	@Test
	public void openShowsTheEnabledItemsToAPlayer() {
		console.run("join Olga", "op Olga");
		String out = console.run("Olga /supermenu inv");
		// Enabled items appear at their slots in a 9-slot inventory, with the name and lore taken
		// from menu.yml.
		assertTrue(out.contains("[Olga] opens \"Where would you like to go?\" (9 slots)"));
		assertTrue(out.contains("[Olga]   slot 0: WOOL:3 \"§6§lBungeeCord\" [§7click this item teleport to, §7another server If you have enabled, §7BungeeCord system.]"));
		assertTrue(out.contains("[Olga]   slot 8: EMERALD \"§b§lShop\""));
		assertEquals(PREFIX + "§cYou must be player to use this command.\n", console.run("supermenu open"));
	}

	@Test
	public void itemGoesToTheSenderOrANamedPlayer() {
		console.run("join Ian");
		// The compass goes into the inventory first, and then the sender is told.
		assertEquals("[Ian] inventory slot 0: COMPASS \"§a§lMenu\"\n" + PREFIX + "§aYou have gave Ian the Menu-Item.\n", console.run("supermenu mi Ian"));
		assertEquals(PREFIX + "§cPlease add a player name.\n", console.run("supermenu item"));
		assertEquals(PREFIX + "§cWe can't find this player.\n", console.run("supermenu item Ghost"));
		console.run("op Ian");
		// Ian already holds the compass from the earlier give, so the second one lands in slot 1.
		assertTrue(console.run("Ian /supermenu item").contains("[Ian] inventory slot 1: COMPASS \"§a§lMenu\""));
	}

	@Test
	public void reloadReadsTheConfigAgain() throws Exception {
		File file = new File(folder.getRoot(), "plugins/SuperMenu/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		// Changes the menu item's name in the file; the reload makes the next give use it. The
		// last two steps put back both the file and the loaded value.
		config.set("Menu-Item.Displayname", "&bMenu two");
		config.save(file);
		assertEquals(PREFIX + "§aConfigurations has been reloaded!.\n", console.run("supermenu rl"));
		console.run("join Rob");
		assertTrue(console.run("supermenu item Rob").contains("COMPASS \"§bMenu two\""));
		config.set("Menu-Item.Displayname", "&a&lMenu");
		config.save(file);
		console.run("supermenu reload");
	}

	@Test
	public void clickingAnItemSwitchesServerRunsItsCommandAndClosesUnlessKeptOpen() {
		console.run("join Cal", "op Cal", "Cal /supermenu open");
		// The inventory closes, then the "Connect lobby" message that BungeeCord.SwitchServers
		// writes goes out, and then the click is cancelled.
		assertEquals("[Cal] closes \"Where would you like to go?\"\n[Cal] plugin message on BungeeCord: Connect lobby\n[Cal] click on slot 0 cancelled\n",
				console.run("click Cal 0"));
		console.run("Cal /supermenu open");
		// Slot 1 prints only the cancel line and writes nothing to standard error.
		assertEquals("[Cal] click on slot 1 cancelled\n", withErrors(() -> console.run("click Cal 1")));
		// Slot 8's command runs as the player, and the server does not know it, so the player sees
		// the unknown-command line.
		assertEquals("[Cal] Unknown command. Type \"/help\" for help.\n[Cal] click on slot 8 cancelled\n", console.run("click Cal 8"));
		console.run("supermenu create Gift", "supermenu set id Gift 345", "supermenu set slot Gift 7", "supermenu set cmd Gift supermenu item {PLAYER}",
				"supermenu enable Gift");
		// CONSOLE-DISPATCH is set straight on the menu. With it, the command runs with {PLAYER}
		// replaced by the clicker, so the menu item is given to Cal.
		Menu.set("Materials.Gift.CONSOLE-DISPATCH", true);
		String out = console.run("Cal /supermenu open", "click Cal 7");
		assertTrue(out.contains(PREFIX + "§aYou have gave Cal the Menu-Item."));
		console.run("supermenu disable Gift", "supermenu delete Gift");
	}

	@Test
	public void anItemOfUnknownIdShowsAsBedrock() {
		console.run("join Bev", "op Bev", "supermenu create Odd", "supermenu set id Odd 9999", "supermenu set slot Odd 6", "supermenu enable Odd");
		// An id with no known material shows as BEDROCK, with a name that includes the item's
		// name.
		assertTrue(console.run("Bev /supermenu open").contains("[Bev]   slot 6: BEDROCK \"§cInviald Material (Odd)\""));
		console.run("supermenu disable Odd", "supermenu delete Odd");
	}

	@Test
	public void menuItemIsGivenOnJoinOpensTheMenuAndCannotBeDropped() {
		// Meg is made op before joining, so she already has op when she joins.
		console.run("op Meg");
		assertTrue(console.run("join Meg").contains("[Meg] inventory slot 0: COMPASS \"§a§lMenu\""));
		assertTrue(console.run("use Meg").contains("[Meg] opens \"Where would you like to go?\" (9 slots)"));
		// The drop is refused and the compass stays in the inventory.
		assertEquals("[Meg] can't drop COMPASS \"§a§lMenu\"\n", console.run("drop Meg"));
		// Ned is not op, so his join prints only the join line and he gets no menu item.
		assertEquals("Ned joined the game\n", console.run("join Ned"));
	}

	@Test
	public void aListedCommandOpensTheMenuInstead() {
		console.run("join Cy");
		assertTrue(console.run("Cy /menu").startsWith("[Cy] opens \"Where would you like to go?\""));
		// /menus does not open the menu, so a listed command must match as a whole word.
		assertEquals("[Cy] Unknown command. Type \"/help\" for help.\n", console.run("Cy /menus"));
	}
}
