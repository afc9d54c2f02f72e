/*
 * On each quit, replaces the server's leave broadcast with the configured template, with %player%
 * set to the player's name and & codes turned into colors.
 */
package de.vu.DevBrother.Messages;

import de.vu.DevBrother.CustomMessages.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitMessage implements Listener {

	private static Main plugin;

	public QuitMessage(Main plugin) {
		QuitMessage.plugin = plugin;
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		Player p = event.getPlayer();

		String Message = plugin.getConfig().getString("Messages.QuitMessage");
		Message = Message.replace("%player%", p.getName());
		event.setQuitMessage(ChatColor.translateAlternateColorCodes('&', Message));
	}
}
