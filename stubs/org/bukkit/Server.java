// Bukkit server stand-in: runs plugin.yml's plugin for one player.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	ArrayList<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, unlike Bukkit, whose getPluginManager returns a separate
	 * PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] permissions) throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.server = new Server();
		plugin.onEnable();
		Player player = new Player() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String name) {
				return Arrays.asList(permissions).contains(name);
			}
		};
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			String[] args = Arrays.copyOfRange(words, 1, words.length);
			if (words[0].startsWith("/")) {
				String name = words[0].substring(1);
				plugin.onCommand(player, () -> name, name, args);
			}
			if (words[0].equals("die")) {
				PlayerDeathEvent event = new PlayerDeathEvent();
				event.getDrops().addAll(Arrays.asList(args));
				for (Listener listener : plugin.server.listeners) {
					// Invokes each @EventHandler method with the death event, unlike Bukkit, which
					// dispatches by parameter type.
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
				System.out.println("Dropped: " + event.getDrops());
			}
		}
	}
}
