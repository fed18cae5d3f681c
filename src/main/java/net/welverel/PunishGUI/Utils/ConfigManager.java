package net.welverel.PunishGUI.Utils;

import java.io.File;
import java.io.IOException;

import net.welverel.PunishGUI.PunishGUI;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file, "<name>.yml", in the plugin's data folder. The folder and file are created when
 * absent; an existing file is loaded, so what a server owner edited stays.
 */
public class ConfigManager {

	File file;
	YamlConfiguration config;
	
	public ConfigManager(String name) {
		File folder = PunishGUI.getInstance().getDataFolder();
		folder.mkdirs();
		file = new File(folder, name + ".yml");
		try {
			file.createNewFile();
		}catch(IOException e) {
			PunishGUI.getInstance().log("Could not create " + file + ": " + e.getMessage());
		}
		config = YamlConfiguration.loadConfiguration(file);
	}
	
	public boolean contains(String path) {
		return config.contains(path);
	}
	
	public void set(String path, Object value) {
		config.set(path, value);
	}
	
	public String getString(String path) {
		return config.getString(path);
	}
	
	public ConfigurationSection getSection(String path) {
		return config.getConfigurationSection(path);
	}
	
	public void save() {
		try {
			config.save(file);
		}catch(IOException e) {
			PunishGUI.getInstance().log("Could not save " + file + ": " + e.getMessage());
		}
	}
	
}
