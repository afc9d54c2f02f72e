// Bukkit stand-in.
package org.bukkit.command;

public interface CommandSender {

	/**
	 * Grants every permission unless overridden; Bukkit's interface has no such default.
	 */
	default boolean hasPermission(String permission) {
		return true;
	}

	default void sendMessage(String message) {
		System.out.println(message);
	}
}
