// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit;

public enum SkullType {
	PLAYER
}
