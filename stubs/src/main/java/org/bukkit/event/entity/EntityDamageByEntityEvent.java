// Stand-in for Bukkit's EntityDamageByEntityEvent, its parts named for its getters.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public record EntityDamageByEntityEvent(Entity getDamager, Entity getEntity) implements Event {}
