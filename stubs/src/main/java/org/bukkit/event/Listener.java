package org.bukkit.event;

/** Stand-in of the mark of a class whose @EventHandler methods receive events. */
public interface Listener {
}
