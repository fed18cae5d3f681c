package net.welverel.PunishGUI.Listeners;

import net.welverel.PunishGUI.GUI.GUI;
import net.welverel.PunishGUI.PunishGUI;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Hands each click on an item to every registered screen; each screen's own checks decide whether
 * it acts.
 */
public class InventoryClick implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if(event.getCurrentItem() == null) return;
		for(GUI gui : PunishGUI.getInstance().guimanager.guis) {
			gui.handleClick(event);
		}
	}

}
