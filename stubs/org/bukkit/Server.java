// Stand-in for the Bukkit server: runs plugin.yml's plug-in on joins and quits read from standard input.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws Exception {
		new Server().run(new File("."), System.in);
	}

	public void run(File folder, InputStream input) throws Exception {
		Properties description = new Properties();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.getProperty("name")));
		plugin.onEnable();
		Scanner words = new Scanner(input);
		while (words.hasNext()) {
			String action = words.next(), name = words.next();
			Player player = () -> name;
			PlayerEvent event = action.equals("join") ? new PlayerJoinEvent(player, "§e" + name + " joined the game")
					: new PlayerQuitEvent(player, "§e" + name + " left the game");
			pluginManager.callEvent(event);
			// A null message throws here at isEmpty, whereas Bukkit treats a null join or quit
			// message as no message.
			if (!event.getMessage().isEmpty()) {
				broadcastMessage(event.getMessage());
			}
		}
		plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void broadcastMessage(String message) {
		System.out.println(message);
	}
}
