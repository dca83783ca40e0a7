// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.*;

public record PlayerInventory(List<ItemStack> items) {
	/**
	 * Appends as given; Bukkit stacks items into free slots and returns what did not fit.
	 */
	public void addItem(ItemStack... items) { this.items.addAll(List.of(items)); }
}
