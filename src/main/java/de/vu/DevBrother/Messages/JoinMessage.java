/*
 * On each join, replaces the server's join broadcast with the configured template. %player%
 * becomes the player's name and & codes become colors. For example, a player named Steve with the
 * default template gets a green "Steve" followed by gray text.
 */
package de.vu.DevBrother.Messages;

import de.vu.DevBrother.CustomMessages.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinMessage implements Listener {

	private static Main plugin;

	public JoinMessage(Main plugin) {
		JoinMessage.plugin = plugin;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();

		String Message = plugin.getConfig().getString("Messages.JoinMessage");
		Message = Message.replace("%player%", p.getName());
		event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', Message));
	}
}
