// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Its record string gives type, amount and data; Bukkit's prints as ItemStack{TYPE x amount}.
 */
public record ItemStack(Material type, int amount, short data) {
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	public int getTypeId() { return type.getId(); }
}
