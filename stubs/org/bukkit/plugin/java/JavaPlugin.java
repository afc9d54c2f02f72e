// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private FileConfiguration config;

	public void init(File configFile, Map<String, Object> description) {
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			commands.put(name, new Command(name));
		config = new FileConfiguration(configFile);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Only names listed under commands in plugin.yml resolve here, case-insensitively; Bukkit also
	 * resolves declared aliases.
	 */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config.load();
	}

	public void saveConfig() {
		config.save();
	}
}
