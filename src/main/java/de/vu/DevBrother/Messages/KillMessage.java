/*
 * On each player death, suppresses the default death message and sends a configured line to every
 * online player. It uses KillMessage when a player did the killing and DiedMessage otherwise.
 */
package de.vu.DevBrother.Messages;

import de.vu.DevBrother.CustomMessages.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class KillMessage implements Listener {

	private static Main plugin;

	public KillMessage(Main plugin) {
		KillMessage.plugin = plugin;
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		Player p = event.getEntity();
		Player k = event.getEntity().getKiller();
		// Clearing the message stops the server's own broadcast, so only the custom line below is
		// shown.
		event.setDeathMessage(null);

		// getKiller gives null when no player caused the death, and instanceof is false for null,
		// so those deaths take the else branch.
		if (event.getEntity().getKiller() instanceof Player) {
			String Message = plugin.getConfig().getString("Messages.KillMessage");
			Message = Message.replace("%player%", p.getName());
			// k is the same killer that was just tested, so it is non-null here.
			Message = Message.replace("%killer%", k.getName());
			for (Player all : Bukkit.getOnlinePlayers())
				all.sendMessage(ChatColor.translateAlternateColorCodes('&', Message));

		} else {
			String Message = plugin.getConfig().getString("Messages.DiedMessage");
			Message = Message.replace("%player%", p.getName());
			for (Player all : Bukkit.getOnlinePlayers())
				all.sendMessage(ChatColor.translateAlternateColorCodes('&', Message));
		}

	}
}
