/*
 * Builds and handles the 27-slot first menu for a target: glass fills the top and bottom rows, and
 * the middle row holds one action item per punishment. A click is routed by the item's material
 * and, where items share a material, by display name. Ban and tempban open the bans menu, mute and
 * tempmute the mute menu, the axe the kick menu and the diamond the warn menu, while feathers ask
 * the executor to lift a ban or mute directly. The target's name is read back from the second word
 * of the title.
 */
package net.welverel.PunishGUI.GUI.Guis;

import net.welverel.PunishGUI.GUI.GUI;
import net.welverel.PunishGUI.PunishGUI;
import net.welverel.PunishGUI.Utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MainGUI extends GUI {

	@Override
	public void setup(String needstoBePunished) {
		inv = null;
		// The title is Punish then the target, such as Punish Steve; handleClick needs punish as
		// the first word and the name as the second.
		inv = Bukkit.getServer().createInventory(null, 27,
				ChatColor.translateAlternateColorCodes('&', "&4Punish " + needstoBePunished));
		ItemStack glass = new ItemBuilder(Material.RED_STAINED_GLASS_PANE).name(" ").amount(1).build();
		glass.setDurability((short) 14);
		for (int i = 0; i < 9; i++) {
			inv.setItem(i, glass);
		}
		// With 27 slots the bottom row is 18 to 26, so only slots 9 to 17 stay free for actions.
		for (int i = inv.getSize() - 9; i < getInventory().getSize(); i++) {
			inv.setItem(i, glass);
		}

		populateInventory(needstoBePunished);

	}

	public void populateInventory(String needstoBePunished) {
		ItemStack ban = new ItemBuilder(Material.ANVIL).name("&cBan")
				.lore(ChatColor.translateAlternateColorCodes('&', "&cClick to Ban &e" + needstoBePunished + "&c!"))
				.build();
		ItemStack tempban = new ItemBuilder(Material.ANVIL).name("&cTempban").lore(
				ChatColor.translateAlternateColorCodes('&', "&cClick to Tempban &e" + needstoBePunished + "&c!")).build();
		ItemStack mute = new ItemBuilder(Material.PAPER).name("&cMute")
				.lore(ChatColor.translateAlternateColorCodes('&', "&cClick to mute &e" + needstoBePunished + "&c!"))
				.build();
		ItemStack tempmute = new ItemBuilder(Material.PAPER).name("&cTempmute").lore(
				ChatColor.translateAlternateColorCodes('&', "&cClick to Tempmute &e" + needstoBePunished + "&c!"))
				.build();
		ItemStack kick = new ItemBuilder(Material.DIAMOND_AXE).name("&cKick")
				.lore(ChatColor.translateAlternateColorCodes('&', "&cClick to Kick &e" + needstoBePunished + "&c!"))
				.build();
		ItemStack unban = new ItemBuilder(Material.FEATHER).name("&cUnban")
				.lore(ChatColor.translateAlternateColorCodes('&', "&cClick to Unban &e" + needstoBePunished + "&c!"))
				.build();
		ItemStack unmute = new ItemBuilder(Material.FEATHER).name("&cUnmute")
				.lore(ChatColor.translateAlternateColorCodes('&', "&cClick to Unmute &e" + needstoBePunished + "&c!"))
				.build();
		ItemStack warn = new ItemBuilder(Material.DIAMOND).name("&cWarn")
				.lore(ChatColor.translateAlternateColorCodes('&', "&cClick to Warn &e" + needstoBePunished + "&c!"))
				.build();

		ItemStack ipban = new ItemBuilder(Material.ANVIL).name("&cIPBan (Disabled)")
				.lore(ChatColor.translateAlternateColorCodes('&', "&cClick to IPBan &e" + needstoBePunished + "&c!"))
				.build();

		// Middle row order, slots 9 to 17: ban, tempban, IPBan, tempmute, mute, kick, unban,
		// unmute, warn.
		getInventory().setItem(9, ban);
		getInventory().setItem(10, tempban);
		getInventory().setItem(11, ipban);
		getInventory().setItem(12, tempmute);
		getInventory().setItem(13, mute);
		getInventory().setItem(14, kick);
		getInventory().setItem(15, unban);
		getInventory().setItem(16, unmute);
		getInventory().setItem(17, warn);

	}

	@Override
	public Inventory getInventory() {
		return inv;
	}

	@Override
	public String getName() {
		return "MainGUI";
	}

	@Override
	public void openInv(String type, String needstoBePunished, Player opener) {

		// The type argument is not used here.
		setup(needstoBePunished);
		opener.openInventory(this.getInventory());
	}

	@Override
	public void handleClick(InventoryClickEvent event) {
		if (event.getView().getTitle() == null || event.getInventory().getType() == null)
			return;
		String guiName = ChatColor.stripColor(event.getView().getTitle()).toLowerCase();
		if (inv == null)
			return;
		if (!guiName.equalsIgnoreCase(ChatColor.stripColor(event.getView().getTitle().toLowerCase())))
			return;

		if (event.getCurrentItem().getType() == Material.RED_STAINED_GLASS_PANE) {
			event.setCancelled(true);
			return;
		}
		Player opener = (Player) event.getWhoClicked();
		String titleWord = ChatColor.stripColor(event.getView().getTitle().split(" ")[0]);
		// Stops for any view whose first word is not punish, such as a reason menu titled tempban
		// Steve.
		if (!titleWord.equalsIgnoreCase("punish"))
			return;
		if (!event.getCurrentItem().hasItemMeta())
			return;
		if (!event.getCurrentItem().getItemMeta().hasDisplayName())
			return;
		if (!event.getCurrentItem().getItemMeta().hasLore())
			return;
		if (event.getClickedInventory() != event.getInventory())
			return;
		// The second title word after colour stripping is the target: Punish Steve gives Steve.
		String punished = ChatColor.stripColor(event.getView().getTitle().split(" ")[1]);
		String name = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName());
		// Cancelled before any routing so the clicked action item stays in the menu.
		event.setCancelled(true);
		// Anvils share a material, so the stripped, lower-cased name decides; the IPBan item's
		// name matches neither case and does nothing beyond the cancel.
		if (event.getCurrentItem().getType() == Material.ANVIL) {
			switch (name.toLowerCase()) {
			case "ban": {
				opener.closeInventory();
				// The menu is closed before the next one opens, and the chosen type is passed on
				// to become the first word of the bans menu title.
				PunishGUI.getInstance().guimanager.openBansGUI(opener, punished, "ban");
				break;
			}
			case "tempban": {
				opener.closeInventory();
				PunishGUI.getInstance().guimanager.openBansGUI(opener, punished, "tempban");
				break;
			}
			}
		}
		if (event.getCurrentItem().getType() == Material.PAPER) {
			switch (name.toLowerCase()) {
			case "mute": {
				opener.closeInventory();
				PunishGUI.getInstance().guimanager.openMuteGUI(opener, punished, "mute");
				break;
			}
			case "tempmute": {
				opener.closeInventory();
				PunishGUI.getInstance().guimanager.openMuteGUI(opener, punished, "tempmute");
				break;
			}
			}
		}
		// Kick and warn each have their own material, so no name check is needed and the method
		// returns at once.
		if (event.getCurrentItem().getType() == Material.DIAMOND_AXE) {
			event.setCancelled(true);
			opener.closeInventory();
			PunishGUI.getInstance().guimanager.openKickGUI(opener, punished);
			return;
		}
		if (event.getCurrentItem().getType() == Material.DIAMOND) {
			opener.closeInventory();
			PunishGUI.getInstance().guimanager.openWarnGUI(opener, punished);
			return;
		}
		// Unban and unmute go straight to the executor without opening another menu, and the main
		// menu stays open.
		if (event.getCurrentItem().getType() == Material.FEATHER) {
			switch (name.toLowerCase()) {
			case "unban": {
				PunishGUI.getInstance().executor.removePunishment(opener, punished, "unban");
				break;
			}
			case "unmute": {
				PunishGUI.getInstance().executor.removePunishment(opener, punished, "unmute");
				break;
			}
			}
		}

	}

}
