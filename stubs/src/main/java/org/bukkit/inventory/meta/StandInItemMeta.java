// Stand-in for the Bukkit API, which no reachable registry serves: only what PunishGUI and the stand-in server call.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

/** The meta that an item of the stand-in carries; a player head's is a SkullMeta. */
public class StandInItemMeta implements ItemMeta {

	private String displayName;
	private List<String> lore;

	public static ItemMeta of(Material type) {
		return type == Material.PLAYER_HEAD ? new Skull() : new StandInItemMeta();
	}

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public StandInItemMeta clone() {
		try {
			return (StandInItemMeta) super.clone();
		}catch(CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	static class Skull extends StandInItemMeta implements SkullMeta {

		private String owner;

		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}
	}
}
