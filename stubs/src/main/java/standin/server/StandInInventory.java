// Stand-in for a Bukkit (Spigot) server, the host program that is not rebuilt: it loads one plug-in and plays the lines read from standard input.
package standin.server;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

class StandInInventory implements Inventory {

	final String title;
	private final ItemStack[] items;

	StandInInventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public InventoryType getType() {
		return InventoryType.CHEST;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
}
