/*
 * Handles the set sub-command, which edits one field of a named material entry in the menu
 * configuration. args[1] picks the field, args[2] names the material and args[3] onward carry the
 * value. Each branch checks these in that order and rejects a name that Menu.isNotExsist reports.
 * It then writes under the key Materials.<name>.<FIELD> through Menu.set, or appends a lore line
 * through Menu.addLore. Numeric fields go through Integer.parseInt, and a parse failure only sends
 * an error message. Every path returns true.
 */
package dev.beem.project.n0066.Commands.Arguments;

import dev.beem.project.n0066.Menu;
import dev.beem.project.n0066.SuperMenu;
import dev.beem.project.n0066.Utils.ChatUtil;
import dev.beem.project.n0066.Utils.Utils;

import org.bukkit.command.CommandSender;

public class Argument_Set {
	
	public Argument_Set(SuperMenu plugin) {
		this.plugin = plugin;
	}
	
	
	public SuperMenu plugin;
	
	
	/**
	 * args[0] is the sub-command word itself, so a length of 1 means no field word was given. A
	 * field word that matches no branch below falls through to the final return and sends no
	 * message.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		
		if(args.length == 1) {
			ChatUtil.sendMessage("[prefix] &cYou have to add the editing type.", sender);
			return true;
		}
		
		
		
		// invslots changes the menu size rather than one material, so it takes no material name
		// and args[2] is the count. The hint lists the multiples of nine up to 54, and
		// Menu.setSlots receives whatever integer parses.
		if(args[1].equalsIgnoreCase("invslots")) {
			if(args.length == 2) {
				ChatUtil.sendMessage("[prefix] &cPlease add the number use between 9-18-27-36-45-54", sender);
				return true;
			}
			try {
				Menu.setSlots(Integer.parseInt(args[2]));
				ChatUtil.sendMessage("[prefix] &aYou have set inventory slots to " + args[2], sender);
				return true;
			} catch (NumberFormatException ex) {
				ChatUtil.sendMessage("[prefix] &cYou have to use a number only.", sender);
				return true;
			}
		}
		
		
		
		// For example, set id stone 4 stores the integer 4 at Materials.stone.ID. The name is
		// checked before the value count, so a missing material is reported even when no number
		// follows it.
		if(args[1].equalsIgnoreCase("id")) {
			
			if(args.length == 2) {
				ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
				return true;
			}
			if(Menu.isNotExsist(args[2])) {
				ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
				return true;
			}
			
			if(args.length == 3) {
				ChatUtil.sendMessage("[prefix] &cPlease add the id number to save the edit.", sender);
				return true;
			}
			
			try {
			Menu.set("Materials." + args[2] + ".ID", Integer.parseInt(args[3]));
				ChatUtil.sendMessage("[prefix] &aYou have set the material ID for " + args[2] + " to " + args[3], sender);
			return true;
			} catch (Exception ex) {
				ex.printStackTrace();
				ChatUtil.sendMessage("[prefix] &cYou have to use a number only.", sender);
				return true;
			}
		}
		
		
		
		// data and byte are aliases. The parsed integer goes to the DATA key, which Argument_Show
		// later narrows to a short for the item's damage value.
		if(args[1].equalsIgnoreCase("data") || args[1].equalsIgnoreCase("byte")) {
			if(args.length == 2) {
			ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
			return true;
			}
			if(Menu.isNotExsist(args[2])) {
				ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
				return true;
			}
			if(args.length == 3) {
				ChatUtil.sendMessage("[prefix] &cPlease add the data number to save the edit.", sender);
				return true;
			}
			try {
			Menu.set("Materials." + args[2] + ".DATA", Integer.parseInt(args[3]));
				ChatUtil.sendMessage("[prefix] &aYou have set the material byte for " + args[2] + " to " + args[3], sender);
			return true;
			} catch (Exception ex) {
				ex.printStackTrace();
				ChatUtil.sendMessage("[prefix] &cYou have to use a number only.", sender);
				return true;
			}
		}
		
		
		
		
		
		
		
		
		
		// slot and position are aliases for the SLOT key. After saving, the warning quotes the
		// index range that getAvalibale derives from the current menu size.
		if(args[1].equalsIgnoreCase("slot") || args[1].equalsIgnoreCase("position")) {
			if(args.length == 2) {
			ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
			return true;
			}
			if(Menu.isNotExsist(args[2])) {
				ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
				return true;
			}
			if(args.length == 3) {
				ChatUtil.sendMessage("[prefix] &cPlease add the slot number to save the edit.", sender);
				return true;
			}
			try {
				// SLOT is stored as given. The range below is only shown as advice.
				Menu.set("Materials." + args[2] + ".SLOT", Integer.parseInt(args[3]));
				ChatUtil.sendMessage("[prefix] &aYou have set the material slot for " + args[2] + " to " + args[3], sender);
				ChatUtil.sendMessage("  &c&lWARNING: &e please use between " + getAvalibale() + " slots.", sender);
				return true;
				} catch (Exception ex) {
					ex.printStackTrace();
					ChatUtil.sendMessage("[prefix] &cYou have to use a number only.", sender);
					return true;
				}
		}
		
		
		
		// Stores args[3] as a plain string under SWITCH-SERVER, so only the first word after the
		// name is kept. The success lines are sent before Menu.set, so they appear even if that
		// write throws.
		if(args[1].equalsIgnoreCase("server")) {
			if(args.length == 2) {
				ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
				return true;
				}
				if(Menu.isNotExsist(args[2])) {
					ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
					return true;
				}
				if(args.length == 3) {
					ChatUtil.sendMessage("[prefix] &cPlease add the server name to save the edit.", sender);
					return true;
				}
				try {
					ChatUtil.sendMessage("[prefix] &aYou have set the material BungeeCord for " + args[2] + " to " + args[3], sender);
					ChatUtil.sendMessage("  &c&lWARNING: &eThis server need to be exists to avoid errors", sender);
					Menu.set("Materials." + args[2] + ".SWITCH-SERVER", args[3]);
					return true;
					} catch (Exception ex) {
						ex.printStackTrace();
						ChatUtil.sendMessage("[prefix] &cYou have to use a string only.", sender);
						ChatUtil.sendMessage("[prefix] &cUsage: /set server <name> <servername>", sender);
						return true;
					}
		}
		
		
		
		// ko, keepopen and open all target KEEP-OPEN. Only true or false in any letter case is
		// accepted and stored as a Boolean; any other word leaves the entry unchanged.
		if(args[1].equalsIgnoreCase("ko") || args[1].equalsIgnoreCase("keepopen") || args[1].equalsIgnoreCase("open")) {
			if(args.length == 2) {
				ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
				return true;
				}
				if(Menu.isNotExsist(args[2])) {
					ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
					return true;
				}
				if(args.length == 3) {
					ChatUtil.sendMessage("[prefix] &cPlease set the value to save the edit", sender);
					return true;
				}
				try {
					if(args[3].equalsIgnoreCase("true")) {
						ChatUtil.sendMessage("[prefix] &aYou have set the material KEEP-OPEN for " + args[2] + " to " + args[3], sender);
						Menu.set("Materials." + args[2] + ".KEEP-OPEN", true);
						return true;
					}else if(args[3].equalsIgnoreCase("false")) {
						ChatUtil.sendMessage("[prefix] &aYou have set the material KEEP-OPEN for " + args[2] + " to " + args[3], sender);
						Menu.set("Materials." + args[2] + ".KEEP-OPEN", false);
						return true;
					}else {
						ChatUtil.sendMessage("[prefix] &cYou have to set the value to true or false.", sender);
						return true;
					}
					} catch (Exception ex) {
						ex.printStackTrace();
						ChatUtil.sendMessage("[prefix] &cYou have to use a true/false only.", sender);
						return true;
					}
		}
		
		
		
		
		
		// The confirmation shows only args[3] after the slash, while the stored COMMAND value is
		// whatever Utils.Args(3, args) returns for the words from index 3.
		if(args[1].equalsIgnoreCase("command") || args[1].equalsIgnoreCase("cmd")) {
			if(args.length == 2) {
				ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
				return true;
				}
				if(Menu.isNotExsist(args[2])) {
					ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
					return true;
				}
				if(args.length == 3) {
					ChatUtil.sendMessage("[prefix] &cPlease add the command usage to save the edit", sender);
					return true;
				}
				try {
					ChatUtil.sendMessage("[prefix] &aYou have set the material Command for " + args[2] + " to &b/" + args[3], sender);
					Menu.set("Materials." + args[2] + ".COMMAND", Utils.Args(3, args));
					return true;
					} catch (Exception ex) {
						ex.printStackTrace();
						ChatUtil.sendMessage("[prefix] &cYou have to use a string only.", sender);
						return true;
					}
		}
		
		
		// name and displayname write the NAME key. The new value is echoed back on its own line
		// before it is saved.
		if(args[1].equalsIgnoreCase("name") || args[1].equalsIgnoreCase("displayname")) {
			if(args.length == 2) {
				ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
				return true;
				}
				if(Menu.isNotExsist(args[2])) {
					ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
					return true;
				}
				if(args.length == 3) {
					ChatUtil.sendMessage("[prefix] &cPlease add the displayname to save the edit", sender);
					return true;
				}
				try {
					ChatUtil.sendMessage("[prefix] &aYou have set the material Displayname for " + args[2] + " to:", sender);
					ChatUtil.sendMessage(Utils.Args(3, args), sender);
					Menu.set("Materials." + args[2] + ".NAME", Utils.Args(3, args));
					return true;
					} catch (Exception ex) {
						ex.printStackTrace();
						ChatUtil.sendMessage("[prefix] &cYou have to use a string only.", sender);
						return true;
					}
		}
		
		
		
		// Unlike the other fields, lore is appended rather than replaced: each call hands the text
		// to Menu.addLore. This handler has no branch that removes a lore line.
		if(args[1].equalsIgnoreCase("lore") || args[1].equalsIgnoreCase("description")) {
			if(args.length == 2) {
				ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
				return true;
				}
				if(Menu.isNotExsist(args[2])) {
					ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
					return true;
				}
				if(args.length == 3) {
					ChatUtil.sendMessage("[prefix] &cPlease add the lore to save the edit", sender);
					return true;
				}
				try {
					ChatUtil.sendMessage("[prefix] &aYou have added the material Lore for " + args[2] + " to:", sender);
					ChatUtil.sendMessage("&c&lWARNING: &eWhen you add a lore you add a new line" + args[2] + " to:", sender);
					ChatUtil.sendMessage(Utils.Args(3, args), sender);
					Menu.addLore(args[2], Utils.Args(3, args));
					return true;
					} catch (Exception ex) {
						ex.printStackTrace();
						ChatUtil.sendMessage("[prefix] &cYou have to use a string only.", sender);
						return true;
					}
		}
		
		
		
		// glow and glowing write the GLOWING Boolean, using the same true/false rule as KEEP-OPEN.
		if(args[1].equalsIgnoreCase("glow") || args[1].equalsIgnoreCase("glowing")) {
			if(args.length == 2) {
				ChatUtil.sendMessage("[prefix] &cPlease add a name to complete the editing", sender);
				return true;
				}
				if(Menu.isNotExsist(args[2])) {
					ChatUtil.sendMessage("[prefix] &cThis material dos not exists", sender);
					return true;
				}
				if(args.length == 3) {
					ChatUtil.sendMessage("[prefix] &cPlease set the value to save the edit", sender);
					return true;
				}
				try {
					if(args[3].equalsIgnoreCase("true")) {
						ChatUtil.sendMessage("[prefix] &aYou have set the material GLOWING for " + args[2] + " to " + args[3], sender);
						Menu.set("Materials." + args[2] + ".GLOWING", true);
						return true;
					}else if(args[3].equalsIgnoreCase("false")) {
						ChatUtil.sendMessage("[prefix] &aYou have set the material GLOWING for " + args[2] + " to " + args[3], sender);
						Menu.set("Materials." + args[2] + ".GLOWING", false);
						return true;
					}else {
						ChatUtil.sendMessage("[prefix] &cYou have to set the value to true or false.", sender);
						return true;
					}
					} catch (Exception ex) {
						ex.printStackTrace();
						ChatUtil.sendMessage("[prefix] &cYou have to use a true/false only.", sender);
						return true;
					}
		}
		
		
		
		
		
		
		
		
		
		
		
		// Reached only when args[1] matches none of the field words above.
		return true;
	}
	
	/**
	 * Maps the current Menu.getSlots() to the zero-based index range a slot may use; for example,
	 * 27 slots give 0-26. Any size other than the six multiples of nine, including one set through
	 * invslots, falls back to 0-8.
	 */
	public static String getAvalibale() {
		if(Menu.getSlots() == 9) {
			return "0-8";
		}else if(Menu.getSlots() == 18) {
			return "0-17";
		}else if(Menu.getSlots() == 27) {
			return "0-26";
		}else if(Menu.getSlots() == 36) {
			return "0-35";
		}else if(Menu.getSlots() == 45) {
			return "0-44";
		}else if(Menu.getSlots() == 54) {
			return "0-53";
		}
		
		return "0-8";
	}
	
	

}
