// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {

	public Server getServer();

	public void onEnable();

}
