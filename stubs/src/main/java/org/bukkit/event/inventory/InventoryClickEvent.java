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
	private final Inventory clickedInventory;
	private final ItemStack currentItem;
	private boolean cancelled;

	/** A click on a raw slot of the view: the top inventory's slots, then the bottom's. An empty slot has no current item. */
	public InventoryClickEvent(InventoryView view, HumanEntity whoClicked, int rawSlot) {
		int topSize = view.getTopInventory().getSize();
		this.view = view;
		this.whoClicked = whoClicked;
		this.clickedInventory = rawSlot < topSize ? view.getTopInventory() : view.getBottomInventory();
		this.currentItem = clickedInventory.getItem(rawSlot < topSize ? rawSlot : rawSlot - topSize);
	}

	public InventoryView getView() {
		return view;
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public Inventory getClickedInventory() {
		return clickedInventory;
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
