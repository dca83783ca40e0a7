// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import lombok.*;

@RequiredArgsConstructor
public class Entity {
	@Getter final EntityType type;
	public boolean removed;

	/**
	 * Only sets the flag; Bukkit's remove takes the entity out of its world.
	 */
	public void remove() { removed = true; }
}
