// Stand-in for Bukkit's PluginManager: it enables and disables plugins, and hands each event to its listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	// each a listener, and its event type in the old API
	List<Object[]> listeners = new ArrayList<>();

	public void enablePlugin(JavaPlugin plugin) { plugin.onEnable(); }
	public void disablePlugin(JavaPlugin plugin) { plugin.onDisable(); }

	/**
	 * Priority is ignored here; Bukkit orders listeners by it.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
		listeners.add(new Object[] { listener, type });
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(new Object[] { listener, null }); }

	public void callEvent(Event event) throws ReflectiveOperationException {
		for (Object[] listener : listeners)
			for (Method method : listener[0].getClass().getMethods())
				if (Arrays.equals(method.getParameterTypes(), new Class[] { event.getClass() }) && (listener[1] == null
						? method.isAnnotationPresent(EventHandler.class) : listener[1] == event.getType())) {
					method.setAccessible(true);
					method.invoke(listener[0], event);
				}
	}
}
