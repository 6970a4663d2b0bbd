/*
 * Handles the /colourfull command by picking a reply from its first argument: help, nodes, colours
 * or codes. Each reply is a fixed list of lines sent to the player. The first three need
 * colourfull.admin, codes needs colourfull.get.codes, and a missing or unknown argument gets an
 * error line. Nothing is stored between calls. The colour names it prints match the permission
 * suffixes checked by the listeners, and the codes list matches the &-codes those listeners
 * replace.
 */
package com.ixnerel.colourfull.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Holds no fields, so each call depends only on its sender and arguments.
 */
public class ColourCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// The length check comes first so args[0] is never read from an empty array, and an
			// empty first argument is treated like a missing one.
			if (args.length == 0 || args[0].length() == 0) {
				player.sendMessage(ChatColor.RED + "That is not a valid subcommand. Use /colourfull help for more info.");
			} else if (args[0].equalsIgnoreCase("help")) {
				if (player.hasPermission("colourfull.admin")) {
					player.sendMessage("/colourfull help");
					player.sendMessage("/colourfull nodes");
					player.sendMessage("/colourfull colours");
					player.sendMessage("/colourfull codes");
				} else {
					player.sendMessage(ChatColor.RED + "You do not have enough permissions to use that command.");
				}
			} else if (args[0].equalsIgnoreCase("nodes")) {
				if (player.hasPermission("colourfull.admin")) {
					// Each <colour> placeholder stands for a name from the colours list; for
					// example, colourfull.chat.red lets a player turn &c into red in chat.
					player.sendMessage(ChatColor.GOLD + "colourfull.chat.<colour> - " + ChatColor.WHITE + "Allows users to talk in chat with the colour <colour>.");
					player.sendMessage(ChatColor.GOLD + "colourfull.command.<colour> - " + ChatColor.WHITE + "Allows users to use commands with the colour <colour>.");
					player.sendMessage(ChatColor.GOLD + "colourfull.sign.<colour> - " + ChatColor.WHITE + "Allows users to create signs with the colour <colour>.");
					player.sendMessage(ChatColor.GOLD + "colourfull.anvil.<colour> - " + ChatColor.WHITE + "Allows users to rename items/blocks with the colour <colour>.");
					player.sendMessage(ChatColor.GOLD + "Use /colourfull colours for a list of colours.");
					player.sendMessage(ChatColor.GOLD + "colourfull.admin - " + ChatColor.WHITE + "Gives the user access to /colourfull nodes and /colourfull colours.");
					player.sendMessage(ChatColor.GOLD + "colourfull.get.codes - " + ChatColor.WHITE + "Gives the user access to /colourfull codes.");
				} else {
					player.sendMessage(ChatColor.RED + "You do not have enough permissions to use that command.");
				}
			} else if (args[0].equalsIgnoreCase("colours")) {
				if (player.hasPermission("colourfull.admin")) {
					// Each line shows the permission suffix on the left in the default colour,
					// then the same word drawn in its own colour or format so the player can see
					// the effect.
					player.sendMessage("black - " + ChatColor.BLACK + "Black");
					player.sendMessage("darkblue - " + ChatColor.DARK_BLUE + "Dark Blue");
					player.sendMessage("darkgreen - " + ChatColor.DARK_GREEN + "Dark Green");
					player.sendMessage("darkaqua - " + ChatColor.DARK_AQUA + "Dark Aqua");
					player.sendMessage("darkred - " + ChatColor.DARK_RED + "Dark Red");
					player.sendMessage("darkpurple - " + ChatColor.DARK_PURPLE + "Dark Purple");
					player.sendMessage("gold - " + ChatColor.GOLD + "Gold");
					player.sendMessage("gray - " + ChatColor.GRAY + "Gray");
					player.sendMessage("darkgray - " + ChatColor.DARK_GRAY + "Dark Gray");
					player.sendMessage("blue - " + ChatColor.BLUE + "Blue");
					player.sendMessage("green - " + ChatColor.GREEN + "Green");
					player.sendMessage("aqua - " + ChatColor.AQUA + "Aqua");
					player.sendMessage("red - " + ChatColor.RED + "Red");
					player.sendMessage("lightpurple - " + ChatColor.LIGHT_PURPLE + "Light Purple");
					player.sendMessage("yellow - " + ChatColor.YELLOW + "Yellow");
					player.sendMessage("white - " + ChatColor.WHITE + "White");
					player.sendMessage("obfuscated - " + ChatColor.MAGIC + "Obfuscated");
					player.sendMessage("bold - " + ChatColor.BOLD + "Bold");
					player.sendMessage("strikethrough - " + ChatColor.STRIKETHROUGH + "Strike Through");
					player.sendMessage("underline - " + ChatColor.UNDERLINE + "Underline");
					player.sendMessage("italics - " + ChatColor.ITALIC + "Italics");
				} else {
					player.sendMessage(ChatColor.RED + "You do not have enough permissions to use that command.");
				}
			} else if (args[0].equalsIgnoreCase("codes")) {
				// This list is gated by its own permission rather than colourfull.admin, so
				// players can be allowed to see the codes without the admin lists.
				if (player.hasPermission("colourfull.get.codes")) {
					player.sendMessage("Colour code   - Result");
					// The left side is sent as plain text, so &0 shows literally; only the right
					// side has the colour applied, so &c<text> prints <text> in red.
					player.sendMessage("&0<text> - " + ChatColor.BLACK + "<text>");
					player.sendMessage("&1<text> - " + ChatColor.DARK_BLUE + "<text>");
					player.sendMessage("&2<text> - " + ChatColor.DARK_GREEN + "<text>");
					player.sendMessage("&3<text> - " + ChatColor.DARK_AQUA + "<text>");
					player.sendMessage("&4<text> - " + ChatColor.DARK_RED + "<text>");
					player.sendMessage("&5<text> - " + ChatColor.DARK_PURPLE + "<text>");
					player.sendMessage("&6<text> - " + ChatColor.GOLD + "<text>");
					player.sendMessage("&7<text> - " + ChatColor.GRAY + "<text>");
					player.sendMessage("&8<text> - " + ChatColor.DARK_GRAY + "<text>");
					player.sendMessage("&9<text> - " + ChatColor.BLUE + "<text>");
					player.sendMessage("&a<text> - " + ChatColor.GREEN + "<text>");
					player.sendMessage("&b<text> - " + ChatColor.AQUA + "<text>");
					player.sendMessage("&c<text> - " + ChatColor.RED + "<text>");
					player.sendMessage("&d<text> - " + ChatColor.LIGHT_PURPLE + "<text>");
					player.sendMessage("&e<text> - " + ChatColor.YELLOW + "<text>");
					player.sendMessage("&f<text> - " + ChatColor.WHITE + "<text>");
					player.sendMessage("&k<text> - " + ChatColor.MAGIC + "<text>");
					player.sendMessage("&l<text> - " + ChatColor.BOLD + "<text>");
					player.sendMessage("&m<text> - " + ChatColor.STRIKETHROUGH + "<text>");
					player.sendMessage("&n<text> - " + ChatColor.UNDERLINE + "<text>");
					player.sendMessage("&o<text> - " + ChatColor.ITALIC + "<text>");
				} else {
					player.sendMessage(ChatColor.RED + "You do not have enough permissions to use that command.");
				}
			} else {
				player.sendMessage(ChatColor.RED + "That is not a valid subcommand. Use /colourfull help for more info.");
			}
		} else {
			// A sender that is not a player gets no chat reply; the text goes to standard output
			// with the colour code in front.
			System.out.println(ChatColor.DARK_RED + "You must be a player to do that.");
		}
		return true;
	}

}
