// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {

	File getDataFolder();

	void onEnable();

	void onDisable();
}
