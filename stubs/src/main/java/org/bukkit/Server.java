// Stand-in for the Minecraft server (CraftBukkit): it loads plugins by their plugin.yml.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

@lombok.RequiredArgsConstructor
public class Server {
	@lombok.Getter PluginManager pluginManager = new PluginManager();
	final File pluginsFolder;

	public JavaPlugin loadPlugin(File file) throws Exception {
		// Takes a classes folder or a jar; Bukkit's plugin manager loads only .jar files.
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<?, ?> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		String name = (String) yml.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(this, new PluginDescriptionFile(name, "" + yml.get("version")),
				new FileConfiguration(new File(pluginsFolder, name + "/config.yml"), loader.getResourceAsStream("config.yml")));
		return plugin;
	}
}
