/*
 * Loads the goo settings and sends player moves to a PortalGooPlayerListener. On enable, defaults
 * are copied into the config and saved before blockid, side and height are read and the listener
 * is registered; enable and disable each log a line.
 */
package se.fendenix;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class PortalGoo extends JavaPlugin {
	Logger log = Logger.getLogger("Minecraft");
	/**
	 * Static, so they are rewritten on each enable; a key with no value or default reads as 0.
	 */
	public static int blockid, side, height;

	@Override
	public void onEnable() {
		FileConfiguration config = getConfig();
		config.options().copyDefaults(true);
		saveConfig();
		blockid = config.getInt("blockid");
		side = config.getInt("side");
		height = config.getInt("height");
		getServer().getPluginManager().registerEvent(Event.Type.PLAYER_MOVE, new PortalGooPlayerListener(this), Event.Priority.Normal, this);
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info(pdfFile.getName() + " " + pdfFile.getVersion() + " is enabled.");
	}

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info(pdfFile.getName() + " " + pdfFile.getVersion() + " is disabled.");
	}
}
