package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Stand-in of the scheduler: sync tasks run as the console advances the ticks. */
public class BukkitScheduler {
	private static class Task {
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long next;

		Task(Plugin plugin, Runnable runnable, long next, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;
	private int ids;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return schedule(new Task(plugin, task, tick + Math.max(1, delay), 0));
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(new Task(plugin, task, tick + Math.max(1, delay), Math.max(1, period)));
	}

	/**
	 * This stub does not check that the plug-in is enabled, where Bukkit throws
	 * IllegalPluginAccessException. Ticks pass only through advance.
	 */
	private int schedule(Task task) {
		tasks.add(task);
		return ++ids;
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}

	public long getCurrentTick() {
		return tick;
	}

	/** Runs the ticks one by one, each task when it is due. */
	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.next == tick) {
					if (task.period == 0) {
						tasks.remove(task);
					} else {
						task.next += task.period;
					}
					try {
						task.runnable.run();
					} catch (Throwable e) {
						System.err.println("Task of " + task.plugin.getName() + " generated an exception");
						e.printStackTrace();
					}
				}
			}
		}
	}
}
