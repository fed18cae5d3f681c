// Stand-in for a Bukkit (Spigot) server, the host program that is not rebuilt: it loads one plug-in and plays the lines read from standard input.
package standin.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Usage: java -jar bukkit-standin.jar PLUGIN.jar, run where plugins/ is to be. Lines read:
 * "PLAYER /COMMAND LINE", "PLAYER click SLOT", "PLAYER give MATERIAL [NAME|LORE]", "op PLAYER", "stop".
 */
public class StandInServer implements Server, PluginManager {

	private record Handler(Listener listener, Method method) {
	}

	final PrintStream out;
	private final File root;
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private Plugin plugin;

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			out.println("to CONSOLE: " + ChatColor.stripColor(message));
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public StandInServer(PrintStream out, File root) {
		this.out = out;
		this.root = root;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out, new File("."));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && server.handle(line.trim())) {
		}
		server.stop();
	}

	/** Reads plugin.yml, registers its commands, creates the main class with data folder plugins/NAME and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = description.get("name").toString();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		for(Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey());
			if(entry.getValue() != null && entry.getValue().get("usage") != null) command.setUsage(entry.getValue().get("usage").toString());
			commands.put(entry.getKey().toLowerCase(), command);
		}
		JavaPlugin main = (JavaPlugin) Class.forName(description.get("main").toString(), true, loader).getDeclaredConstructor().newInstance();
		main.init(new File(root, "plugins/" + name));
		plugin = main;
		out.println("Enabling " + name + " v" + description.get("version"));
		main.onEnable();
	}

	/** Plays one line; false when the line is stop. */
	public boolean handle(String line) {
		String[] words = line.split(" ", 3);
		try {
			if(line.isEmpty()) return true;
			if(line.equals("stop")) return false;
			if(words.length == 2 && words[0].equals("op")) {
				player(words[1]).op = true;
				out.println(words[1] + " is now an operator");
			}else if(words.length > 1 && words[1].startsWith("/")) {
				player(words[0]).performCommand(line.substring(words[0].length() + 2));
			}else if(words.length == 3 && words[1].equals("click")) {
				click(player(words[0]), Integer.parseInt(words[2]));
			}else if(words.length == 3 && words[1].equals("give")) {
				give(player(words[0]), words[2]);
			}else {
				out.println("unknown line: " + line);
			}
		}catch(RuntimeException e) {
			out.println("error: " + e);
		}
		return true;
	}

	public void stop() {
		if(plugin != null) plugin.onDisable();
		out.println("Server stopped");
	}

	private StandInPlayer player(String name) {
		return players.computeIfAbsent(name, key -> {
			out.println(key + " joined");
			return new StandInPlayer(this, key);
		});
	}

	private void click(StandInPlayer player, int slot) {
		InventoryView view = player.getOpenInventory();
		if(view == null) {
			out.println(player.getName() + " has no screen open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(view, player, slot);
		callEvent(event);
		out.println(event.isCancelled() ? "click cancelled" : "click not cancelled");
	}

	/** Puts the item in the player's first empty slot; with a screen open, its slot in the view is the screen's size plus that slot. */
	private void give(StandInPlayer player, String item) {
		String[] words = item.split(" ", 2);
		ItemStack stack = new ItemStack(Material.valueOf(words[0]));
		if(words.length == 2) {
			List<String> text = Arrays.asList(words[1].split("\\|"));
			ItemMeta meta = stack.getItemMeta();
			meta.setDisplayName(text.get(0));
			if(text.size() > 1) meta.setLore(text.subList(1, text.size()));
			stack.setItemMeta(meta);
		}
		int slot = 0;
		while(player.inventory.getItem(slot) != null) slot++;
		player.inventory.setItem(slot, stack);
		out.println(player.getName() + " got " + words[0] + " in slot " + slot);
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** A plug-in's command goes to its executor; any other belongs to the server or other plug-ins and is printed. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		// Bukkit answers the sender with an unknown-command message and returns false; this stub
		// only prints the line as run and returns true.
		if(command == null || command.getExecutor() == null) {
			out.println(sender.getName() + " ran /" + commandLine);
			return true;
		}
		// Bukkit replaces <command> in the usage with the label and sends each line separately;
		// this stub sends the usage text unchanged as one message.
		if(!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)) && !command.getUsage().isEmpty()) {
			sender.sendMessage(command.getUsage());
		}
		return true;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// This stub accepts any size; Bukkit rejects a chest size that is not a multiple of 9.
		return new StandInInventory(size, title);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned here; Bukkit also registers handler methods that the
		// listener's class declares non-public.
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	public void callEvent(Event event) {
		for(Handler handler : handlers) {
			if(!handler.method().getParameterTypes()[0].isInstance(event)) continue;
			try {
				handler.method().invoke(handler.listener(), event);
			}catch(InvocationTargetException e) {
				out.println("error: could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
			}catch(IllegalAccessException e) {
				out.println("error: " + e);
			}
		}
	}
}
