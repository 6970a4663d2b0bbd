// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/**
 * The base of a plug-in's main class, which the server creates and enables.
 */
public abstract class JavaPlugin implements Plugin {

	private Server server;

	// Not part of the API: where a real server's plug-in loader sets up the plug-in, the stand-in
	// server hands itself in here.
	public final void init(Server server) {
		this.server = server;
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

}
