/*
 * Enables the plug-in: each of four listeners is registered with the server's plugin manager so
 * the server hands it events, and the colourfull command that plugin.yml lists gets a
 * ColourCommand as its executor.
 */
package com.ixnerel.colourfull;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import com.ixnerel.colourfull.commands.ColourCommand;
import com.ixnerel.colourfull.listeners.AnvilListener;
import com.ixnerel.colourfull.listeners.ChatListener;
import com.ixnerel.colourfull.listeners.CommandListener;
import com.ixnerel.colourfull.listeners.SignListener;

/**
 * The plug-in's main class: registers the four listeners and the /colourfull command.
 */
public class Colourfull extends JavaPlugin {

	@Override
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new ChatListener(), this);
		pm.registerEvents(new CommandListener(), this);
		pm.registerEvents(new SignListener(), this);
		pm.registerEvents(new AnvilListener(), this);
		// plugin.yml must list colourfull, as getCommand hands back null for a name it does not
		// list.
		getCommand("colourfull").setExecutor(new ColourCommand());
	}

}
