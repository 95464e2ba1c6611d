/*
 * Runs the plugin end to end on the stub Server. Before each test a fresh server loads the plugin
 * with a temporary folder as its plugin directory, which writes the default config.yml there.
 * Tests join players holding chosen permission strings, send console command lines through send
 * and compare the collected replies. Tab colours show in the player-list name, and up colours show
 * in the team name and prefix on the main scoreboard, read through team.
 */
package melridor.tab.color;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabColorTest {

	static final String[] COLOURS = {"Red", "DRed", "Blue", "DBlue", "Green", "DGreen", "Yellow", "Gold",
			"Purple", "DPurple", "Aqua", "DAqua", "White", "Black", "Gray", "DGray"};

	/**
	 * Holds the three extra arguments first, then TabColor.Red through TabColor.DGray, 19 strings
	 * in all. A player holding all of them gets the OpTabColor value from config.yml, as in
	 * everyPermissionTakesTheConfigColours.
	 */
	static final String[] EVERY_TAB_PERMISSION = every("TabColor.", "TabColor.Bold", "TabColor.Itallic", "TabColor.Underlined");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Server server;
	File config;
	Scoreboard scoreboard;
	/**
	 * This list is reused: send clears it first, so a caller that keeps one result across a second
	 * send must copy it, as helpWithAndWithoutTheWord does.
	 */
	List<String> messages = new ArrayList<>();

	@Before
	public void enable() throws Exception {
		server = new Server();
		server.loadPlugin(folder.getRoot());
		config = new File(folder.getRoot(), "TabColor/config.yml");
		scoreboard = server.getScoreboardManager().getMainScoreboard();
	}

	List<String> send(String line) {
		messages.clear();
		// The lambda is the CommandSender, so every line the command sends back is added to
		// messages.
		server.dispatchCommand(messages::add, line);
		return messages;
	}

	String team(Player player) {
		// A player in no team makes this throw NullPointerException. A player holding UpColor.Blue
		// gives "blue §9".
		return scoreboard.getPlayerTeam(player).getName() + " " + scoreboard.getPlayerTeam(player).getPrefix();
	}

	static String[] every(String kind, String... more) {
		List<String> permissions = new ArrayList<>(Arrays.asList(more));
		for (String colour : COLOURS) permissions.add(kind + colour);
		// The extra names come first and each colour follows in COLOURS order. For example,
		// every("UpColor.") gives the 16 strings UpColor.Red through UpColor.DGray.
		return permissions.toArray(new String[0]);
	}

	@Test
	public void enablingWritesTheDefaultConfigAndHandsOnTheCommand() throws Exception {
		assertEquals("OpTabColor: '&4&l'\nOpUpColor: '&4'\n", new String(Files.readAllBytes(config.toPath()), "UTF-8"));
		assertEquals(7, send("/TabColor").size());
	}

	@Test
	public void aJoiningPlayerGetsTabNameAndTeam() throws Exception {
		Player steve = server.join("Steve", "TabColor.Red", "UpColor.Blue");
		assertEquals("§cSteve", steve.getPlayerListName());
		assertEquals("blue §9", team(steve));
	}

	@Test
	public void helpWithAndWithoutTheWord() {
		List<String> help = new ArrayList<>(send("tabcolor"));
		assertEquals(7, help.size());
		assertEquals("§aTabColor by§c tabdev", help.get(0));
		assertEquals(help, send("tabcolor help"));
	}

	@Test
	public void reloadReadsTheConfigAgain() throws Exception {
		Player op = server.join("Op", EVERY_TAB_PERMISSION);
		Files.write(config.toPath(), "OpTabColor: '&b'\nOpUpColor: '&4'\n".getBytes("UTF-8"));
		assertEquals(Arrays.asList("§cTabColor reloaded!"), send("tabcolor reload"));
		// The new &b colour is checked only after reloadtab has renamed the online players.
		send("tabcolor reloadtab");
		assertEquals("§bOp", op.getPlayerListName());
	}

	@Test
	public void reloadtabRenamesEveryOnlinePlayer() throws Exception {
		Player steve = server.join("Steve", "TabColor.Red");
		Player alex = server.join("Alex", "TabColor.Gold");
		// Resetting the names after the join shows that reloadtab, and not the join, sets them.
		steve.setPlayerListName("Steve");
		alex.setPlayerListName("Alex");
		assertEquals(Arrays.asList("§cTablist reloaded!"), send("tabcolor reloadtab"));
		assertEquals("§cSteve", steve.getPlayerListName());
		assertEquals("§6Alex", alex.getPlayerListName());
	}

	@Test
	public void reloadupPutsEveryOnlinePlayerInTheirTeam() throws Exception {
		Player steve = server.join("Steve", "UpColor.Red");
		Player alex = server.join("Alex", "UpColor.Gold");
		// Moving both players into another team first shows that reloadup moves them back. In the
		// stub, addPlayer takes a player out of their previous team.
		scoreboard.registerNewTeam("other").addPlayer(steve);
		scoreboard.getTeam("other").addPlayer(alex);
		assertEquals(Arrays.asList("§cUplist reloaded!"), send("tabcolor reloadup"));
		assertEquals("red §c", team(steve));
		assertEquals("gold §6", team(alex));
	}

	@Test
	public void versionComesFromPluginYml() {
		assertEquals(Arrays.asList("§cTabColor v1.0"), send("tabcolor version"));
	}

	@Test
	public void anUnknownWordIsNamedBeforeTheHelp() {
		List<String> help = new ArrayList<>(send("tabcolor help"));
		help.add(0, "§cCommand TabColor foo not found.");
		assertEquals(help, send("tabcolor foo"));
	}

	@Test
	public void tabColourComesBeforeTheStyles() throws Exception {
		assertEquals("§c§lSteve", server.join("Steve", "TabColor.Red", "TabColor.Bold").getPlayerListName());
		assertEquals("Alex", server.join("Alex").getPlayerListName());
	}

	@Test
	public void everyPermissionTakesTheConfigColours() throws Exception {
		Player op = server.join("Op", EVERY_TAB_PERMISSION);
		assertEquals("§4§lOp", op.getPlayerListName());
		// A player holding every UpColor permission goes into team upadmin, with OpUpColor's '&4'
		// turned into the prefix §4.
		assertEquals("upadmin §4", team(server.join("Admin", every("UpColor."))));
	}
}
