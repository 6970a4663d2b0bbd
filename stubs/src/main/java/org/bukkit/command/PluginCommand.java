// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit.command;

/**
 * A command that a plug-in's plugin.yml lists, run by the executor the plug-in sets.
 */
public final class PluginCommand extends Command {

	private CommandExecutor executor;

	// Public here, so that the stand-in server, outside this package, can make one for each
	// command in plugin.yml.
	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		return executor.onCommand(sender, this, commandLabel, args);
	}

}
