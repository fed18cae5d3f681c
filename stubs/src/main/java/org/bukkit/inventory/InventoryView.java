// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit.inventory;

public class InventoryView {

	private final Inventory top;
	private final Inventory bottom;
	private final String title;

	public InventoryView(Inventory top, Inventory bottom, String title) {
		this.top = top;
		this.bottom = bottom;
		this.title = title;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public Inventory getBottomInventory() {
		return bottom;
	}

	public String getTitle() {
		return title;
	}
}
