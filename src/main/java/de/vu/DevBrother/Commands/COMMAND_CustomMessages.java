/*
 * Handles the plugin's admin command, which is reachable under the names CustomMessages and cm. A
 * sender without the CM.Admin permission gets only a refusal line. With no arguments it prints a
 * help list, "Reload" rereads the config through Main, and "author" prints credit lines. Any other
 * first argument gets no reply.
 */
package de.vu.DevBrother.Commands;

import de.vu.DevBrother.CustomMessages.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_CustomMessages implements CommandExecutor {

	/**
	 * Static, so every construction overwrites it, and all instances then use the last plugin
	 * passed in. Main passes the same plugin both times.
	 */
	private static Main plugin;

	public COMMAND_CustomMessages(Main plugin) {
		COMMAND_CustomMessages.plugin = plugin;
	}

	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("CustomMessages") || cmd.getName().equalsIgnoreCase("cm")) {
			// The permission is checked before args is read, so unauthorized senders never reach
			// the argument branches.
			if (p.hasPermission("CM.Admin")) {
				if (args.length == 0) {
					p.sendMessage("§3==========§8[§6CustomMessages§8]§3==========");
					p.sendMessage("§7-§3/CustomMessages §8- §6Help Command");
					p.sendMessage("§7-§3/CustomMessages Reload §8- §6Reload Config");
					p.sendMessage("§7-§3/CustomMessages Author §8- §6Author");
					p.sendMessage("§3===================================");
				} else if (args[0].equalsIgnoreCase("Reload")) {
					// reloadConfig rereads the file from disk. loadConfig then re-adds the default
					// templates and saves, so any message key deleted from the file is written
					// back.
					plugin.reloadConfig();
					plugin.loadConfig();
					p.sendMessage("§3CustomMessages §8§l| §aThe Config was successfully reloded.");
				} else if (args[0].equalsIgnoreCase("author")) {
					p.sendMessage("§3CustomMessages §8§l| §6Author§8: §3ExampleDev");
					p.sendMessage("§3CustomMessages §8§l| §6YouTube§8: §3http://channel.example/ExampleDev");
				}
			} else {
				p.sendMessage("§3CustomMessages §8§l| §cYou don't have permission to use the command.");
			}
		}

		// Returns true on every path, so Bukkit never prints the command's usage text.
		return true;
	}
}
