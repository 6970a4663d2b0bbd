// Stand-in for a Bukkit server, which no registry here serves. It does the server's part for this
// plug-in and no more: it loads the plug-in that plugin.yml on the class path names, hands events
// to its listeners and runs its commands for one player and the console.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final StandInPlayer player = new StandInPlayer("Player1");
	private final CommandSender console = new StandInSender("CONSOLE");
	private final Inventory anvil = new StandInInventory.Anvil();
	private final Inventory playerInventory = new StandInInventory(36);

	// The player's anvil window: the anvil's raw slots 0 to 2, then the player's inventory from 3.
	private final InventoryView anvilView = new InventoryView() {

		@Override
		public Inventory getTopInventory() {
			return anvil;
		}

		@Override
		public Inventory getBottomInventory() {
			return playerInventory;
		}

		@Override
		public HumanEntity getPlayer() {
			return player;
		}

	};

	/**
	 * Reads plugin.yml from the class path, creates its main class, makes a command for each one
	 * it lists, and enables the plug-in.
	 */
	@SuppressWarnings("unchecked")
	public StandInServer() throws Exception {
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(name));
		}
		plugin.onEnable();
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Hands the event to every registered @EventHandler method whose parameter takes it.
	 */
	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException ex) {
						throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + method, ex.getCause());
					} catch (IllegalAccessException ex) {
						throw new IllegalStateException(ex);
					}
				}
			}
		}
	}

	/**
	 * Runs a command line, without its slash, as the sender: the first word names the command
	 * and the rest are its arguments.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/**
	 * Puts the item in a raw slot of the player's anvil window and clicks that slot, then hands
	 * back what the slot holds.
	 */
	public ItemStack click(ItemStack item, int rawSlot, boolean cancelled) {
		InventoryClickEvent event = new InventoryClickEvent(anvilView, rawSlot);
		event.getClickedInventory().setItem(anvilView.convertSlot(rawSlot), item);
		event.setCancelled(cancelled);
		callEvent(event);
		return event.getCurrentItem();
	}

	/**
	 * An item with that name, as the anvil's result holds it.
	 */
	public static ItemStack named(String name) {
		StandInItemMeta meta = new StandInItemMeta();
		meta.setDisplayName(name);
		ItemStack item = new ItemStack();
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Carries out one action of the player's or the console's, and prints what it leaves.
	 */
	public void act(String action) {
		if (action.startsWith("perm ")) {
			player.grant(action.substring(5));
		} else if (action.startsWith("chat ")) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, action.substring(5));
			callEvent(event);
			System.out.println("<" + player.getName() + "> " + event.getMessage());
		} else if (action.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, action);
			callEvent(event);
			System.out.println(event.getMessage());
			dispatch(player, event.getMessage().substring(1));
		} else if (action.startsWith("console ")) {
			dispatch(console, action.substring(8));
		} else if (action.startsWith("sign ")) {
			String[] lines = { "", "", "", "" };
			String[] typed = action.substring(5).split("\\|", 4);
			System.arraycopy(typed, 0, lines, 0, typed.length);
			callEvent(new SignChangeEvent(player, lines));
			for (String line : lines) {
				System.out.println(line);
			}
		} else if (action.startsWith("anvil ")) {
			System.out.println(click(named(action.substring(6)), 2, false).getItemMeta().getDisplayName());
		} else {
			System.out.println("Unknown action: " + action);
		}
	}

	/**
	 * Enables the plug-in, then reads actions from standard input, one a line.
	 */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.act(line);
		}
	}

}
