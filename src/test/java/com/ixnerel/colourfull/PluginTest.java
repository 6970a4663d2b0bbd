package com.ixnerel.colourfull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;

import standin.StandInServer;

/**
 * Enables the plug-in in the stand-in server before each test, and runs actions as its main reads
 * them from standard input.
 */
public abstract class PluginTest {

	protected StandInServer server;

	@Before
	public void enable() throws Exception {
		server = new StandInServer();
	}

	/**
	 * What the actions print, the plug-in's own output to standard output included.
	 */
	protected String run(String... actions) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for (String action : actions) {
				server.act(action);
			}
		} finally {
			System.setOut(out);
		}
		return new String(printed.toByteArray(), StandardCharsets.UTF_8);
	}

}
