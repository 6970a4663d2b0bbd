// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class SignChangeEvent {

	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		this.player = player;
		this.lines = lines;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * The event's own array: what a listener writes into it is the sign's text.
	 */
	public String[] getLines() {
		return lines;
	}

}
