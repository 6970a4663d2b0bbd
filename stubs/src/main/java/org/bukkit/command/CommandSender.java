// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit.command;

public interface CommandSender {

	public void sendMessage(String message);

	public boolean hasPermission(String name);

	public String getName();

}
