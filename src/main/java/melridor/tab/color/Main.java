/*
 * Plugin entry point that colours player names from permission nodes in two ways. reloadTabList
 * prefixes the player's name with & colour and format codes, turns them into § codes and sets the
 * result as the tab list name. reloadUpList makes sure seventeen teams exist on the server's main
 * scoreboard, sets a colour prefix on each, and puts the player in the team that matches their
 * UpColor nodes. Both methods read the config each time they are called, so config changes show
 * only after they run again.
 */
package melridor.tab.color;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Main extends JavaPlugin{

	public Main plugin;
	/**
	 * The shared logger named Minecraft adds no plugin name, so each message writes its own
	 * [TabColor] tag.
	 */
	Logger console = Logger.getLogger("Minecraft");
	
	public void onEnable() {
		console.info("[TabColor]Plugin aktivovan");
		// Writes the bundled config.yml only when none exists, so a server's edited copy is kept.
		saveDefaultConfig();
	    Server server = getServer();
	    PluginManager pm = server.getPluginManager();
	    pm.registerEvents(new Event(this), this);
	    // getCommand returns null when plugin.yml does not declare TabColor, and this line would
	    // then throw.
	    getCommand("TabColor").setExecutor(new Commands(this));
	}
	
	public void onDisable() {
		console.info("[TabColor]Plugin deaktivovan");
	}

	/**
	 * The teams live on the main scoreboard, so they are shared by all players and last between
	 * calls. Each call rewrites every prefix and then places only the given player.
	 */
	public void reloadUpList(Player player, Server server) {
			
			Scoreboard sb = server.getScoreboardManager().getMainScoreboard();
			String reds = "&c";
			String dreds = "&4";
			String blues = "&9";
			String dblues = "&1";
			String greens = "&a";
			String dgreens = "&2";
			String yellows = "&e";
			String golds = "&6";
			String aquas = "&b";
			String daquas = "&3";
			String purples = "&d";
			String dpurples = "&5";
			String whites = "&f";
			String blacks = "&0";
			String grays = "&7";
			String dgrays = "&8";
			// Only the admin prefix comes from config; the other sixteen are fixed above.
			String admins = getConfig().getString("OpUpColor");
			
			Team admin = sb.getTeam("upadmin");
			Team red = sb.getTeam("red");
			Team dred = sb.getTeam("dred");
			Team blue = sb.getTeam("blue");
			Team dblue = sb.getTeam("dblue");
			Team green = sb.getTeam("green");
			Team dgreen = sb.getTeam("dgreen");
			Team yellow = sb.getTeam("yellow");
			Team gold = sb.getTeam("gold");
			Team purple = sb.getTeam("purple");
			Team dpurple = sb.getTeam("dpurple");
			Team aqua = sb.getTeam("aqua");
			Team daqua = sb.getTeam("daqua");
			Team gray = sb.getTeam("gray");
			Team dgray = sb.getTeam("dgray");
			Team white = sb.getTeam("white");
			Team black = sb.getTeam("black");
			
			// registerNewTeam throws if the name is already taken, so each team is looked up first
			// and created only when it is absent. Repeated calls therefore reuse the same teams.
			if (admin == null) admin = sb.registerNewTeam("upadmin");
			if (red == null) red = sb.registerNewTeam("red");
			if (dred == null) dred = sb.registerNewTeam("dred");
			if (blue == null) blue = sb.registerNewTeam("blue");
			if (dblue == null) dblue = sb.registerNewTeam("dblue");
			if (green == null) green = sb.registerNewTeam("green");
			if (dgreen == null) dgreen = sb.registerNewTeam("dgreen");
			if (yellow == null) yellow = sb.registerNewTeam("yellow");
			if (gold == null) gold = sb.registerNewTeam("gold");
			if (purple == null) purple = sb.registerNewTeam("purple");
			if (dpurple == null) dpurple = sb.registerNewTeam("dpurple");
			if (aqua == null) aqua = sb.registerNewTeam("aqua");
			if (daqua == null) daqua = sb.registerNewTeam("daqua");
			if (gray == null) gray = sb.registerNewTeam("gray");
			if (dgray == null) dgray = sb.registerNewTeam("dgray");
			if (white == null) white = sb.registerNewTeam("white");
			if (black == null) black = sb.registerNewTeam("black");
			
			// Every & becomes §, the formatting character the client reads, so "&c" becomes "§c".
			// The whole config value is converted, so it can hold several codes.
			admin.setPrefix(admins.replaceAll("&", "§"));
			red.setPrefix(reds.replaceAll("&", "§"));
			dred.setPrefix(dreds.replaceAll("&", "§"));
			blue.setPrefix(blues.replaceAll("&", "§"));
			dblue.setPrefix(dblues.replaceAll("&", "§"));
			green.setPrefix(greens.replaceAll("&", "§"));
			dgreen.setPrefix(dgreens.replaceAll("&", "§"));
			yellow.setPrefix(yellows.replaceAll("&", "§"));
			gold.setPrefix(golds.replaceAll("&", "§"));
			purple.setPrefix(purples.replaceAll("&", "§"));
			dpurple.setPrefix(dpurples.replaceAll("&", "§"));
			aqua.setPrefix(aquas.replaceAll("&", "§"));
			daqua.setPrefix(daquas.replaceAll("&", "§"));
			gray.setPrefix(grays.replaceAll("&", "§"));
			dgray.setPrefix(dgrays.replaceAll("&", "§"));
			white.setPrefix(whites.replaceAll("&", "§"));
			black.setPrefix(blacks.replaceAll("&", "§"));
				
				
				// A scoreboard entry belongs to at most one team, and adding it to a team moves it
				// out of its old one, so the last matching check wins. A player with Red and Blue
				// ends in blue. A player with every node ends in dgray until the check below moves
				// them.
				if(player.hasPermission("UpColor.Red")) red.addPlayer(player);
				if(player.hasPermission("UpColor.DRed")) dred.addPlayer(player);
				if(player.hasPermission("UpColor.Blue")) blue.addPlayer(player);
				if(player.hasPermission("UpColor.DBlue")) dblue.addPlayer(player);
				if(player.hasPermission("UpColor.Green")) green.addPlayer(player);
				if(player.hasPermission("UpColor.DGreen")) dgreen.addPlayer(player);
				if(player.hasPermission("UpColor.Yellow")) yellow.addPlayer(player);
				if(player.hasPermission("UpColor.Gold")) gold.addPlayer(player);
				if(player.hasPermission("UpColor.Purple")) purple.addPlayer(player);
				if(player.hasPermission("UpColor.DPurple")) dpurple.addPlayer(player);
				if(player.hasPermission("UpColor.Aqua")) aqua.addPlayer(player);
				if(player.hasPermission("UpColor.DAqua")) daqua.addPlayer(player);
				if(player.hasPermission("UpColor.White")) white.addPlayer(player);
				if(player.hasPermission("UpColor.Black")) black.addPlayer(player);
				if(player.hasPermission("UpColor.Gray")) gray.addPlayer(player);
				if(player.hasPermission("UpColor.DGray")) dgray.addPlayer(player);
				// A player holding all sixteen UpColor nodes is moved last into upadmin, so the
				// configured OpUpColor prefix replaces any single colour.
				if(player.hasPermission("UpColor.Red") && player.hasPermission("UpColor.DRed") 
						&& player.hasPermission("UpColor.Green") && player.hasPermission("UpColor.DGreen")
						&& player.hasPermission("UpColor.Blue") && player.hasPermission("UpColor.DBlue")
						&& player.hasPermission("UpColor.Yellow") && player.hasPermission("UpColor.Gold")
						&& player.hasPermission("UpColor.Purple") && player.hasPermission("UpColor.DPurple")
						&& player.hasPermission("UpColor.Aqua") && player.hasPermission("UpColor.DAqua")
						&& player.hasPermission("UpColor.White") && player.hasPermission("UpColor.Black")
						&& player.hasPermission("UpColor.Gray") && player.hasPermission("UpColor.DGray")) admin.addPlayer(player);
				
		}

	/**
	 * Each call rebuilds the name from the bare player name, so prefixes from earlier calls do not
	 * pile up.
	 */
	public void reloadTabList(Player player) {
		String playername = player.getName();
		// Holding the full set of colour and format nodes selects the configured OpTabColor prefix
		// instead of the stacked codes below.
		if(player.hasPermission("TabColor.Red") && player.hasPermission("TabColor.DRed") 
				&& player.hasPermission("TabColor.Green") && player.hasPermission("TabColor.DGreen")
				&& player.hasPermission("TabColor.Blue") && player.hasPermission("TabColor.DBlue")
				&& player.hasPermission("TabColor.Yellow") && player.hasPermission("TabColor.Gold")
				&& player.hasPermission("TabColor.Purple") && player.hasPermission("TabColor.DPurple")
				&& player.hasPermission("TabColor.Aqua") && player.hasPermission("TabColor.DAqua")
				&& player.hasPermission("TabColor.White") && player.hasPermission("TabColor.Black")
				&& player.hasPermission("TabColor.Gray") && player.hasPermission("TabColor.DGray")
				&& player.hasPermission("TabColor.Bold") && player.hasPermission("TabColor.Itallic")
				&& player.hasPermission("TabColor.Underlined")) playername = getConfig().getString("OpTabColor") + playername;
		else {
			// Each match is prepended, so checks that run later end up further left. Formats are
			// checked first and colours last, so colours land ahead of formats, and both show
			// because a colour code clears formatting. For example, Red and Bold give "&lName" and
			// then "&c&lName". With Red and Blue the result is "&9&cName", and Red, the code
			// nearest the name, is the one displayed.
			if(player.hasPermission("TabColor.Itallic")) playername = "&o" + playername;
			if(player.hasPermission("TabColor.Bold")) playername = "&l" + playername;
			if(player.hasPermission("TabColor.Underline")) playername = "&n" + playername;
			if(player.hasPermission("TabColor.Red")) playername = "&c" + playername;
			if(player.hasPermission("TabColor.DRed")) playername = "&4" + playername;
			if(player.hasPermission("TabColor.Blue")) playername = "&9" + playername;
			if(player.hasPermission("TabColor.DBlue")) playername = "&1" + playername;
			if(player.hasPermission("TabColor.Green")) playername = "&a" + playername;
			if(player.hasPermission("TabColor.DGreen")) playername = "&2" + playername;
			if(player.hasPermission("TabColor.Yellow")) playername = "&e" + playername;
			if(player.hasPermission("TabColor.Gold")) playername = "&6" + playername;
			if(player.hasPermission("TabColor.Purple")) playername = "&d" + playername;
			if(player.hasPermission("TabColor.DPurple")) playername = "&5" + playername;
			if(player.hasPermission("TabColor.Aqua")) playername = "&b" + playername;
			if(player.hasPermission("TabColor.DAqua")) playername = "&3" + playername;
			if(player.hasPermission("TabColor.White")) playername = "&f" + playername;
			if(player.hasPermission("TabColor.Black")) playername = "&0" + playername;
			if(player.hasPermission("TabColor.Gray")) playername = "&7" + playername;
			if(player.hasPermission("TabColor.DGray")) playername = "&8" + playername;
		}
		player.setPlayerListName(playername.replaceAll("&", "§"));
	}
}
