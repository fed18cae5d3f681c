/*
 * Builds a six-row chest screen for choosing a mute or temporary mute reason for one named player,
 * then turns a click on a reason into a command. openInv stores the punishment type under both the
 * target's and the opener's name in the shared type map. It then calls setup, which reads that
 * type back to title the screen and fill it with reason books. A later click reaches handleClick,
 * which takes the type from the first word of the title and passes the title and the clicked
 * book's name to the plugin's executor. The single inv field is rebuilt on every open, so an
 * instance holds only the most recently built screen.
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

public class MuteGUI extends GUI {

	/**
	 * Maps a player name to the punishment type last opened for it; setup and addReasons need an
	 * entry for the target, so openInv must store it before calling setup.
	 */
	public HashMap<String, String> type = new HashMap<>();
	
	@Override
    public void setup(String punished) {
        inv = null;
        // The title is the type, a space, then the target, e.g. "tempmute Steve" in red;
        // handleClick and the executor split it on spaces, so word 0 must stay the type and word 1
        // the name.
        inv = Bukkit.getServer().createInventory(null,  6 * 9, ChatColor.translateAlternateColorCodes('&', "&c" + type.get(punished) + " " + punished));
        ItemStack glass = new ItemBuilder(Material.RED_STAINED_GLASS_PANE).name("     ").amount(1).build();
        glass.setDurability((short) 14);
        // Fills the top row, slots 0 to 8, with filler panes.
        for (int i = 0; i < 9; i++) {
            inv.setItem(i, glass);
        }
        // For 54 slots this starts at 54 - 9 = 45 and fills slots 45 to 53, the bottom row.
        for (int i = inv.getSize() - 9; i < getInventory().getSize(); i++) {
            inv.setItem(i, glass);
        }
        ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
        SkullMeta sm = (SkullMeta) skull.getItemMeta();
        sm.setOwner(punished);
        sm.setDisplayName(ChatColor.GREEN + punished);
        skull.setItemMeta(sm);
        // Slot 4 is the middle of the top row, so the head replaces one of the panes placed above.
        inv.setItem(4, skull);
        addReasons(type.get(punished));
    }
    
    /**
     * Lays out fourteen books, reasons 0 to 6 in slots 19 to 25 and reasons 7 to 13 in slots 28 to
     * 34, the inner seven columns of rows three and four; each name is reasons.<type>.<index> with
     * & colour codes translated.
     */
    public void addReasons(String reasonType) {
    	
    	// Only temporary mutes show a configured duration, read from
    	// reasons.tempmute.duration.<index>; every other type gets a fixed permanent label.
    	if(reasonType.equalsIgnoreCase("tempmute")) {
    		int first = 19;
            for (int i = 0; i < 7; i++) {
            	ItemStack reason = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + PunishGUI.getInstance().getCFG().getString("reasons." + reasonType+ ".duration." + i) + " Duration (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + i))).build();
            	inv.setItem(first, reason);
            	first++;
            }
            int second = 28;
            for (int ii = 7; ii < 14; ii++) {
            	ItemStack reason2 = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + ".duration." + ii) + " Duration (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + ii))).build();
            	inv.setItem(second, reason2);
            	second++;
            }
    	}else {
    		int first = 19;
            for (int i = 0; i < 7; i++) {
            	ItemStack reason = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + "Permanent Duration (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + i))).build();
            	inv.setItem(first, reason);
            	first++;
            }
            int second = 28;
            for (int ii = 7; ii < 14; ii++) {
            	ItemStack reason2 = new ItemBuilder(Material.ENCHANTED_BOOK).lore(ChatColor.GRAY + "Permanent Duration (Click to execute)").name(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("reasons." + reasonType + "." + ii))).build();
            	inv.setItem(second, reason2);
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
		return "MuteGUI";
	}

	@Override
	public void openInv(String type, String needstoBePunished, Player opener) {
		if(this.type.containsKey(needstoBePunished)) {
			this.type.remove(needstoBePunished);
		}
		if(this.type.containsKey(opener.getName())) {
			this.type.remove(opener.getName());
		}
		// The target's entry is the one setup reads back on the next line.
		this.type.put(needstoBePunished, type);
		this.type.put(opener.getName(), type);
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
		// Filler panes are locked in place and never reach the executor.
		if(event.getCurrentItem().getType() == Material.RED_STAINED_GLASS_PANE) {
			event.setCancelled(true);
			return;
		}
		// The title starts with the punishment type, followed by the player name
		String titleWord = ChatColor.stripColor(event.getView().getTitle().split(" ")[0]);
		if(titleWord.equalsIgnoreCase("tempmute")) {
			handle(event);
		}
		// Both mute types share one handler; a title whose first word is neither is left untouched
		// here.
		if(titleWord.equalsIgnoreCase("mute")) {
			handle(event);
		}
	}
	
	public void handle(InventoryClickEvent event) {
		// Cancelling first stops any item from being taken. After that, only items of this screen
		// with both a display name and lore (the reason books) reach the executor, so the head,
		// which has no lore, is skipped.
		event.setCancelled(true);
		if(!event.getCurrentItem().hasItemMeta()) return;
		if(!event.getCurrentItem().getItemMeta().hasDisplayName()) return;
		if(!event.getCurrentItem().getItemMeta().hasLore()) return;
		// A click in the player's own inventory part of the view stays cancelled but runs nothing.
		if(event.getClickedInventory() != event.getInventory()) return;
		Player player = (Player) event.getWhoClicked();
		// The executor gets the coloured title and the book's display name and works out the type,
		// target and reason index from them.
		PunishGUI.getInstance().executor.handleExecute(player, event.getView().getTitle(), event.getCurrentItem().getItemMeta().getDisplayName());
		player.closeInventory();
	}

}
