// Stand-in for the Bukkit API, which is not rebuilt: only what TabColor and its tests call.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public class Team {

	private final Scoreboard scoreboard;
	private final String name;
	private String prefix = "";

	Team(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	// A player is in one team of a scoreboard at a time: this takes them out of the one they were in.
	public void addPlayer(OfflinePlayer player) {
		scoreboard.playerTeams.put(player, this);
		System.out.println(player.getName() + " is in team " + name + ", prefix " + prefix);
	}
}
