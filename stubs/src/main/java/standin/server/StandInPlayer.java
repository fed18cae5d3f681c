// Stand-in for a Bukkit (Spigot) server, the host program that is not rebuilt: it loads one plug-in and plays the lines read from standard input.
package standin.server;

import static org.bukkit.ChatColor.stripColor;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** A player who joined by name; an operator has every permission. Colour codes are left out of what is printed. */
class StandInPlayer implements Player {

	private final StandInServer server;
	private final String name;
	boolean op;
	final Inventory inventory = new StandInInventory(36, "");
	private InventoryView view;

	StandInPlayer(StandInServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.out.println("to " + name + ": " + stripColor(message));
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public InventoryView openInventory(Inventory inventory) {
		closeInventory();
		String title = ((StandInInventory) inventory).title;
		view = new InventoryView(inventory, this.inventory, title);
		server.out.println(name + " opened \"" + stripColor(title) + "\"");
		for(int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if(item == null) continue;
			ItemMeta meta = item.getItemMeta();
			String line = "  " + slot + " " + item.getType();
			if(meta.hasDisplayName()) line += " \"" + stripColor(meta.getDisplayName()) + "\"";
			if(meta.hasLore()) line += " [" + stripColor(String.join(" / ", meta.getLore())) + "]";
			server.out.println(line);
		}
		return view;
	}

	public void closeInventory() {
		if(view == null) return;
		server.out.println(name + " closed \"" + stripColor(view.getTitle()) + "\"");
		view = null;
	}
}
