// Stand-in for Bukkit's BlockFace: a face, and the step to the block beyond it.
package org.bukkit.block;

@lombok.AllArgsConstructor
public enum BlockFace {
	NORTH(0, 0, -1), SOUTH(0, 0, 1), EAST(1, 0, 0), WEST(-1, 0, 0), UP(0, 1, 0), DOWN(0, -1, 0);

	final int x, y, z;
}
