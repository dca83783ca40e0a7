// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import lombok.*;

@Getter
public class LivingEntity extends Entity {
	/**
	 * No range check, while Bukkit's setHealth throws outside zero to the maximum.
	 */
	@Setter public double health;
	double maxHealth;

	public LivingEntity(EntityType type, double maxHealth) {
		super(type);
		health = this.maxHealth = maxHealth;
	}
}
