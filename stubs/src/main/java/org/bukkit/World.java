// Stand-in for Bukkit's World, keeping what was played and dropped.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
	Map<List<Integer>, Block> blocks = new HashMap<>();
	public List<String> effects = new ArrayList<>(), drops = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z));
	}

	public int getBlockTypeIdAt(int x, int y, int z) { return getBlockAt(x, y, z).getType().getId(); }
	/**
	 * Only recorded as text; Bukkit plays the effect and spawns the item.
	 */
	public void playEffect(Location location, Effect effect, int data) { effects.add(effect + " at " + location); }
	public void dropItem(Location location, ItemStack item) { drops.add(item + " at " + location); }
}
