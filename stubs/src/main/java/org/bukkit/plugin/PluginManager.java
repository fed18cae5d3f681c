// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	/** Registers each public method of the listener that is marked @EventHandler. */
	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event);
}
