/*
 * Builds an item on a working copy of its meta: name and lore change only that copy, and build
 * writes it back onto the stack and returns the same stack each time. Lore text is stored as
 * given, with no colour translation.
 */
package net.welverel.PunishGUI.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds a screen item. The name's "&" colour codes are translated; each lore call adds a line.
 */
public class ItemBuilder {

	ItemStack item;
	ItemMeta meta;
	
	public ItemBuilder(Material material) {
		item = new ItemStack(material);
		// getItemMeta hands back a copy, so name and lore take effect only once build passes it to
		// setItemMeta.
		meta = item.getItemMeta();
	}
	
	public ItemBuilder name(String name) {
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		return this;
	}
	
	public ItemBuilder amount(int amount) {
		item.setAmount(amount);
		return this;
	}
	
	public ItemBuilder lore(String lore) {
		// setLore replaces the whole list, so the lines so far are read and the new one appended;
		// the first call starts an empty list.
		List<String> lines = meta.hasLore() ? meta.getLore() : new ArrayList<>();
		lines.add(lore);
		meta.setLore(lines);
		return this;
	}
	
	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}
	
}
