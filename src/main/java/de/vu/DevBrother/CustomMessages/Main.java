/*
 * Entry point for the plugin. On enable it registers the join, quit and death listeners and the
 * command executors, then makes sure the config holds the four message templates. The listeners
 * read the config on every event, so a reload takes effect without registering them again.
 * loadConfig is also called by the reload command.
 */
package de.vu.DevBrother.CustomMessages;

import de.vu.DevBrother.Commands.COMMAND_CustomMessages;
import de.vu.DevBrother.Messages.JoinMessage;
import de.vu.DevBrother.Messages.KillMessage;
import de.vu.DevBrother.Messages.QuitMessage;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {

		System.out.print("[CustomMessages]  Plugin Activated -");
		loadEvents();
		loadConfig();
	}

	public void onDisable() {
		System.out.print("[CustomMessages]  Plugin Deactivated -");
	}

	private void loadEvents() {
		PluginManager manager = Bukkit.getPluginManager();
		manager.registerEvents(new JoinMessage(this), this);
		manager.registerEvents(new QuitMessage(this), this);
		manager.registerEvents(new KillMessage(this), this);
		getCommand("CustomMessages").setExecutor(new COMMAND_CustomMessages(this));
		// Each command name gets its own executor instance, but both write the same static plugin
		// field.
		getCommand("CM").setExecutor(new COMMAND_CustomMessages(this));

	}

	public void loadConfig() {
		FileConfiguration cfg = this.getConfig();
		// With copyDefaults set to true, saveConfig writes the default value for every key the
		// file lacks.
		cfg.options().copyDefaults(true);
		cfg.options().header("CustomMessages Plugin | By ExampleDev");
		saveConfig();
		// In the templates, %player% is replaced with the player's name and %killer% with the
		// killer's name by the listeners. & starts a color code.
		cfg.addDefault("Messages.JoinMessage", "&a%player% &8has joined the game");
		cfg.addDefault("Messages.QuitMessage", "&c%player% &8has left the game");
		cfg.addDefault("Messages.KillMessage", "&c%player% &8was slain by &a%killer%.");
		cfg.addDefault("Messages.DiedMessage", "&c%player% &8died.");
		// This second save is the one that writes the defaults added above into the file.
		saveConfig();
	}

}
