/*
 * Converts &-codes written on a sign into colour and format codes when a player finishes editing
 * it. It takes the sign's four lines from the event and runs each line through one replacement per
 * code. Most replacements are gated by a colourfull.sign permission named after that colour. Each
 * result is stored back into the same element of the lines array.
 */
package com.ixnerel.colourfull.listeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignListener implements Listener {

	/**
	 * Called once per sign edit; the player from the event is the one whose permissions decide
	 * which codes are converted.
	 */
	@EventHandler
    public void colourSign(SignChangeEvent e) {
		String[] lines = e.getLines();

    	Player player = e.getPlayer();

    	//Format the chosen codes into colours
		for (int i = 0; i < 4; i++) {
			if (lines[i].contains("&")) {
	    		// Black is converted on signs without checking a permission.
	    		if (lines[i].contains("&0")) {
	    			lines[i] = lines[i].replaceAll("&0", ChatColor.BLACK + "");
	    		}
	    		// Each replacement updates lines[i] in place, so later checks see the converted
	    		// text; for example, '&9Shop' with colourfull.sign.blue becomes '§9Shop'.
	    		if (lines[i].contains("&1") && player.hasPermission("colourfull.sign.darkblue")) {
	    			lines[i] = lines[i].replaceAll("&1", ChatColor.DARK_BLUE + "");
	    		}
	    		if (lines[i].contains("&2") && player.hasPermission("colourfull.sign.darkgreen")) {
	    			lines[i] = lines[i].replaceAll("&2", ChatColor.DARK_GREEN + "");
	    		}
	    		if (lines[i].contains("&3") && player.hasPermission("colourfull.sign.darkaqua")) {
	    			lines[i] = lines[i].replaceAll("&3", ChatColor.DARK_AQUA + "");
	    		}
	    		if (lines[i].contains("&4") && player.hasPermission("colourfull.sign.darkred")) {
	    			lines[i] = lines[i].replaceAll("&4", ChatColor.DARK_RED + "");
	    		}
	    		if (lines[i].contains("&5") && player.hasPermission("colourfull.sign.darkpurple")) {
	    			lines[i] = lines[i].replaceAll("&5", ChatColor.DARK_PURPLE + "");
	    		}
	    		if (lines[i].contains("&6") && player.hasPermission("colourfull.sign.gold")) {
	    			lines[i] = lines[i].replaceAll("&6", ChatColor.GOLD + "");
	    		}
	    		if (lines[i].contains("&7") && player.hasPermission("colourfull.sign.gray")) {
	    			lines[i] = lines[i].replaceAll("&7", ChatColor.GRAY + "");
	    		}
	    		if (lines[i].contains("&8") && player.hasPermission("colourfull.sign.darkgray")) {
	    			lines[i] = lines[i].replaceAll("&8", ChatColor.DARK_GRAY + "");
	    		}
	    		if (lines[i].contains("&9") && player.hasPermission("colourfull.sign.blue")) {
	    			lines[i] = lines[i].replaceAll("&9", ChatColor.BLUE + "");
	    		}
	    		// Letter codes are matched case-sensitively, so '&B' is left as written.
	    		if (lines[i].contains("&a") && player.hasPermission("colourfull.sign.green")) {
	    			lines[i] = lines[i].replaceAll("&a", ChatColor.GREEN + "");
	    		}
	    		if (lines[i].contains("&b") && player.hasPermission("colourfull.sign.aqua")) {
	    			lines[i] = lines[i].replaceAll("&b", ChatColor.AQUA + "");
	    		}
	    		if (lines[i].contains("&c") && player.hasPermission("colourfull.sign.red")) {
	    			lines[i] = lines[i].replaceAll("&c", ChatColor.RED + "");
	    		}
	    		if (lines[i].contains("&d") && player.hasPermission("colourfull.sign.lightpurple")) {
	    			lines[i] = lines[i].replaceAll("&d", ChatColor.LIGHT_PURPLE + "");
	    		}
	    		if (lines[i].contains("&e") && player.hasPermission("colourfull.sign.yellow")) {
	    			lines[i] = lines[i].replaceAll("&e", ChatColor.YELLOW + "");
	    		}
	    		if (lines[i].contains("&e") && player.hasPermission("colourfull.sign.yellow")) {
	    			lines[i] = lines[i].replaceAll("&e", ChatColor.YELLOW + "");
	    		}
	    		// Unlike the chat, command and anvil listeners, white here needs its own
	    		// colourfull.sign.white permission.
	    		if (lines[i].contains("&f") && player.hasPermission("colourfull.sign.white")) {
	    			lines[i] = lines[i].replaceAll("&f", ChatColor.WHITE + "");
	    		}
	    		if (lines[i].contains("&k") && player.hasPermission("colourfull.sign.obfuscated")) {
	    			lines[i] = lines[i].replaceAll("&k", ChatColor.MAGIC + "");
	    		}
	    		if (lines[i].contains("&l") && player.hasPermission("colourfull.sign.bold")) {
	    			lines[i] = lines[i].replaceAll("&l", ChatColor.BOLD + "");
	    		}
	    		if (lines[i].contains("&m") && player.hasPermission("colourfull.sign.strikethrough")) {
	    			lines[i] = lines[i].replaceAll("&m", ChatColor.STRIKETHROUGH + "");
	    		}
	    		if (lines[i].contains("&n") && player.hasPermission("colourfull.sign.underline")) {
	    			lines[i] = lines[i].replaceAll("&n", ChatColor.UNDERLINE + "");
	    		}
	    		if (lines[i].contains("&o") && player.hasPermission("colourfull.sign.italics")) {
	    			lines[i] = lines[i].replaceAll("&o", ChatColor.ITALIC + "");
	    		}
	    		// The reset code is converted for every player, with no permission check.
	    		if (lines[i].contains("&r")) {
	    			lines[i] = lines[i].replaceAll("&r", ChatColor.RESET + "");
	    		}
	    	}
		}
	}
}
