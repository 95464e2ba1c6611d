// Stand-in for the Bukkit API, which is not rebuilt: only what TabColor and its tests call.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player implements OfflinePlayer, CommandSender {

	private final String name;
	private final Collection<String> permissions;
	private String playerListName;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
		playerListName = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the exact names given at join count here. Bukkit also applies op status and permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
		System.out.println(name + "'s tab list name: " + playerListName);
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}
}
