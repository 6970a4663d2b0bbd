// Part of the stand-in for a Bukkit server, which no registry here serves (see StandInServer).
package standin;

import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * An inventory of a fixed number of slots, such as the player's own.
 */
public class StandInInventory implements Inventory {

	private final ItemStack[] items;

	public StandInInventory(int size) {
		items = new ItemStack[size];
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/**
	 * An anvil: two input slots, then the result in slot 2.
	 */
	public static class Anvil extends StandInInventory implements AnvilInventory {

		public Anvil() {
			super(3);
		}

	}

}
