/*
 * Rewrites &-codes in a player's chat message into colour and format codes before the message is
 * shown. The message is read from the event and passed through one replacement per code. Each
 * replacement is gated by a colourfull.chat permission named after that colour, and the result is
 * set back on the event. A message without an ampersand goes back unchanged.
 */
package com.ixnerel.colourfull.listeners;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	/**
	 * The handler keeps no state of its own; it reads the message and the player's permissions and
	 * writes the message back to the same event.
	 */
	@EventHandler
	public void colourChat(AsyncPlayerChatEvent e) {
		String message = e.getMessage();
    	Player player = e.getPlayer();
    	// Skips every code check when the message has no ampersand; containsIgnoreCase behaves
    	// like contains here, since '&' has no case.
    	if (StringUtils.containsIgnoreCase(message, "&")) {
			// Replacements run in this order on the same string, each on what earlier ones left.
			// Because each one inserts the section sign rather than '&', one replacement cannot
			// form another code. For example, 'hi &4there' from a player with
			// colourfull.chat.darkred becomes 'hi §4there'.
			if (message.contains("&0") && player.hasPermission("colourfull.chat.black")) {
				message = message.replaceAll("&0", ChatColor.BLACK + "");
			}
			if (message.contains("&1") && player.hasPermission("colourfull.chat.darkblue")) {
				message = message.replaceAll("&1", ChatColor.DARK_BLUE + "");
			}
			if (message.contains("&2") && player.hasPermission("colourfull.chat.darkgreen")) {
				message = message.replaceAll("&2", ChatColor.DARK_GREEN + "");
			}
			if (message.contains("&3") && player.hasPermission("colourfull.chat.darkaqua")) {
				message = message.replaceAll("&3", ChatColor.DARK_AQUA + "");
			}
			if (message.contains("&4") && player.hasPermission("colourfull.chat.darkred")) {
				message = message.replaceAll("&4", ChatColor.DARK_RED + "");
			}
			if (message.contains("&5") && player.hasPermission("colourfull.chat.darkpurple")) {
				message = message.replaceAll("&5", ChatColor.DARK_PURPLE + "");
			}
			if (message.contains("&6") && player.hasPermission("colourfull.chat.gold")) {
				message = message.replaceAll("&6", ChatColor.GOLD + "");
			}
			if (message.contains("&7") && player.hasPermission("colourfull.chat.gray")) {
				message = message.replaceAll("&7", ChatColor.GRAY + "");
			}
			if (message.contains("&8") && player.hasPermission("colourfull.chat.darkgray")) {
				message = message.replaceAll("&8", ChatColor.DARK_GRAY + "");
			}
			if (message.contains("&9") && player.hasPermission("colourfull.chat.blue")) {
				message = message.replaceAll("&9", ChatColor.BLUE + "");
			}
			// Letter codes are matched in lower case only, so '&A' stays as typed.
			if (message.contains("&a") && player.hasPermission("colourfull.chat.green")) {
				message = message.replaceAll("&a", ChatColor.GREEN + "");
			}
			if (message.contains("&b") && player.hasPermission("colourfull.chat.aqua")) {
				message = message.replaceAll("&b", ChatColor.AQUA + "");
			}
			if (message.contains("&c") && player.hasPermission("colourfull.chat.red")) {
				message = message.replaceAll("&c", ChatColor.RED + "");
			}
			if (message.contains("&d") && player.hasPermission("colourfull.chat.lightpurple")) {
				message = message.replaceAll("&d", ChatColor.LIGHT_PURPLE + "");
			}
			if (message.contains("&e") && player.hasPermission("colourfull.chat.yellow")) {
				message = message.replaceAll("&e", ChatColor.YELLOW + "");
			}
			if (message.contains("&e") && player.hasPermission("colourfull.chat.yellow")) {
				message = message.replaceAll("&e", ChatColor.YELLOW + "");
			}
			// White is converted for every player, with no permission check.
			if (message.contains("&f")) {
				message = message.replaceAll("&f", ChatColor.WHITE + "");
			}
			if (message.contains("&k") && player.hasPermission("colourfull.chat.obfuscated")) {
				message = message.replaceAll("&k", ChatColor.MAGIC + "");
			}
			if (message.contains("&l") && player.hasPermission("colourfull.chat.bold")) {
				message = message.replaceAll("&l", ChatColor.BOLD + "");
			}
			if (message.contains("&m") && player.hasPermission("colourfull.chat.strikethrough")) {
				message = message.replaceAll("&m", ChatColor.STRIKETHROUGH + "");
			}
			if (message.contains("&n") && player.hasPermission("colourfull.chat.underline")) {
				message = message.replaceAll("&n", ChatColor.UNDERLINE + "");
			}
			if (message.contains("&o") && player.hasPermission("colourfull.chat.italics")) {
				message = message.replaceAll("&o", ChatColor.ITALIC + "");
			}
			// The reset code is converted for every player, with no permission check.
			if (message.contains("&r")) {
				message = message.replaceAll("&r", ChatColor.RESET + "");
			}
		}

		// The message is set back even when nothing was replaced, in which case the text is the
		// same.
		e.setMessage(message);
	}

}
