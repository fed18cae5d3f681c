/*
 * Drives the plug-in end to end through StandInServer, one fresh server per run: each run feeds
 * text lines and returns what each line printed. Runs within one test share a temporary folder, so
 * config.yml written by one run is read by the next. edit changes that file between runs, and the
 * asserts check the printed screens, the commands run and whether each click was cancelled.
 */
package net.welverel.PunishGUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.server.StandInServer;

/**
 * Each test starts the stand-in server, which loads the plug-in from plugin.yml and enables it,
 * then plays a player's lines.
 */
class PunishGUITest {

	/**
	 * JUnit gives each test its own empty folder; the runs of one test share it.
	 */
	@TempDir
	File dir;

	/** Starts the server, plays the lines and stops; element i is what line i printed. */
	String[] run(String... lines) throws Exception {
		// The buffer is reset before each line so printed[i] holds only line i's output; the
		// Enabling line printed by load is dropped by the first reset, and what stop prints is
		// never returned.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(new PrintStream(bytes, true, StandardCharsets.UTF_8), dir);
		// The test class loader supplies plugin.yml and the plug-in classes from the test
		// classpath.
		server.load(getClass().getClassLoader());
		String[] printed = new String[lines.length];
		for(int i = 0; i < lines.length; i++) {
			bytes.reset();
			server.handle(lines[i]);
			printed[i] = bytes.toString(StandardCharsets.UTF_8);
		}
		server.stop();
		return printed;
	}

	/**
	 * load sets the data folder to plugins/ plus the name from plugin.yml, under the temporary
	 * folder.
	 */
	File configFile() {
		return new File(dir, "plugins/PunishGUI/config.yml");
	}

