// Stand-in for Bukkit's PluginDescriptionFile, its parts named for its getters.
package org.bukkit.plugin;

public record PluginDescriptionFile(String getName, String getVersion) {}
