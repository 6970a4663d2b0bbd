/*
 * Converts &-codes in a typed command line into colour and format codes before the server
 * dispatches the command. The whole line, slash included, is read from the pre-process event. It
 * is passed through one replacement per code, each gated by a colourfull.command permission named
 * after that colour, and then set back on the event. Lines without an ampersand pass through
 * unchanged.
 */
package com.ixnerel.colourfull.listeners;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {

	/**
	 * Runs for each command a player types, before dispatch, so whatever handles the command
	 * receives the converted text.
	 */
	@EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
		Player player = e.getPlayer();
		String message = e.getMessage();
		if (StringUtils.containsIgnoreCase(message, "&")) {
    		// Each step needs both the code in the text and the matching permission. For example,
    		// '/say &ehello' from a player with colourfull.command.yellow becomes '/say §ehello';
    		// without that permission the text stays as typed.
    		if (message.contains("&0") && player.hasPermission("colourfull.command.black")) {
    			message = message.replaceAll("&0", ChatColor.BLACK + "");
    		}
    		if (message.contains("&1") && player.hasPermission("colourfull.command.darkblue")) {
    			message = message.replaceAll("&1", ChatColor.DARK_BLUE + "");
    		}
    		if (message.contains("&2") && player.hasPermission("colourfull.command.darkgreen")) {
    			message = message.replaceAll("&2", ChatColor.DARK_GREEN + "");
    		}
    		if (message.contains("&3") && player.hasPermission("colourfull.command.darkaqua")) {
    			message = message.replaceAll("&3", ChatColor.DARK_AQUA + "");
    		}
    		if (message.contains("&4") && player.hasPermission("colourfull.command.darkred")) {
    			message = message.replaceAll("&4", ChatColor.DARK_RED + "");
    		}
    		if (message.contains("&5") && player.hasPermission("colourfull.command.darkpurple")) {
    			message = message.replaceAll("&5", ChatColor.DARK_PURPLE + "");
    		}
    		if (message.contains("&6") && player.hasPermission("colourfull.command.gold")) {
    			message = message.replaceAll("&6", ChatColor.GOLD + "");
    		}
    		if (message.contains("&7") && player.hasPermission("colourfull.command.gray")) {
    			message = message.replaceAll("&7", ChatColor.GRAY + "");
    		}
    		if (message.contains("&8") && player.hasPermission("colourfull.command.darkgray")) {
    			message = message.replaceAll("&8", ChatColor.DARK_GRAY + "");
    		}
    		if (message.contains("&9") && player.hasPermission("colourfull.command.blue")) {
    			message = message.replaceAll("&9", ChatColor.BLUE + "");
    		}
    		// Codes are compared in lower case only, so an upper-case letter after '&' is never
    		// converted.
    		if (message.contains("&a") && player.hasPermission("colourfull.command.green")) {
    			message = message.replaceAll("&a", ChatColor.GREEN + "");
    		}
    		if (message.contains("&b") && player.hasPermission("colourfull.command.aqua")) {
    			message = message.replaceAll("&b", ChatColor.AQUA + "");
    		}
    		if (message.contains("&c") && player.hasPermission("colourfull.command.red")) {
    			message = message.replaceAll("&c", ChatColor.RED + "");
    		}
    		if (message.contains("&d") && player.hasPermission("colourfull.command.lightpurple")) {
    			message = message.replaceAll("&d", ChatColor.LIGHT_PURPLE + "");
    		}
    		if (message.contains("&e") && player.hasPermission("colourfull.command.yellow")) {
    			message = message.replaceAll("&e", ChatColor.YELLOW + "");
    		}
    		if (message.contains("&e") && player.hasPermission("colourfull.command.yellow")) {
    			message = message.replaceAll("&e", ChatColor.YELLOW + "");
    		}
    		// White and reset are converted for any player, without checking a permission.
    		if (message.contains("&f")) {
    			message = message.replaceAll("&f", ChatColor.WHITE + "");
    		}
    		if (message.contains("&k") && player.hasPermission("colourfull.command.obfuscated")) {
    			message = message.replaceAll("&k", ChatColor.MAGIC + "");
    		}
    		if (message.contains("&l") && player.hasPermission("colourfull.command.bold")) {
    			message = message.replaceAll("&l", ChatColor.BOLD + "");
    		}
    		if (message.contains("&m") && player.hasPermission("colourfull.command.strikethrough")) {
    			message = message.replaceAll("&m", ChatColor.STRIKETHROUGH + "");
    		}
    		if (message.contains("&n") && player.hasPermission("colourfull.command.underline")) {
    			message = message.replaceAll("&n", ChatColor.UNDERLINE + "");
    		}
    		if (message.contains("&o") && player.hasPermission("colourfull.command.italics")) {
    			message = message.replaceAll("&o", ChatColor.ITALIC + "");
    		}
    		if (message.contains("&r")) {
    			message = message.replaceAll("&r", ChatColor.RESET + "");
    		}
    	}

		// The edited line replaces the event's message, so the command is dispatched with the
		// converted arguments.
		e.setMessage(message);
	}

}
