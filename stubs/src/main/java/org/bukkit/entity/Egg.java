// Stand-in for Bukkit's Egg.
package org.bukkit.entity;

public class Egg extends Entity {
	@lombok.Getter LivingEntity shooter;

	public Egg(LivingEntity shooter) {
		super(EntityType.EGG);
		this.shooter = shooter;
	}
}
