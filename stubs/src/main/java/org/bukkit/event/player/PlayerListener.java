// Stand-in for Bukkit's PlayerListener (old API).
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
	public void onPlayerInteract(PlayerInteractEvent event) {}
	public void onPlayerMove(PlayerMoveEvent event) {}
}
