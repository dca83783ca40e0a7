// Stand-in for Bukkit's Location.
package org.bukkit;

import lombok.*;

@AllArgsConstructor
public class Location {
	@Getter @Setter double x, y, z;
	@Getter float yaw;

	/**
	 * Coordinates only; Bukkit's Location string also names world, pitch and yaw.
	 */
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
