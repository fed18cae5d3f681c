/*
 * Builds and handles the 54-slot kick menu for one target. setup titles the inventory kick plus
 * the target's name, frames it with glass rows and the target's head, and fills fourteen reason
 * books from the reasons.kick keys in the config. A click on a named book with lore in this
 * inventory passes the title and the reason name to the plugin's executor and closes the menu.
 */
package net.welverel.PunishGUI.GUI.Guis;

import net.welverel.PunishGUI.GUI.GUI;
import net.welverel.PunishGUI.PunishGUI;
import net.welverel.PunishGUI.Utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class KickGUI extends GUI{

	@Override
	public void setup(String needstoBePunished) {
		inv = null;
		// The first title word, kick, is what handleClick matches to send clicks on to handle.
		inv = Bukkit.getServer().createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', "&ckick " + needstoBePunished));
		ItemStack glass = new ItemBuilder(Material.RED_STAINED_GLASS_PANE).name("     ").amount(1).build();
		glass.setDurability((short) 14);
		for(int i = 0; i < 9; i++) {
			inv.setItem(i, glass);
		}
		// Bottom row: slots 45 to 53 of the 54-slot inventory.
		for(int i = inv.getSize() - 9; i < getInventory().getSize(); i++) {
			inv.setItem(i, glass);
		}
		
		// The head goes in slot 4, the centre of the top row, with the target's name in green.
		ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
		SkullMeta sm = (SkullMeta) skull.getItemMeta();
		sm.setOwner(needstoBePunished);
		sm.setDisplayName(ChatColor.GREEN + needstoBePunished);
		
		skull.setItemMeta(sm);
		inv.setItem(4, skull);
		addReasons("kick");

	}
	
	/**
	 * Reasons 0 to 6 fill slots 19 to 25 and reasons 7 to 13 fill slots 28 to 34; every book
	 * carries the same kick lore.
	 */
	public void addReasons(String reasonType) {
		int first = 19;
		for(int i = 0; i < 7; i++) {
			ItemStack reason = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + "Kick a Player from the Server (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + i))).build();
			inv.setItem(first, reason);
			first++;
		}
		int second = 28;
		for(int i = 7; i < 14; i++) {
			ItemStack reason = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + "Kick a Player from the Server (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + i))).build();
			inv.setItem(second, reason);
			second++;
		}
	}
	
	@Override
	public Inventory getInventory() {
		return inv;
	}
	
	@Override
	public String getName() {
		return "KickGUI";
	}

	@Override
	public void openInv(String type, String needstoBePunished, Player opener) {
		// The type argument is not used; the title always starts with kick.
		setup(needstoBePunished);
		opener.openInventory(this.getInventory());
	}

	@Override
	public void handleClick(InventoryClickEvent event) {
		if(event.getView().getTitle() == null || event.getInventory().getType() == null) return;
		String guiName = ChatColor.stripColor(event.getView().getTitle()).toLowerCase();
		if(inv == null) return;
		if(!guiName.equalsIgnoreCase(ChatColor.stripColor(event.getView().getTitle().toLowerCase()))) return;
		if(event.getCurrentItem().getType() == Material.RED_STAINED_GLASS_PANE) {
			event.setCancelled(true);
			return;
		}
		String titleWord = ChatColor.stripColor(event.getView().getTitle().split(" ")[0]);
		
		if(titleWord.equalsIgnoreCase("kick")) {
			handle(event);
		}
		
	}
	
	public void handle(InventoryClickEvent event) {
		// Cancelled first so the book stays in place even when a check below stops the action;
		// only clicks inside the menu inventory itself reach the executor.
		event.setCancelled(true);
		if(!event.getCurrentItem().hasItemMeta()) return;
		if(!event.getCurrentItem().getItemMeta().hasDisplayName()) return;
		if(!event.getCurrentItem().getItemMeta().hasLore()) return;
		if(event.getClickedInventory() != event.getInventory()) return;
		
		
		Player player = (Player) event.getWhoClicked();
		PunishGUI.getInstance().executor.handleExecute(player, event.getView().getTitle(), event.getCurrentItem().getItemMeta().getDisplayName());
		player.closeInventory();

	}

}
