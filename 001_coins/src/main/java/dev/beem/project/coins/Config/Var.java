/*
 * Builds the "{player}" placeholder token that handlers replace in messages.
 */
package dev.beem.project.coins.Config;

public class Var {
    static String open = "{";
    static String close = "}";
    public static String player = open + "player" + close;
}
