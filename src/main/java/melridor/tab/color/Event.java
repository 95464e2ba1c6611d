/*
 * On each player join, has the Main given at construction set that player's tab-list name and then
 * their scoreboard team.
 */
package melridor.tab.color;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Event implements Listener{

	public Main instance;
	
	
	public Event(Main main) {		
		instance = main;
	}


	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		instance.reloadTabList(player);
		instance.reloadUpList(player, instance.getServer());
	}

}
