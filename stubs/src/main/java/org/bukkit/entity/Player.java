// Stand-in for Bukkit's Player: state that the example and tests set and read.
package org.bukkit.entity;

import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.inventory.*;
import org.bukkit.util.Vector;

public class Player extends LivingEntity {
	@Getter String name;
	@Getter World world;
	public Location location;
	@Getter @Setter public Vector velocity = new Vector(0, 0, 0);
	@Setter public float fallDistance;
	@Getter public boolean op, sneaking;
	@Getter public ItemStack itemInHand = new ItemStack(Material.AIR, 0);
	@Getter public PlayerInventory inventory = new PlayerInventory(new ArrayList<>());
	public Set<String> permissions = new HashSet<>();
	public List<String> messages = new ArrayList<>();

	public Player(String name, World world, Location location) {
		super(EntityType.PLAYER, 20);
		this.name = name; this.world = world; this.location = location;
	}

	public Location getLocation() { return new Location(location.getX(), location.getY(), location.getZ(), location.getYaw()); }
	public void teleport(Location location) { this.location = location; }
	public void sendMessage(String message) { messages.add(message); }
	/**
	 * Only the added names count; in Bukkit an op also has any permission that defaults to op.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
