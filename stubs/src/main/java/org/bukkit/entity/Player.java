// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit.entity;

public interface Player extends HumanEntity {

	/** Runs the command line, without its slash, as this player. */
	boolean performCommand(String command);
}
