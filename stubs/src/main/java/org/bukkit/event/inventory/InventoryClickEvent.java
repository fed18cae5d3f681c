// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final HumanEntity whoClicked;
	private final ItemStack currentItem;
	private boolean cancelled;

	/** A click on a slot of the view's top inventory; an empty slot has no current item. */
	public InventoryClickEvent(InventoryView view, HumanEntity whoClicked, int slot) {
		this.view = view;
		this.whoClicked = whoClicked;
		this.currentItem = view.getTopInventory().getItem(slot);
	}

	public InventoryView getView() {
		return view;
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
