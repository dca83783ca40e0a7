/*
 * Reacts to each player move by reading the block ids under and beside the player and comparing
 * them with the goo block id kept in PortalGoo's static fields, along with its side and height
 * strengths. Goo below launches the player upward with a horizontal push taken from their facing,
 * sneaking over goo halts them, and goo beside them knocks them away.
 */
package se.fendenix;

import java.util.Random;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class PortalGooPlayerListener extends PlayerListener {
	public static PortalGoo plugin;
	protected static Random random = new Random();
	
	// vertical velocity of a player standing still
	double stilla = -0.0784000015258789;
	// vertical velocity threshold for the side bounce
	double hoppa = -0.7170746714356033;
	
	public PortalGooPlayerListener(PortalGoo instance) {
		plugin = instance;
	}
	
	/**
	 * Splits yaw into 45-degree sectors for positive and negative angles, and anything not caught
	 * earlier falls to "E": yaw 90 gives "S", yaw -10 gives "E".
	 */
	private String getDirection(Player player) {
		String direction = null;
		float yaw = player.getLocation().getYaw();
		
		if(yaw >= 22.5 && yaw < 67.5 || yaw <= -292.5 && yaw > -337.5)
			direction = "SE";
		else if(yaw >= 67.5 && yaw < 112.5 || yaw <= -247.5 && yaw > -292.5)
			direction = "S";
		else if(yaw >= 112.5 && yaw < 157.5 || yaw <= -202.5 && yaw > -247.5) 
			direction = "SW";		
		else if(yaw >= 157.5 && yaw < 202.5 || yaw <= -157.5 && yaw > -202.5)
			direction = "W";		
		else if(yaw >= 202.5 && yaw < 247.5 || yaw <= -112.5 && yaw > -157.5)
			direction = "NW";		
		else if(yaw >= 247.5 && yaw < 292.5 || yaw <= -67.5 && yaw > -112.5)
			direction = "N";		
		else if(yaw >= 292.5 && yaw < 337.5 || yaw <= -22.5 && yaw > -67.5)
			direction = "NE";		
		else if(yaw >= 337.5 || yaw < 22.5 || yaw <= -337.5 || yaw > -22.5)
			direction = "E";
		
		return direction;
	}
	
	public void onPlayerMove(PlayerMoveEvent event) {
		Player p = event.getPlayer();
		World w = p.getWorld();
		Location loc = p.getLocation();

		// Floor keeps negative coordinates on the block the player is in, so x -0.3 gives -1 where
		// a plain cast would give 0.
		int x = (int)Math.floor(loc.getX());
		int y = (int)loc.getY();
		int z = (int)Math.floor(loc.getZ());
		
		int below = w.getBlockTypeIdAt(x, y-1, z);
		int twoBelow = w.getBlockTypeIdAt(x, y-2, z);
		
		double xb = 0;
		double zb = 0;
		double positiveSide = PortalGoo.side;
		double negativeSide = -PortalGoo.side;
		
		Vector v = p.getVelocity();
		double vy = v.getY();
		
		String direction = getDirection(p);
		
		// With side 0.4, facing "S" gives xb -0.4 and zb 0.
		if(direction == "N") xb = positiveSide;
		if(direction == "S") xb = negativeSide;
		if(direction == "E") zb = positiveSide;
		if(direction == "W") zb = negativeSide;
		if(direction == "NE") {
			xb = positiveSide;
			zb = positiveSide;
		}
		if(direction == "NW") {
			xb = positiveSide;
			zb = negativeSide;
		}
		if(direction == "SE") {
			xb = negativeSide;
			zb = positiveSide;
		}
		if(direction == "SW") {
			xb = negativeSide;
			zb = negativeSide;
		}

		// Bounces whenever the block below is goo, unless vy is exactly the standing-still value;
		// zeroing fall distance keeps the landing from hurting.
		if((below == PortalGoo.blockid && twoBelow == PortalGoo.blockid && vy != stilla) || (below == PortalGoo.blockid && vy != stilla)) {
			//bounce
			p.setFallDistance(0);
			p.setVelocity(new Vector(xb, PortalGoo.height, zb));
			
			w.playEffect(loc, Effect.SMOKE, 50);
			w.playEffect(loc, Effect.EXTINGUISH, 50);
		}

		// Runs after the bounce, so a sneaking player with goo one or two blocks down has the
		// bounce replaced by the standing-still velocity.
		if(((below == PortalGoo.blockid || twoBelow == PortalGoo.blockid) && p.isSneaking()) || (below == PortalGoo.blockid && twoBelow == PortalGoo.blockid && p.isSneaking())) {
			//slow down
			p.setVelocity(new Vector(0.0, stilla, 0.0));
			p.setFallDistance(0);
		}
				
		int blockXN = w.getBlockTypeIdAt(x-1, y, z);
		int blockXP = w.getBlockTypeIdAt(x+1, y, z);
		int blockZN = w.getBlockTypeIdAt(x, y, z-1);
		int blockZP = w.getBlockTypeIdAt(x, y, z+1);
		
		// Wall pushes use the facing push at 1.5 times on the axis along the wall, so 0.4 becomes
		// 0.6.
		xb *= 1.5;
		zb *= 1.5;
		
		// Each wall check overwrites the velocity set before it, so a z-axis wall wins over an
		// x-axis wall and over a bounce.
		if(blockXN == PortalGoo.blockid && vy > hoppa) {
			p.setVelocity(new Vector(2.0*PortalGoo.side, 0.5, zb));
		}
		if(blockXP == PortalGoo.blockid && vy > hoppa) {
			p.setVelocity(new Vector(-2.0*PortalGoo.side, 0.5, zb));
		}
		
		if(blockZN == PortalGoo.blockid && vy > hoppa) {
			p.setVelocity(new Vector(xb, 0.5, 2.0*PortalGoo.side));
		}
		if(blockZP == PortalGoo.blockid && vy > hoppa) {
			p.setVelocity(new Vector(xb, 0.5, -2.0*PortalGoo.side));
		}
	}
}
