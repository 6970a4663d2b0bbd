// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public interface Server {

	public PluginManager getPluginManager();

	/**
	 * The command of that name that a plug-in's plugin.yml lists, or null.
	 */
	public PluginCommand getPluginCommand(String name);

}
