// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit.command;

public interface CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}
