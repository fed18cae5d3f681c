// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit.configuration;

import java.util.Set;

/** Paths are keys joined by dots; each key but the last names a nested section. */
public interface ConfigurationSection {

	/** The keys of this section in the order they were set; with deep, also the paths below them. */
	Set<String> getKeys(boolean deep);

	Object get(String path);

	boolean contains(String path);

	/** Sets the value at the path, creating the sections on the way; null removes it. */
	void set(String path, Object value);

	String getString(String path);

	ConfigurationSection getConfigurationSection(String path);
}
