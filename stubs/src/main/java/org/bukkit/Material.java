// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit;

public enum Material {
	ANVIL, DIAMOND, DIAMOND_AXE, ENCHANTED_BOOK, FEATHER, PAPER, PLAYER_HEAD, RED_STAINED_GLASS_PANE
}
