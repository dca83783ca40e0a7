// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

@lombok.Getter
public abstract class JavaPlugin {
	Server server;
	PluginDescriptionFile description;
	FileConfiguration config;

	public final void initialize(Server server, PluginDescriptionFile description, FileConfiguration config) {
		this.server = server; this.description = description; this.config = config;
	}

	public void onEnable() {}
	public void onDisable() {}
	/**
	 * Write errors propagate here; Bukkit's saveConfig logs them instead.
	 */
	public void saveConfig() { config.save(); }
}
