// Stand-in for Bukkit's FileConfiguration: a YAML file's settings over a plugin's defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	File file;
	Object values, defaults;
	boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = defaults == null ? null : new Yaml().load(defaults);
		if (file.exists())
			values = new Yaml().load(Files.readString(file.toPath()));
	}

	/**
	 * Bukkit returns a separate options object here.
	 */
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { copyDefaults = copy; }
	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public String getString(String path) { return Objects.toString(get(path), null); }

	Object get(String path) {
		Object value = merge(defaults, values);
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		return value;
	}

	static Object merge(Object defaults, Object values) {
		if (!(defaults instanceof Map<?, ?> lower && values instanceof Map<?, ?> upper))
			return values == null ? defaults : values;
		Map<Object, Object> merged = new LinkedHashMap<>(lower);
		upper.forEach((key, value) -> merged.put(key, merge(lower.get(key), value)));
		return merged;
	}

	@lombok.SneakyThrows
	public void save() {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(copyDefaults ? merge(defaults, values) : values));
	}
}
