// Stand-in for Bukkit's EntityType: names and type ids (above 0 for mobs).
package org.bukkit.entity;

@lombok.Getter @lombok.AllArgsConstructor
public enum EntityType {
	PLAYER("Player", (short) -1), EGG("Egg", (short) -1), PIG("Pig", (short) 90);

	final String name;
	final short typeId;
}
