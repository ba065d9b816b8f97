/*
 * Declares a class with no members and no listener interface, so it handles no events.
 */
package dev.beem.project.tablist.Listeners;

public class QuitListener {
}
