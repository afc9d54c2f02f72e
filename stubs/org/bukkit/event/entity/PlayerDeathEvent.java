// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {

	private final Player player;
	private String deathMessage;

	public PlayerDeathEvent(Player player) {
		this.player = player;
		// Defaults to '<name> died' here; Bukkit's constructor takes the message.
		deathMessage = player.getName() + " died";
	}

	public Player getEntity() {
		return player;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
