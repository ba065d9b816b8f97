package org.bukkit.event;

/** Stand-in of an event; any of them can be cancelled by a handler. */
public class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
