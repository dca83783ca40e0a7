/*
 * Teleports a player who right-clicks a block of the configured type to the coordinates written on
 * a sign touching that block. When enabled, the plugin saves its configuration with defaults
 * filled in and registers one interact listener, which shares that configuration. The listener
 * picks an adjacent sign, reads a name from its first line and x, y, z from the next three, checks
 * permission, then teleports the player and sends a message.
 */
package se.fendenix;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Irole extends JavaPlugin {
	Logger log = Logger.getLogger("Minecraft");
	FileConfiguration config;

	@Override
	public void onEnable() {
		config = getConfig();
	    // Missing keys are filled from the plugin's default configuration and written back, so the
	    // option and message lookups below find values.
	    config.options().copyDefaults(true);
	    saveConfig();
	    getServer().getPluginManager().registerEvent(Event.Type.PLAYER_INTERACT, new PlayerListener() {
	    	@Override
			public void onPlayerInteract(final PlayerInteractEvent event) {
	    		Action a = event.getAction();
		    	// This is null for air clicks, so the action test below runs first and
		    	// short-circuits before the block is touched.
		    	Block block = event.getClickedBlock();
		        //check whether this is the block type set in the config
		    	if (a == Action.RIGHT_CLICK_BLOCK && block.getType().getId() == config.getInt("options.blockId")) {
		    		Player player = event.getPlayer();
		    		// Faces are checked in order and each match overwrites the previous one, so
		    		// with several signs UP wins, then DOWN, WEST, EAST, SOUTH, NORTH.
		    		Sign s = null;
		    		if(event.getClickedBlock().getRelative(BlockFace.NORTH).getState() instanceof Sign) {
		                s = (Sign) event.getClickedBlock().getRelative(BlockFace.NORTH).getState();
		            }
		    		if(event.getClickedBlock().getRelative(BlockFace.SOUTH).getState() instanceof Sign) {
		                s = (Sign) event.getClickedBlock().getRelative(BlockFace.SOUTH).getState();
		            }
		    		if(event.getClickedBlock().getRelative(BlockFace.EAST).getState() instanceof Sign) {
		                s = (Sign) event.getClickedBlock().getRelative(BlockFace.EAST).getState();
		            }
		    		if(event.getClickedBlock().getRelative(BlockFace.WEST).getState() instanceof Sign) {
		                s = (Sign) event.getClickedBlock().getRelative(BlockFace.WEST).getState();
		            }
		    		if(event.getClickedBlock().getRelative(BlockFace.DOWN).getState() instanceof Sign) {
		                s = (Sign) event.getClickedBlock().getRelative(BlockFace.DOWN).getState();
		            }
		    		if(event.getClickedBlock().getRelative(BlockFace.UP).getState() instanceof Sign) {
		                s = (Sign) event.getClickedBlock().getRelative(BlockFace.UP).getState();
		            }
		    		if(s == null)
			    		return;
		    		// If any coordinate line fails to parse, the click is silently ignored.
		    		if(isInteger(s.getLine(1))&&isInteger(s.getLine(2))&&isInteger(s.getLine(3))) {
			    		String name = s.getLine(0);
		    			int x = Integer.valueOf(s.getLine(1));
			    		int y = Integer.valueOf(s.getLine(2));
				    	int z = Integer.valueOf(s.getLine(3));
					    // Copying the player's location keeps their world, yaw and pitch. For
					    // example, a sign reading "Home", "10", "64", "-5" sends them to (10.0,
					    // 64.0, -5.0).
					    Location loc = player.getLocation();
					    loc.setX(x);loc.setY(y);loc.setZ(z);
						// Because && binds tighter than ||, this passes when permissions are
						// disabled, when the player has irole.use, or when they are op.
						if (!config.getBoolean("options.permissions.enabled")||config.getBoolean("options.permissions.enabled")&&player.hasPermission("irole.use")||player.isOp()) {
							player.teleport(loc);
							player.sendMessage(config.getString("msg.onArrive.beforeName")+name+config.getString("msg.onArrive.afterName"));
		    			}
		    			else {
		    				player.sendMessage(config.getString("msg.error.noPerm"));
		    			}
			    	}
		    	}
	    	}
	    }, Event.Priority.Normal, this);
        PluginDescriptionFile pdfFile = this.getDescription();
	    log.info(pdfFile.getName() + " " + pdfFile.getVersion() + " is enabled.");
	}
	
	/**
	 * The result is true only for what parseInt accepts, meaning an optional sign and digits
	 * within int range. Empty, null, "3.5" and "99999999999" all give false.
	 */
	public boolean isInteger(String num) {
		try {
			Integer.parseInt(num);
			return true;
		}
		catch(NumberFormatException e) {
			return false;
		}
	}
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info(pdfFile.getName() + " " + pdfFile.getVersion() + " is disabled.");
	}
}
