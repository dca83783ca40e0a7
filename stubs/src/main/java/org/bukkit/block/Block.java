// Stand-in for Bukkit's Block, its state a Sign or none.
package org.bukkit.block;

import lombok.*;
import org.bukkit.*;

@RequiredArgsConstructor
public class Block {
	final World world;
	final int x, y, z;
	@Getter public Material type = Material.AIR;
	@Getter public Object state;

	public Block getRelative(BlockFace face) { return world.getBlockAt(x + face.x, y + face.y, z + face.z); }
	public Location getLocation() { return new Location(x, y, z, 0); }
}
