// Bukkit stand-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static PluginManager pluginManager;
	private static Map<String, Player> players;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns an Iterable here, where Bukkit's returns a Collection.
	 */
	public static Iterable<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Bukkit has no main method. This stub loads plugin.yml, enables the plugin, and treats each
	 * stdin line as join, quit, op, death or '<sender> /<label> args'. It disables the plugin when
	 * input ends.
	 */
	public static void main(String[] args) throws Exception {
		pluginManager = new PluginManager();
		players = new LinkedHashMap<>();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(new File(args[0], "plugins/" + description.get("name") + "/config.yml"), description);
		plugin.onEnable();
		System.out.println();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" +");
			try {
				Player p = players.get(words[1]);
				if (words[0].equals("join")) {
					players.put(words[1], p = new Player(words[1]));
					System.out.println(pluginManager.callEvent(new PlayerJoinEvent(p)).getJoinMessage());
				} else if (words[0].equals("quit")) {
					System.out.println(pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[1]))).getQuitMessage());
				} else if (words[0].equals("op")) {
					p.setOp(true);
				} else if (words[0].equals("death")) {
					p.setKiller(players.get(words.length > 2 ? words[2] : ""));
					Optional.ofNullable(pluginManager.callEvent(new PlayerDeathEvent(p)).getDeathMessage()).ifPresent(System.out::println);
				} else {
					String label = words[1].substring(1);
					plugin.getCommand(label).execute(words[0].equals("console") ? new CommandSender() {} : players.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
				}
			} catch (Exception e) {
				System.out.println(line + ": " + e);
			}
		}
		plugin.onDisable();
		System.out.println();
	}
}
