/*
 * Abstract base for the punishment menus: each subclass builds its inventory into inv in setup,
 * shows it through openInv and reacts to clicks in handleClick.
 */
package net.welverel.PunishGUI.GUI;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public abstract class GUI implements Listener {

	public Inventory inv;
	
	public abstract void setup(String needstoBePunished);
	
	public abstract Inventory getInventory();

	public abstract String getName();

	public abstract void openInv(String type, String needstoBePunished, Player opener);
	
	public abstract void handleClick(InventoryClickEvent event);

	
}
