/*
 * Builds a six-row chest screen for warning one named player and runs the warn command when a
 * reason is clicked. openInv calls setup, which titles the screen "warn <player>", places panes on
 * the top and bottom rows, the target's head in slot 4, and fourteen reason books. A later click
 * reaches handleClick, which checks that the title's first word is "warn" and passes the title and
 * the book's display name to the plugin's executor. Unlike the mute screen it keeps no per-player
 * map, because the type is always warn; the type argument of openInv is ignored.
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

public class WarnGUI extends GUI {

	@Override
    public void setup(String punished) {
        inv = null;
        // The first word must stay "warn", because handleClick and the executor read the type from
        // it and the target from the second word.
        inv = Bukkit.getServer().createInventory(null, 6 * 9, ChatColor.translateAlternateColorCodes('&', "&cwarn " + punished));
        ItemStack glass = new ItemBuilder(Material.RED_STAINED_GLASS_PANE).name("     ").amount(1).build();
        glass.setDurability((short) 14);
        for (int i = 0; i < 9; i++) {
            inv.setItem(i, glass);
        }
        // 54 - 9 = 45, so this covers slots 45 to 53, the bottom row.
        for (int i = inv.getSize() - 9; i < getInventory().getSize(); i++) {
            inv.setItem(i, glass);
        }
        ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
        SkullMeta sm = (SkullMeta) skull.getItemMeta();
        sm.setOwner(punished);
        sm.setDisplayName(ChatColor.GREEN + punished);
        skull.setItemMeta(sm);
        inv.setItem(4, skull);
        addReasons("warn");
    }
    
    /**
     * Reasons 0 to 6 go to slots 19 to 25 and reasons 7 to 13 to slots 28 to 34; names come from
     * reasons.<type>.<index> with & codes translated.
     */
    public void addReasons(String reasonType) {
    	
        int first = 19;
        for (int i = 0; i < 7; i++) {
        	ItemStack reason = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + "Warn a player on the Server (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + i))).build();
        	inv.setItem(first, reason);
        	first++;
        }
        int second = 28;
        for (int ii = 7; ii < 14; ii++) {
        	ItemStack reason2 = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + "Warn a player on the Server (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + ii))).build();
        	inv.setItem(second, reason2);
        	second++;
        }
    }
	
	
	@Override
	public Inventory getInventory() {
		return inv;
	}

	@Override
	public String getName() {
		return "WarnGUI";
	}

	@Override
	public void openInv(String type, String needstoBePunished, Player opener) {
		setup(needstoBePunished);
		opener.openInventory(getInventory());
	}

	@Override
	public void handleClick(InventoryClickEvent event) {
		if(event.getView().getTitle() == null) return;
		if(event.getInventory().getType() == null) return;
		String guiName = ChatColor.stripColor(event.getView().getTitle()).toLowerCase();
		if(inv == null) return;
		if(!guiName.equalsIgnoreCase(ChatColor.stripColor(event.getView().getTitle().toLowerCase()))) return;
		// Filler panes are cancelled and never executed.
		if(event.getCurrentItem().getType() == Material.RED_STAINED_GLASS_PANE) {
			event.setCancelled(true);
			return;
		}
		String titleWord = ChatColor.stripColor(event.getView().getTitle().split(" ")[0]);
		if(titleWord.equalsIgnoreCase("warn")) {
			handle(event);
		}
	}
	
	public void handle(InventoryClickEvent event) {
		// Cancelling first stops any item from leaving the screen, even when a check below returns
		// early.
		event.setCancelled(true);
		if(!event.getCurrentItem().hasItemMeta()) return;
		if(!event.getCurrentItem().getItemMeta().hasDisplayName()) return;
		// The head has a name but no lore, so only the reason books get past this check.
		if(!event.getCurrentItem().getItemMeta().hasLore()) return;
		// Clicks in the player's own inventory part of the view run nothing.
		if(event.getClickedInventory() != event.getInventory()) return;
		Player player = (Player) event.getWhoClicked();
		PunishGUI.getInstance().executor.handleExecute(player, event.getView().getTitle(), event.getCurrentItem().getItemMeta().getDisplayName());
		player.closeInventory();
	}

}
