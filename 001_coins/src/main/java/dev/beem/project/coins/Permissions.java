/*
 * Permission node strings, each built by putting "coins." before a suffix. admin is the literal
 * node "coins.*", which the command classes accept in place of every specific node.
 */
package dev.beem.project.coins;

public class Permissions 
{
	static String permission = "coins.";
	
	public static String admin = permission + "*";
	
	public static String add = permission + "add";
	public static String remove = permission + "remove";
	public static String reset = permission + "reset";
	public static String set = permission + "set";
	public static String show = permission + "show";
	
	public static String player = permission + "player";
	
	public static String bank = permission + "bank";
	public static String pay = permission + "pay";
	
	public static String help = permission + "help";
}
