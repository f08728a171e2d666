/*
 * Tests the plugin named in plugin.yml end to end: run feeds console lines to Server.main with a
 * chosen set of granted permissions, returns everything printed, and each test matches that as one
 * multiline string.
 */
package main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class AntiDeathDropsTest {

	/**
	 * Server.main reads System.in until no lines remain, so the whole script must be set before
	 * the call.
	 */
	String run(String input, String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(permissions);
		return out.toString();
	}

	@Test
	public void togglesDropsWithPermission() throws Exception {
		assertTrue(run("die BREAD\n/antideathdrops TOGGLE\n/antideathdrops\ndie BREAD AXE\n/antideathdrops toggle\n", "antideathdrops.toggle")
				.matches("(?s)\\[AntiDeathDrops\\] Plugin started!\nDropped: \\[\\].*coff.*Deactivated.*Dropped: \\[BREAD, AXE\\].*2on.*"));
	}

	@Test
	public void refusesWithoutPermissionAndWrongArguments() throws Exception {
		assertTrue(run("/antideathdrops toggle\n/antideathdrops reload\n/antideathdrops toggle now\n/antideathdrops\n")
				.matches("(?s).*don't have.*Unknown.*Too many.*Activated.*"));
	}
}
