// Stand-in for the Bukkit API, which is not rebuilt: only what TabColor and its tests call.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's colours are defined here.
	 */
	GREEN('a'), RED('c'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}
}
