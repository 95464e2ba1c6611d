// Stand-in for the Bukkit API, which is not rebuilt: only what TabColor and its tests call.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Scoreboard {

	private final Map<String, Team> teams = new HashMap<>();
	final Map<OfflinePlayer, Team> playerTeams = new HashMap<>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	/**
	 * A name already in use replaces its team here; Bukkit throws instead.
	 */
	public Team registerNewTeam(String name) {
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	public Team getPlayerTeam(OfflinePlayer player) {
		return playerTeams.get(player);
	}
}
