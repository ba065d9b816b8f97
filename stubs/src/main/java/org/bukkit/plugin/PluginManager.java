package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in of the plug-in manager: loads, enables and disables plug-ins and passes events to their listeners. */
public class PluginManager {
	private static class Handler {
		final Plugin plugin;
		final Listener listener;
		final Method method;

		Handler(Plugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}

	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	/** Loads the plug-in a jar holds, as its plugin.yml describes it. */
	public Plugin loadPlugin(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			return loadPlugin(new PluginDescriptionFile(in), loader);
		}
	}

	/** Makes the main class, gives it its data folder and registers its commands and aliases. */
	public Plugin loadPlugin(PluginDescriptionFile description, ClassLoader loader) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(description, loader);
		plugins.put(description.getName(), plugin);
		Map<String, Command> commands = Bukkit.getServer().getCommandMap();
		for (Map.Entry<String, Object> declared : description.getCommands().entrySet()) {
			Command command = new Command(plugin);
			commands.put(declared.getKey().toLowerCase(), command);
			Object aliases = declared.getValue() instanceof Map ? ((Map<?, ?>) declared.getValue()).get("aliases") : null;
			for (Object alias : aliases instanceof List ? (List<?>) aliases : aliases == null ? Collections.emptyList() : Collections.singletonList(aliases)) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		return plugin;
	}

	public Plugin[] getPlugins() {
		return plugins.values().toArray(new Plugin[0]);
	}

	/** @return the loaded plug-in of that name, enabled or not, or null */
	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public boolean isPluginEnabled(String name) {
		Plugin plugin = getPlugin(name);
		return plugin != null && plugin.isEnabled();
	}

	public void enablePlugin(Plugin plugin) {
		if (!plugin.isEnabled()) {
			plugin.getLogger().info("Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
			try {
				((JavaPlugin) plugin).setEnabled(true);
			} catch (Throwable e) {
				Bukkit.getServer().print("Error occurred while enabling " + plugin.getName() + ": " + e);
				e.printStackTrace();
			}
		}
	}

	/** Calls onDisable, then drops the plug-in's listeners and tasks. */
	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			plugin.getLogger().info("Disabling " + plugin.getName());
			((JavaPlugin) plugin).setEnabled(false);
			// Unlike Bukkit, this stub does not unregister the services the plug-in registered.
			handlers.removeIf(handler -> handler.plugin == plugin);
			Bukkit.getServer().getScheduler().cancelTasks(plugin);
		}
	}

	/** Each public method marked @EventHandler receives the events of its one parameter's type. */
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found here, and a disabled plug-in may still register. Bukkit
		// also takes non-public handlers and throws IllegalPluginAccessException when the plug-in
		// is disabled.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Handler(plugin, listener, method));
			}
		}
	}

	public void callEvent(Event event) {
		// Handlers run in the order they were registered. Unlike Bukkit, the @EventHandler
		// priority and ignoreCancelled settings are not read.
		for (Handler handler : new ArrayList<>(handlers)) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					Bukkit.getServer().print("Could not pass event " + event.getClass().getSimpleName() + " to " + handler.plugin.getName());
					e.printStackTrace();
				}
			}
		}
	}
}
