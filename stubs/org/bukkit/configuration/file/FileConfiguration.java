// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final File file;
	private Map<String, Object> values;
	private boolean copyDefaults;
	private String header;

	/**
	 * Reads the file on construction, which Bukkit's FileConfiguration constructor does not do.
	 */
	public FileConfiguration(File file) {
		this.file = file;
		load();
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void header(String header) {
		this.header = header;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value != null ? value.toString() : (String) defaults.get(path);
	}

	/**
	 * A missing or unreadable file leaves an empty configuration here, where Bukkit's load throws.
	 */
	public void load() {
		try {
			values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		} catch (IOException e) {
			values = null;
		}
		if (values == null)
			values = new LinkedHashMap<>();
	}

	public void save() {
		if (copyDefaults)
			for (String path : defaults.keySet()) {
				Map<String, Object> section = values;
				String[] keys = path.split("\\.");
				for (int i = 0; i < keys.length - 1; i++)
					section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
				section.putIfAbsent(keys[keys.length - 1], defaults.get(path));
			}
		file.getParentFile().mkdirs();
		try {
			// Only the header's first line gets '# ' here; Bukkit comments every header line.
			Files.write(file.toPath(), ("# " + header + "\n\n" + new Yaml().dumpAsMap(values)).getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
