/*
 * Handles the /tabcolor command. The first argument picks an action: reload re-reads the plugin
 * config, reloadtab and reloadup call Main.reloadTabList or Main.reloadUpList for every online
 * player, and version prints the version from the plugin description. No argument, help, or an
 * unknown argument all print the same command list. Arguments after the first are not read.
 */
package melridor.tab.color;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor{

	/**
	 * The plugin that owns the config and the refresh methods; it is set once in the constructor
	 * and used by every branch that does work.
	 */
	public Main instance;
	
	
	public Commands(Main main) {		
		instance = main;
	}


	/**
	 * Matches args[0] case-insensitively, so RELOADTAB and reloadtab take the same branch.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
	      String[] args) {
		
		
		// Having no argument shows the help list, and this check also keeps the args[0] reads in
		// the branches below from running on an empty array.
		if (args.length < 1) {
			sender.sendMessage(ChatColor.GREEN+ "TabColor by"+ ChatColor.RED + " tabdev");
			sender.sendMessage(ChatColor.GOLD + "====================");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor reload" + ChatColor.GOLD + "  - Reload the plugin.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor reloadtab" + ChatColor.GOLD + "  - Reload your tablist.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor reloadup" + ChatColor.GOLD + "  - Reload your uplist.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor help" + ChatColor.GOLD + "  - Show this help.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor version" + ChatColor.GOLD + "  - Show you version of plugin.");
		} else if (args[0].equalsIgnoreCase("reload")) {
			// Re-reads config.yml from disk. Names already shown keep their colours until
			// reloadtab or reloadup runs, because Main reads OpTabColor and OpUpColor only inside
			// those methods.
			instance.reloadConfig();
			sender.sendMessage(ChatColor.RED + "TabColor reloaded!");
		} else if (args[0].equalsIgnoreCase("reloadtab")) {
			// Rebuilds each online player's list name from their current TabColor permissions.
			for (Player pl : Bukkit.getOnlinePlayers()) {
				instance.reloadTabList(pl);
			}
			sender.sendMessage(ChatColor.RED + "Tablist reloaded!");
		} else if (args[0].equalsIgnoreCase("help")) {
			sender.sendMessage(ChatColor.GREEN+ "TabColor by"+ ChatColor.RED + " tabdev");
			sender.sendMessage(ChatColor.GOLD + "====================");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor reload" + ChatColor.GOLD + "  - Reload the plugin.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor reloadtab" + ChatColor.GOLD + "  - Reload your tablist.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor reloadup" + ChatColor.GOLD + "  - Reload your uplist.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor help" + ChatColor.GOLD + "  - Show this help.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor version" + ChatColor.GOLD + "  - Show you version of plugin.");
		} else if (args[0].equalsIgnoreCase("version")) {
			sender.sendMessage(ChatColor.RED + "TabColor v" + instance.getDescription().getVersion());
		} else if (args[0].equalsIgnoreCase("reloadup")) {
			 // Places every online player in a prefix team on the main scoreboard, based on their
			 // current UpColor permissions.
			 for (Player pl : Bukkit.getOnlinePlayers()) {
				instance.reloadUpList(pl, instance.getServer());
			}
			sender.sendMessage(ChatColor.RED + "Uplist reloaded!");
		} else {
			// Names the unknown argument, then repeats the help list.
			sender.sendMessage(ChatColor.RED + "Command " + cmd.getName() + " " + args[0] + " not found.");
			sender.sendMessage(ChatColor.GREEN+ "TabColor by"+ ChatColor.RED + " tabdev");
			sender.sendMessage(ChatColor.GOLD + "====================");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor reload" + ChatColor.GOLD + "  - Reload the plugin.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor reloadtab" + ChatColor.GOLD + "  - Reload your tablist.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor reloadup" + ChatColor.GOLD + "  - Reload your uplist.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor help" + ChatColor.GOLD + "  - Show this help.");
			sender.sendMessage(ChatColor.GREEN + "/tabcolor version" + ChatColor.GOLD + "  - Show you version of plugin.");
		}
		return false;
	}

}
