/*
 * Checks that enabling wires up both a listener and the command: &f in chat converts with no node
 * held, and a bare /colourfull is answered.
 */
package com.ixnerel.colourfull;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColourfullTest extends PluginTest {

	@Test
	public void enablingRegistersTheListenersAndTheCommand() throws Exception {
		assertEquals("<Player1> \u00a7fhi\n", run("chat &fhi"));
		assertEquals("/colourfull\n\u00a7cThat is not a valid subcommand. Use /colourfull help for more info.\n", run("/colourfull"));
	}

}
