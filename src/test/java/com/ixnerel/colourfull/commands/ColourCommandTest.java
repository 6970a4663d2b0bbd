/*
 * Runs /colourfull as the player and checks the printed text: each typed line is echoed before the
 * replies, and perm actions grant nodes that last until the next test builds a fresh server.
 */
package com.ixnerel.colourfull.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ixnerel.colourfull.PluginTest;

public class ColourCommandTest extends PluginTest {

	/**
	 * Replies print one to a line, so each expected reply ends in a newline.
	 */
	private static final String REFUSED = "\u00a7cYou do not have enough permissions to use that command.\n";
	private static final String INVALID = "\u00a7cThat is not a valid subcommand. Use /colourfull help for more info.\n";

	@Test
	public void eachSubcommandListsWithItsNode() throws Exception {
		run("perm colourfull.admin");
		// Nodes and COLOURS still work: subcommand names are matched whatever their case.
		assertTrue(run("/colourfull help").contains("\n/colourfull codes\n"));
		assertTrue(run("/colourfull Nodes").contains("\n\u00a76colourfull.command.<colour> - \u00a7fAllows users to use commands with the colour <colour>.\n"));
		assertTrue(run("/colourfull COLOURS").contains("\nlightpurple - \u00a7dLight Purple\n"));
		run("perm colourfull.get.codes");
		assertTrue(run("/colourfull codes").contains("\n&a<text> - \u00a7a<text>\n"));
	}

	@Test
	public void eachSubcommandIsRefusedWithoutItsNode() throws Exception {
		assertEquals("/colourfull help\n" + REFUSED, run("/colourfull help"));
		assertEquals("/colourfull nodes\n" + REFUSED, run("/colourfull nodes"));
		assertEquals("/colourfull colours\n" + REFUSED, run("/colourfull colours"));
		// colourfull.admin does not grant codes.
		run("perm colourfull.admin");
		assertEquals("/colourfull codes\n" + REFUSED, run("/colourfull codes"));
	}

	@Test
	public void missingEmptyAndUnknownSubcommandsAreInvalid() throws Exception {
		run("perm colourfull.admin");
		assertEquals("/colourfull\n" + INVALID, run("/colourfull"));
		// Splitting on single spaces makes the double space give an empty first argument ahead of
		// help, so it is invalid.
		assertEquals("/colourfull  help\n" + INVALID, run("/colourfull  help"));
		assertEquals("/colourfull list\n" + INVALID, run("/colourfull list"));
	}

	@Test
	public void theConsoleIsToldItMustBeAPlayer() throws Exception {
		// The console action dispatches with no echo, and the console holds every node yet is
		// still turned away for not being a player.
		assertEquals("\u00a74You must be a player to do that.\n", run("console colourfull help"));
	}

}
