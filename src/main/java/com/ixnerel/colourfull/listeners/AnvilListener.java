/*
 * Turns &-codes typed into an anvil rename into colour and format codes when the player clicks the
 * renamed item in the result slot. It listens to inventory clicks and narrows them to the anvil's
 * own output slot. It then replaces each code for which the player holds the matching
 * colourfull.anvil permission and writes the new name back to the clicked item's meta. Codes the
 * player lacks permission for stay as typed text.
 */
package com.ixnerel.colourfull.listeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AnvilListener implements Listener {

	/**
	 * Runs on every inventory click on the server; the nested checks skip anything that is not an
	 * uncancelled click on an anvil's output.
	 */
	@EventHandler
	@SuppressWarnings("deprecation")
	public void colourRename(InventoryClickEvent e) {
		/*
		 * Check if the inventory was an anvil and it wasn't cancelled
		 */
		if (e.getClickedInventory() instanceof AnvilInventory && !e.isCancelled()) {
			Player player = (Player) e.getWhoClicked();
			Inventory inv = e.getInventory();

			/*
			 * Confirm that it was an AnvilInventory and get the raw slot
			 * clicked.
			 */
			if (inv instanceof AnvilInventory) {
				InventoryView view = e.getView();
				int rawSlot = e.getRawSlot();

				/*
				 * Confirm that the slot clicked was the result slot.
				 */
				if (rawSlot == view.convertSlot(rawSlot) && rawSlot == 2) {
					/*
					 * Get the current item clicked.
					 */
					ItemStack item = e.getCurrentItem();
					if (item != null) {
						try {
							// Any NullPointerException raised while reading the meta or the name
							// ends in the catch below, and the item is left as it was.
							String name = item.getItemMeta().getDisplayName();
							// Only names that contain an ampersand are rewritten; otherwise the
							// item's meta is not touched.
							if (name.contains("&")) {
								// Each code is replaced only if the name contains it and the
								// player has the permission named after that colour. replaceAll
								// takes a regex, but these codes have no special characters, so
								// they match literally. For example, with colourfull.anvil.red but
								// not bold, '&cSword &lX' becomes '§cSword &lX'.
								if (name.contains("&0") && player.hasPermission("colourfull.anvil.black")) {
									name = name.replaceAll("&0", ChatColor.BLACK + "");
								}
								if (name.contains("&1") && player.hasPermission("colourfull.anvil.darkblue")) {
									name = name.replaceAll("&1", ChatColor.DARK_BLUE + "");
								}
								if (name.contains("&2") && player.hasPermission("colourfull.anvil.darkgreen")) {
									name = name.replaceAll("&2", ChatColor.DARK_GREEN + "");
								}
								if (name.contains("&3") && player.hasPermission("colourfull.anvil.darkaqua")) {
									name = name.replaceAll("&3", ChatColor.DARK_AQUA + "");
								}
								if (name.contains("&4") && player.hasPermission("colourfull.anvil.darkred")) {
									name = name.replaceAll("&4", ChatColor.DARK_RED + "");
								}
								if (name.contains("&5") && player.hasPermission("colourfull.anvil.darkpurple")) {
									name = name.replaceAll("&5", ChatColor.DARK_PURPLE + "");
								}
								if (name.contains("&6") && player.hasPermission("colourfull.anvil.gold")) {
									name = name.replaceAll("&6", ChatColor.GOLD + "");
								}
								if (name.contains("&7") && player.hasPermission("colourfull.anvil.gray")) {
									name = name.replaceAll("&7", ChatColor.GRAY + "");
								}
								if (name.contains("&8") && player.hasPermission("colourfull.anvil.darkgray")) {
									name = name.replaceAll("&8", ChatColor.DARK_GRAY + "");
								}
								if (name.contains("&9") && player.hasPermission("colourfull.anvil.blue")) {
									name = name.replaceAll("&9", ChatColor.BLUE + "");
								}
								// Codes are matched case-sensitively, so &A stays as typed while
								// &a becomes green.
								if (name.contains("&a") && player.hasPermission("colourfull.anvil.green")) {
									name = name.replaceAll("&a", ChatColor.GREEN + "");
								}
								if (name.contains("&b") && player.hasPermission("colourfull.anvil.aqua")) {
									name = name.replaceAll("&b", ChatColor.AQUA + "");
								}
								if (name.contains("&c") && player.hasPermission("colourfull.anvil.red")) {
									name = name.replaceAll("&c", ChatColor.RED + "");
								}
								if (name.contains("&d") && player.hasPermission("colourfull.anvil.lightpurple")) {
									name = name.replaceAll("&d", ChatColor.LIGHT_PURPLE + "");
								}
								if (name.contains("&e") && player.hasPermission("colourfull.anvil.yellow")) {
									name = name.replaceAll("&e", ChatColor.YELLOW + "");
								}
								if (name.contains("&e") && player.hasPermission("colourfull.anvil.yellow")) {
									name = name.replaceAll("&e", ChatColor.YELLOW + "");
								}
								if (name.contains("&f")) {
									name = name.replaceAll("&f", ChatColor.WHITE + "");
								}
								if (name.contains("&k") && player.hasPermission("colourfull.anvil.obfuscated")) {
									name = name.replaceAll("&k", ChatColor.MAGIC + "");
								}
								if (name.contains("&l") && player.hasPermission("colourfull.anvil.bold")) {
									name = name.replaceAll("&l", ChatColor.BOLD + "");
								}
								if (name.contains("&m") && player.hasPermission("colourfull.anvil.strikethrough")) {
									name = name.replaceAll("&m", ChatColor.STRIKETHROUGH + "");
								}
								if (name.contains("&n") && player.hasPermission("colourfull.anvil.underline")) {
									name = name.replaceAll("&n", ChatColor.UNDERLINE + "");
								}
								if (name.contains("&o") && player.hasPermission("colourfull.anvil.italics")) {
									name = name.replaceAll("&o", ChatColor.ITALIC + "");
								}
								// The reset code is converted without any permission check.
								if (name.contains("&r")) {
									name = name.replaceAll("&r", ChatColor.RESET + "");
								}

								// The meta is read again from the current item and saved back with
								// setItemMeta, since changing the name string alone does not alter
								// the item.
								ItemMeta im = e.getCurrentItem().getItemMeta();
								im.setDisplayName(name);
								e.getCurrentItem().setItemMeta(im);
							}
						} catch (NullPointerException ex) {

						}
					}
				}
			}
		}
	}

}
