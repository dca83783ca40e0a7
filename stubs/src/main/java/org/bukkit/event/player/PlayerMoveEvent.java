// Stand-in for Bukkit's PlayerMoveEvent, its part named for its getter.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public record PlayerMoveEvent(Player getPlayer) implements Event {
	public Type getType() { return Type.PLAYER_MOVE; }
}
