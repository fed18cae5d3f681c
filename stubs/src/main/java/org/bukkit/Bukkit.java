// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
