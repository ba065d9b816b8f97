package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

/** Stand-in of the services registry, where one plug-in offers a service, such as an economy, to others. */
public class ServicesManager {
	private final Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<>();

	public <T> void register(Class<T> service, T provider) {
		providers.put(service, new RegisteredServiceProvider<>(provider));
	}

	/** @return the registration of that service, or null */
	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) providers.get(service);
	}
}
