/*
 * Holds each chat message as a mutable static string with a default text; Config.load replaces the
 * configurable ones, and command handlers fill the {coins} and {player} placeholders with
 * String.replace before sending.
 */
package dev.beem.project.coins.Config;

public class Language {
	/**
	 * Each default below concatenates prefix's value at class initialisation, so a later change to
	 * prefix does not reach strings already built.
	 */
	public static String prefix = "&0[&9Coins&0]";
	/**
	 * Config.load does not set faild, playernotfound, bug, noPermission, notRegister, notPlayer or
	 * pay_Negative, so loading the config leaves them at these defaults.
	 */
	public static String faild = prefix + " &a{coins} &cis invaild amount, please use numbers.";
	public static String playernotfound = prefix + " &cWe can't fined this player.";
	public static String bug = prefix + " &cerror occured bug found can't complete your option.";
	public static String noPermission = prefix + " &cYou are not allowed to use this option.";
	public static String notRegister = prefix + " &cThis player is not registered to the data!.";
	public static String notPlayer = prefix + " &cYou must be player to use this pay coins to others.";
	public static String add_Self = prefix + " &aYou have added &e{coins}&a to your account.";
	public static String add_Others = prefix + " &aYou have added &e{coins}&a to {player} account.";
	public static String add_Target = prefix + " &aYou have been given &e{coins}&a coins by {player}.";
	public static String set_Self = prefix + " &aYou have set your account coins to {coins}";
	public static String set_Others = prefix + " &aYou have set {player} account coins to {coins}";
	public static String set_Target = prefix + " &aYour account coins has set to {coins} by {player}";
	public static String remove_Self = prefix + " &cYou have removed &e{coins}&c from your account.";
	public static String remove_Others = prefix + " &cYou have removed &e{coins}&c from {player} account.";
	public static String remove_Target = prefix + " &e{coins}&c Has been removed from your account by {player}.";
	/**
	 * reset and show come from the Messages.Reset.others and Messages.Show.others keys; show uses
	 * both placeholders, reset only {player}.
	 */
	public static String reset = prefix + " &9You have reset {player} account.";
	public static String show = prefix + " &f{player} &7: &a{coins}";
	public static String pay_Error = prefix + " &cYou don't have enough coins to sent to {player}.";
	public static String pay_Others = prefix + " &6you sent &a{coins} &6to {player}.";
	public static String pay_Target = prefix + " &6you got &a{coins} &6from {player}.";
	public static String pay_Negative = prefix + " &cYou can not pay a negative amount.";
}
