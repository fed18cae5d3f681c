// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {

	private final Map<String, Object> values = new LinkedHashMap<>();

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for(Map.Entry<String, Object> entry : values.entrySet()) {
			keys.add(entry.getKey());
			if(deep && entry.getValue() instanceof ConfigurationSection) {
				for(String key : ((ConfigurationSection) entry.getValue()).getKeys(true)) {
					keys.add(entry.getKey() + "." + key);
				}
			}
		}
		return keys;
	}

	public Object get(String path) {
		int dot = path.indexOf('.');
		if(dot < 0) return values.get(path);
		Object child = values.get(path.substring(0, dot));
		return child instanceof ConfigurationSection ? ((ConfigurationSection) child).get(path.substring(dot + 1)) : null;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if(dot < 0) {
			if(value == null) values.remove(path);
			else values.put(path, value);
			return;
		}
		String key = path.substring(0, dot);
		if(!(values.get(key) instanceof ConfigurationSection)) {
			if(value == null) return;
			values.put(key, new MemorySection());
		}
		((ConfigurationSection) values.get(key)).set(path.substring(dot + 1), value);
	}

	/**
	 * A path holding a section gives null in this stub, whereas Bukkit's getString returns the
	 * toString of any value found there, sections included.
	 */
	public String getString(String path) {
		Object value = get(path);
		return value == null || value instanceof ConfigurationSection ? null : value.toString();
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}
}
