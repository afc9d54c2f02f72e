// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;

public class PluginManager {

	private final List<Object> listeners = new ArrayList<>();

	public void registerEvents(Object listener, Object plugin) {
		listeners.add(listener);
	}

	/**
	 * Returns the event and lets handler exceptions escape, where Bukkit's void callEvent logs
	 * them.
	 */
	public <T> T callEvent(T event) throws Exception {
		for (Object listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		return event;
	}
}
