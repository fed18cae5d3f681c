package net.welverel.PunishGUI.Commands;

import net.welverel.PunishGUI.PunishGUI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /punish <player>: opens the main screen for a player with "punishgui.punish". Without a name it
 * returns false, so the server shows the usage.
 */
public class Punish implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Only a player can open the punish screen.");
			return true;
		}
		Player player = (Player) sender;
		if(!player.hasPermission("punishgui.punish")) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', PunishGUI.getInstance().getCFG().getString("No-Permission")));
			return true;
		}
		if(args.length == 0) return false;
		PunishGUI.getInstance().guimanager.openGUI(player, args[0]);
		return true;
	}

}
