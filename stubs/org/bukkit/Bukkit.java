// Stand-in for the Bukkit API, which is not rebuilt: only what TabColor and its tests call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {

	static Server server;

	public static Collection<Player> getOnlinePlayers() {
		return server.players;
	}
}
