/*
 * Runs the plug-in end to end: start feeds a script of join and quit lines to Server.run, rooted
 * in the rule's temporary folder, and returns everything printed to standard output. Expected
 * output is banner's framed enable notice, then the broadcast lines, then the framed disable
 * notice. config reads back the config.yml left under plugins/BKJoin. Each test gets a fresh
 * folder, so a file written by one test never reaches another.
 */
package me.luis.bkjoin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BKJoinTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String start(String input) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
		try {
			new Server().run(folder.getRoot(), new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		} finally {
			// Restoring System.out in finally keeps a failed run from leaving later tests printing
			// into this buffer.
			System.setOut(console);
		}
		return output.toString(StandardCharsets.UTF_8);
	}

	private static String banner(String state) {
		String line = "§6[BKJoin]§b=======================\n";
		return line + "§6[BKJoin]§b" + state + "\n§6[BKJoin]§bFeito Por ExampleAuthor\n§6[BKJoin]§bVersao 1.0\n" + line;
	}

	private YamlConfiguration config() {
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/BKJoin/config.yml"));
	}

	@Test
	public void enableWritesDefaultsAndEndOfInputDisables() throws Exception {
		assertEquals(banner("Ligado") + banner("Desligado"), start(""));
		assertEquals("&ePlayer Joined: &2{player}", config().getString("Config.Messages.JoinMessage"));
		assertEquals("&ePlayer Left: &2{player}", config().getString("Config.Messages.QuitMessage"));
	}

	@Test
	public void joinsAndQuitsBroadcastConfiguredMessagesOnly() throws Exception {
		Files.writeString(folder.newFolder("plugins", "BKJoin").toPath().resolve("config.yml"), "Config:\n  Messages:\n    JoinMessage: '&aHi {player}'\n");
		// Only JoinMessage is set in the file, so Steve and Alex get the custom greeting while
		// Steve's quit uses the default QuitMessage, with & codes shown as §.
		assertEquals(banner("Ligado") + "§aHi Steve\n§aHi Alex\n§ePlayer Left: §2Steve\n" + banner("Desligado"), start("join Steve\njoin Alex\nquit Steve\n"));
		assertEquals("&aHi {player}", config().getString("Config.Messages.JoinMessage"));
	}
}
