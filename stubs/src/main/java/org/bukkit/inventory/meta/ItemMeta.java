// Stand-in for the Bukkit API, which no registry here serves: only what this plug-in and the
// stand-in server call.
package org.bukkit.inventory.meta;

public interface ItemMeta extends Cloneable {

	/**
	 * The item's name, or null while no name is set.
	 */
	public String getDisplayName();

	public void setDisplayName(String name);

	public ItemMeta clone();

}
