/*
 * Turns a click on a reason book into a command run as the clicking player, so it runs with that
 * player's permissions. handleExecute splits the colour-stripped screen title into punishment type
 * and target. It fills the template commands.<type> with the target and reason, and for tempmute
 * and tempban also fills {time}. To do so it finds the reason's index with getReasonNumber and
 * converts the stored duration with getFormat. removePunishment fills the unmute or unban template
 * with the player name alone.
 */
package net.welverel.PunishGUI.Utils;

import net.welverel.PunishGUI.PunishGUI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class GUICommandExecutor {

	PunishGUI plugin;
	
	public GUICommandExecutor(PunishGUI plugin) {
		this.plugin = plugin;
	}
	
	
	public void removePunishment(Player executor, String needsToBeRemoved, String type) {
		// Any type other than unmute or unban runs no command.
		switch (type) {
		case "unmute":
			String unmute = plugin.getCFG().getString("commands." + "unmute").replace("{player}", needsToBeRemoved);
			executor.performCommand(unmute);
			break;
		case "unban":
			String unban = plugin.getCFG().getString("commands." + "unban").replace("{player}", needsToBeRemoved);
			executor.performCommand(unban);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns the index of the first reason of the given type whose colour-stripped text matches
	 * the colour-stripped reason, ignoring case.
	 * No match returns 0, which cannot be told apart from reason 0.
	 */
	public int getReasonNumber(String type, String reason) {
		// Only the top-level reasons key equal to the type, ignoring case, is searched.
		for(String s : PunishGUI.getInstance().getCFG().getSection("reasons").getKeys(false)) {
			if(!s.equalsIgnoreCase(type)) continue;
			for(int i = 0; i < 14; i++) {
				String configured = plugin.getCFG().getString("reasons." + s + "." + i);
				// Missing indices are skipped rather than stopping the search.
				if(configured == null) continue;
				String col = ChatColor.translateAlternateColorCodes('&', configured);
				String clean = ChatColor.stripColor(col);
				// Both sides are stripped of colour, so the config text "&cSpam" becomes "§cSpam",
				// then "Spam", and matches a book named "§cSpam".
				if(clean.equalsIgnoreCase(ChatColor.stripColor(reason))) {
					return i;
				}
			}
		}
		return 0;
	}
	
	public void handleExecute(Player executor, String inventoryName, String reason) {
		// A title "§ctempmute Steve" becomes ["tempmute", "Steve"], giving the type and the
		// target.
		String[] name = ChatColor.stripColor(inventoryName).split(" ");
		String executionType = name[0].toLowerCase();
		String playername = name[1];
		if(executionType.equalsIgnoreCase("tempmute")) {
			// Example: the book at index 3 whose duration reads "1 Hours" gives "1h", so the
			// default template yields "mute Steve 1h <reason>"; the reason text keeps the display
			// name's colour codes.
			String tempmute = PunishGUI.getInstance().getCFG().getString("commands." + executionType.toLowerCase()).replace("{player}", playername).replace("{reason}", ChatColor.translateAlternateColorCodes('&', reason)).replace("{time}", getFormat(PunishGUI.getInstance().getCFG().getString("reasons." + executionType + ".duration." + getReasonNumber(executionType, reason))));
			executor.performCommand(tempmute);
		}else if(executionType.equalsIgnoreCase("tempban")) {
			String tempban = PunishGUI.getInstance().getCFG().getString("commands." + executionType.toLowerCase()).replace("{player}", playername).replace("{reason}", ChatColor.translateAlternateColorCodes('&', reason)).replace("{time}", getFormat(PunishGUI.getInstance().getCFG().getString("reasons." + executionType + ".duration." + getReasonNumber(executionType, reason))));
			executor.performCommand(tempban);
		}else {
			// Every other type, such as mute, ban, kick or warn, fills only {player} and {reason}.
			String command = PunishGUI.getInstance().getCFG().getString("commands." + executionType.toLowerCase()).replace("{player}", playername).replace("{reason}", ChatColor.translateAlternateColorCodes('&', reason));
			executor.performCommand(command);
		}
	}
	
	
	public boolean isNumber(String arg) {
		try {
			// Only whole numbers in int range count, so "2.5" or "7d" returns false.
			Integer.parseInt(arg);
			return true;
		}catch(NumberFormatException e) {
			return false;
		}
	}
	
	/**
	 * Example: "7 Days" with the format "{time}{day}" gives "7d". If the first word is not a
	 * number, the result is a fixed "1d" that ignores time-format. A number with no unit is
	 * treated as an unrecognised unit.
	 */
	public String getFormat(String s) {
		if(!isNumber(s.split(" ")[0])){
			return "1d";
		}
	    // The number is the first space-separated word and the unit the second, lower-cased, or
	    // empty when there is none.
	    int i = Integer.parseInt(s.split(" ")[0]);
		String type = s.split(" ").length > 1 ? s.split(" ")[1].toLowerCase() : "";
		// Singular and plural units give the same letter: s, m, h, d, w, mo or y; for minutes only
		// "minutes" and "min" are recognised.
		if(type.equalsIgnoreCase("seconds")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "s");
		}
		if(type.equalsIgnoreCase("second")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "s");
		}
		if(type.equalsIgnoreCase("minutes")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "m");
		}
		if(type.equalsIgnoreCase("min")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "m");
		}
		if(type.equalsIgnoreCase("hours")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "h");
		}
		if(type.equalsIgnoreCase("hour")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "h");
		}
		if(type.equalsIgnoreCase("days")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "d");
		}
		if(type.equalsIgnoreCase("day")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "d");
		}
		if(type.equalsIgnoreCase("week")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "w");
		}
		if(type.equalsIgnoreCase("weeks")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "w");
		}
		if(type.equalsIgnoreCase("month")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "mo");
		}
		if(type.equalsIgnoreCase("months")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "mo");
		}
		if(type.equalsIgnoreCase("year")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "y");
		}
		if(type.equalsIgnoreCase("years")) {
			return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", String.valueOf(i)).replace("{day}", "y");
		}
		// An unrecognised unit, such as "3 fortnights", drops the number and gives one day, "1d"
		// under the default format.
		return PunishGUI.getInstance().getCFG().getString("time-format").replace("{time}", "1").replace("{day}", "d");
	}
	
}
