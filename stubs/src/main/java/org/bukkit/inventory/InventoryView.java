// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * An open window: a top inventory over the player's own, clicked by raw slots that number the
 * top's slots first.
 */
public abstract class InventoryView {

	public abstract Inventory getTopInventory();

	public abstract Inventory getBottomInventory();

	public abstract HumanEntity getPlayer();

	/**
	 * A raw slot of the top inventory is handed back unchanged, one below it as the bottom
	 * inventory's own index.
	 */
	public int convertSlot(int rawSlot) {
		int topSize = getTopInventory().getSize();
		return rawSlot < topSize ? rawSlot : rawSlot - topSize;
	}

}
