/*
 * Keeps the registered menus in a list and opens them by fixed position, so each open method
 * depends on the order set in PunishGUI.registerGUIs: 0 main, 1 bans, 2 mute, 3 kick, 4 warn.
 */
package net.welverel.PunishGUI.GUI;

import java.util.ArrayList;

import net.welverel.PunishGUI.PunishGUI;

import org.bukkit.entity.Player;

public class GUIManager {

	PunishGUI plugin;

	public ArrayList<GUI> guis = new ArrayList<>();

	public GUIManager(PunishGUI plugin) {
		this.plugin = plugin;
	}

	public void registerGUI(GUI gui) {

		guis.add(gui);
		// Each menu is also registered as a Bukkit event listener, owned by the plugin.
		plugin.getServer().getPluginManager().registerEvents(gui, plugin);

	}

	public void openGUI(Player player, String needstoBePunished) {

		GUI gui = guis.get(0);
		// The main menu's openInv does not use the type, so an empty string is passed.
		gui.openInv("", needstoBePunished, player);
		

	}
	
	public void openBansGUI(Player opener, String needstoBePunished, String type) {
		
		GUI gui = guis.get(1);
		gui.openInv(type, needstoBePunished, opener);

	}
	
	public void openMuteGUI(Player opener, String needstoBePunished, String type) {
		
		GUI gui = guis.get(2);
		gui.openInv(type, needstoBePunished,opener);
		
	}
	
	public void openKickGUI(Player opener, String needstoBePunished) {
		
		GUI gui = guis.get(3);
		gui.openInv("kick", needstoBePunished, opener);
		
	}
	
	public void openWarnGUI(Player opener, String needstoBePunished) {
	
		GUI gui = guis.get(4);
		gui.openInv("warn", needstoBePunished, opener);
		
	}
	
	
	
	}
