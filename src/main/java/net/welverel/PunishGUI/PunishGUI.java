/*
 * Plugin entry point: onEnable creates the config, menu manager, config handler and executor, then
 * registers the five menus, the punish command and a click listener. It exposes the instance
 * statically so the menus can reach the config and the executor.
 */
package net.welverel.PunishGUI;

import net.welverel.PunishGUI.Commands.Punish;
import net.welverel.PunishGUI.GUI.GUIManager;
import net.welverel.PunishGUI.GUI.Guis.BansGUI;
import net.welverel.PunishGUI.GUI.Guis.KickGUI;
import net.welverel.PunishGUI.GUI.Guis.MainGUI;
import net.welverel.PunishGUI.GUI.Guis.MuteGUI;
import net.welverel.PunishGUI.GUI.Guis.WarnGUI;
import net.welverel.PunishGUI.Listeners.InventoryClick;
import net.welverel.PunishGUI.Utils.ConfigHandler;
import net.welverel.PunishGUI.Utils.ConfigManager;
import net.welverel.PunishGUI.Utils.GUICommandExecutor;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class PunishGUI extends JavaPlugin {


	public static PunishGUI instance;
	public GUIManager guimanager;
	public GUICommandExecutor executor;
	public ConfigHandler confighandler;
	public ConfigManager config;
	public static PunishGUI plugin;
	/**
	 * Resolved when the plugin object is constructed, before onEnable runs.
	 */
	ConsoleCommandSender console = getServer().getConsoleSender();
	
	
	
	@Override
	public void onEnable() {
		// Set first so getInstance works for everything created after it.
		instance = this;
		this.config = new ConfigManager("config");
		this.guimanager = new GUIManager(this);
		this.confighandler = new ConfigHandler(this);
		this.executor = new GUICommandExecutor(this);
		plugin = this;
		
		registerGUIs();
		
		getCommand("punish").setExecutor(new Punish());
		getServer().getPluginManager().registerEvents(new InventoryClick(), this);
		
		
	}
	
	@Override
	public void onDisable() {
	instance = null;
	}
	
	public ConfigManager getCFG() {
		return config;
	}
	
	public static PunishGUI getInstance() {
		return instance;
	}
	
	public static PunishGUI getPlugin() {
		return plugin;
	}
	
	/**
	 * Writes to standard output with a PunishGUI prefix instead of using the plugin logger.
	 */
	public void log(String log) {
		System.out.println("[PunishGUI] " + log);
	}
	
    /**
     * The order matters: GUIManager opens menus by list index, so main, bans, mute, kick and warn
     * must stay at positions 0 to 4.
     */
    public void registerGUIs() {
    	guimanager.registerGUI(new MainGUI());
    	guimanager.registerGUI(new BansGUI());
    	guimanager.registerGUI(new MuteGUI());
    	guimanager.registerGUI(new KickGUI());
    	guimanager.registerGUI(new WarnGUI());
    	
    }
	
}
