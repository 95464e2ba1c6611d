// Stand-in for the Bukkit API, which is not rebuilt: only what TabColor and its tests call.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {

	private final Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}
}
