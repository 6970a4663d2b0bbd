// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {

}
