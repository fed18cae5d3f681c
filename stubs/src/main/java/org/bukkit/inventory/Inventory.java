// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {

	int getSize();

	InventoryType getType();

	/** The item in the slot, or null when the slot is empty. */
	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);
}
