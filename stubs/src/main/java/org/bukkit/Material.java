// Stand-in for Bukkit's Material: the types that the plugins and their configs name.
package org.bukkit;

import lombok.*;

@AllArgsConstructor
public enum Material {
	AIR(0), SPONGE(19), GOLD_BLOCK(41), EGG(344), MONSTER_EGG(383);

	@Getter final int id;
}
