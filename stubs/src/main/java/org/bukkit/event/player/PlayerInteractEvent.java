// Stand-in for Bukkit's PlayerInteractEvent, its parts named for its getters.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public record PlayerInteractEvent(Player getPlayer, Action getAction, Block getClickedBlock) implements Event {
	public Type getType() { return Type.PLAYER_INTERACT; }
}
