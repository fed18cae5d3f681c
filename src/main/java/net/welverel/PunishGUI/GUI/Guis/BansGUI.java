/*
 * Builds and handles the 54-slot reason menu for bans and tempbans. openInv records the chosen
 * type for the target and the opener, and setup reads it back to title the inventory and fill
 * reason books from the config. A click on a book hands the title and the reason name to the
 * plugin's executor, then closes the menu. The type word is carried in the title, so handleClick
 * routes clicks without reading the map.
 */
package net.welverel.PunishGUI.GUI.Guis;

import java.util.HashMap;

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

public class BansGUI extends GUI{

	
	/**
	 * Maps a player name to the punishment type last chosen for them; openInv writes it for both
	 * the target and the opener, and setup looks it up by the target's name.
	 */
	public HashMap<String, String> type = new HashMap<>();
	
	public void setup(String needstoBePunished) {
		inv = null;
		// The title is the type, a space, then the target: type tempban and target Steve give a
		// red title reading tempban Steve.
		inv = Bukkit.getServer().createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', "&c" + type.get(needstoBePunished) + " " + needstoBePunished));
		ItemStack glass = new ItemBuilder(Material.RED_STAINED_GLASS_PANE).name("     ").amount(1).build();
		glass.setDurability((short) 14);
		for(int i = 0; i < 9; i++) {
			inv.setItem(i, glass);
		}
		// Fills the bottom row, which for 54 slots runs from 45 to 53.
		for(int i = inv.getSize() - 9; i < getInventory().getSize(); i++) {
			inv.setItem(i, glass);
		}
		
		ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
		SkullMeta sm = (SkullMeta) skull.getItemMeta();
		sm.setOwner(needstoBePunished);
		sm.setDisplayName(ChatColor.GREEN + needstoBePunished);
		
		skull.setItemMeta(sm);
		inv.setItem(4, skull);
		addReasons(type.get(needstoBePunished));
	}
	
	/**
	 * Places fourteen reason books: config keys 0 to 6 go in slots 19 to 25 and keys 7 to 13 in
	 * slots 28 to 34. Only tempban reads a per-reason duration from reasons.tempban.duration.i;
	 * any other type is labelled permanent.
	 */
	public void addReasons(String reasonType) {
		if(reasonType.equalsIgnoreCase("tempban")) {
		int first = 19;
		for(int i = 0; i < 7; i++) {
			ItemStack reason = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + ".duration." + i) + " Duration (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + i))).build();
			inv.setItem(first, reason);
			first++;
		}
		int second = 28;
		for(int i = 7; i < 14; i++) {
			ItemStack reason = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + ".duration." + i) + " Duration (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + i))).build();
			inv.setItem(second, reason);
			second++;
		}
		}
		else {
			int first = 19;
			for(int i = 0; i < 7; i++) {
				ItemStack reason = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + "Permanent Duration (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + i))).build();
				inv.setItem(first, reason);
				first++;
			}
			int second = 28;
			for(int i = 7; i < 14; i++) {
				ItemStack reason = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + "Permanent Duration (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + i))).build();
				inv.setItem(second, reason);
				second++;
			}
		}
	}
	
	@Override
	public Inventory getInventory() {
		return inv;
	}
	
	@Override
	public String getName() {
		return "BansGUI";
	}


	@SuppressWarnings("deprecation")
	@Override
	public void openInv(String type, String needstoBePunished, Player opener) {
		// Earlier entries for both names are dropped, so the type from the latest open is the one
		// stored.
		if(this.type.containsKey(needstoBePunished)) {
			this.type.remove(needstoBePunished);
		}
		if(this.type.containsKey(opener.getName())) {
			this.type.remove(opener.getName());
		}
		this.type.put(needstoBePunished, type);
		this.type.put(opener.getName(), type);
		// setup has to run after the map is written, because it reads the type back from it.
		setup(needstoBePunished);
		opener.openInventory(this.getInventory());
		
	}
	
	
	@Override
	public void handleClick(InventoryClickEvent event) {
		if(event.getView().getTitle() == null || event.getInventory().getType() == null) return;
		String guiName = ChatColor.stripColor(event.getView().getTitle()).toLowerCase();
		if(inv == null) return;
		if(!guiName.equalsIgnoreCase(ChatColor.stripColor(event.getView().getTitle().toLowerCase()))) return;
		// Border panes are cancelled and never acted on.
		if(event.getCurrentItem().getType() == Material.RED_STAINED_GLASS_PANE) {
			event.setCancelled(true);
			return;
		}
		// The title is split before colours are stripped, so the leading colour code stays
		// attached to the first word and is then removed: a red tempban Steve yields tempban.
		String titleWord = ChatColor.stripColor(event.getView().getTitle().split(" ")[0]);
		
		if(titleWord.equalsIgnoreCase("tempban")) {
			handle(event);
		}
		if(titleWord.equalsIgnoreCase("ban")) {
			handle(event);
		}
		
	}
	
	/**
	 * Cancelled first so the item never moves, even when it is then ignored. Only items of this
	 * screen with a name and lore (the reason books) run a punishment.
	 */
	public void handle(InventoryClickEvent event) {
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