	/**
	 * Loads, changes one path and saves, so it belongs between runs, after a first run has written
	 * config.yml; otherwise the saved file would hold only this key.
	 */
	void edit(String path, String value) throws Exception {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile());
		config.set(path, value);
		config.save(configFile());
	}

	@Test
	void enablingWritesDefaultConfigAndARestartKeepsEdits() throws Exception {
		// A run with no lines only enables and stops the plug-in, which is enough to write the
		// defaults.
		run();
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile());
		assertEquals("tempban {player} {time} {reason}", config.getString("commands.tempban"));
		assertEquals("7 Days", config.getString("reasons.tempmute.duration.13"));

		edit("commands.ban", "ban -s {player} {reason}");
		// Slot 9 is Ban on the main screen and slot 19 is expected to carry Reason 0 on the ban
		// screen, so the edited template gives /ban -s Steve Reason 0.
		String[] out = run("op Admin", "Admin /punish Steve", "Admin click 9", "Admin click 19");
		assertTrue(out[3].startsWith("Admin ran /ban -s Steve Reason 0\n"), out[3]);
	}

	@Test
	void punishCommandOpensTheMainScreenOnlyWithPermission() throws Exception {
		// In this server an operator has every permission and Bob has none, so Bob gets the
		// No-Permission text; the bare /punish returns false and the usage from plugin.yml is
		// sent.
		String[] out = run("op Admin", "Admin /punish Steve", "Bob /punish Steve", "Admin /punish");
		assertTrue(out[1].startsWith("Admin opened \"Punish Steve\"\n"), out[1]);
		// Only slot, material, name and the start of the lore are checked, so the lore wording can
		// change freely.
		for(String button : new String[] { "9 ANVIL \"Ban\"", "10 ANVIL \"Tempban\"", "11 ANVIL \"IPBan (Disabled)\"", "12 PAPER \"Tempmute\"", "13 PAPER \"Mute\"", "14 DIAMOND_AXE \"Kick\"", "15 FEATHER \"Unban\"", "16 FEATHER \"Unmute\"", "17 DIAMOND \"Warn\"" }) {
			assertTrue(out[1].contains("\n  " + button + " [Click to "), button);
		}
		assertEquals("Bob joined\nto Bob: No Permission\n", out[2]);
		assertEquals("to Admin: /punish <player>\n", out[3]);
	}

	@ParameterizedTest
	@CsvSource({ "9, ban", "10, tempban", "13, mute", "12, tempmute", "14, kick", "17, warn" })
	void eachPunishmentButtonOpensItsReasonScreen(int slot, String type) throws Exception {
		String[] out = run("op Admin", "Admin /punish Steve", "Admin click " + slot, "Admin click 0", "Admin click 4", "Admin click 10");
		assertTrue(out[2].startsWith("Admin closed \"Punish Steve\"\nAdmin opened \"" + type + " Steve\"\n"), out[2]);
		assertTrue(out[2].contains("\n  4 PLAYER_HEAD \"Steve\"\n"), out[2]);
		// split gives one more piece than there are matches, so 14 occurrences means 14 reason
		// books.
		assertEquals(14, out[2].split("ENCHANTED_BOOK").length - 1);
		// Glass and the head only cancel the click; an empty slot is handed to no screen.
		assertEquals("click cancelled\n", out[3]);
		assertEquals("click cancelled\n", out[4]);
		assertEquals("click not cancelled\n", out[5]);
	}

	@Test
	void unbanAndUnmuteRunAtOnceAndTheOtherMainItemsOnlyCancel() throws Exception {
		// The main screen has 27 slots, so view slot 27 is slot 0 of Admin's own inventory, where
		// the given feather went.
		String[] out = run("op Admin", "Admin /punish Steve", "Admin click 15", "Admin click 16", "Admin click 11", "Admin click 0", "Admin give FEATHER Unban|From a shop", "Admin click 27");
		assertEquals("Admin ran /unban Steve\nclick cancelled\n", out[2]);
		assertEquals("Admin ran /unmute Steve\nclick cancelled\n", out[3]);
		assertEquals("click cancelled\n", out[4]);
		assertEquals("click cancelled\n", out[5]);
		// A look-alike in the staff member's own inventory is no button.
		assertEquals("click not cancelled\n", out[7]);
	}

	@ParameterizedTest
	@CsvSource({ "9, ban, ban Steve Reason 3", "10, tempban, tempban Steve 7d Reason 3", "13, mute, mute Steve Reason 3",
			"12, tempmute, mute Steve 7d Reason 3", "14, kick, kick Steve Reason 3", "17, warn, warn Steve Reason 3" })
	void aReasonBookRunsTheConfiguredCommandAndClosesTheScreen(int slot, String type, String command) throws Exception {
		// The paper lands in Admin's slot 0; the reason screen has 54 slots, so view slot 54 is
		// that paper.
		String[] out = run("op Admin", "Admin give PAPER Griefing|A note", "Admin /punish Steve", "Admin click " + slot, "Admin click 54", "Admin click 22");
		// A named item with lore in the staff member's own inventory is no reason.
		assertEquals("click cancelled\n", out[4]);
		assertEquals("Admin ran /" + command + "\nAdmin closed \"" + type + " Steve\"\nclick cancelled\n", out[5]);
	}

	@Test
	void editedNoPermissionMonthsAndColouredReasonsGiveTheirConfiguredResult() throws Exception {
		// A first run writes the defaults so the edits change a full file rather than create one
		// with only these keys.
		run();
		edit("No-Permission", "&eAsk a moderator");
		edit("reasons.tempban.duration.3", "1 Month");
		edit("reasons.tempmute.3", "&cSpam");
		edit("reasons.tempban.0", "Spam");
		edit("reasons.tempmute.duration.3", "2 Hours");
		// Bob comes first so out[0] is his join and denial. The tempban through slot 22 expects 1
		// Month to become 1mo, and the tempmute reason's &c to reach the command as a section
		// sign. Editing reasons.tempban.0 leaves Reason 3 expected, since slot 22 is key 3.
		String[] out = run("Bob /punish Steve", "op Admin", "Admin /punish Steve", "Admin click 10", "Admin click 22", "Admin /punish Steve", "Admin click 12", "Admin click 22");
		assertEquals("Bob joined\nto Bob: Ask a moderator\n", out[0]);
		assertTrue(out[4].startsWith("Admin ran /tempban Steve 1mo Reason 3\n"), out[4]);
		assertTrue(out[7].startsWith("Admin ran /mute Steve 2h \u00A7cSpam\n"), out[7]);
	}
}
