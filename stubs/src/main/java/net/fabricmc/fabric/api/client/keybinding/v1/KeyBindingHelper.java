// Stand-in for Fabric API's KeyBindingHelper: the key mappings mods add to the client's controls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;

public class KeyBindingHelper {
	private static final Map<String, KeyMapping> KEY_MAPPINGS = new LinkedHashMap<>();

	public static KeyMapping registerKeyBinding(KeyMapping keyMapping) {
		if (KEY_MAPPINGS.putIfAbsent(keyMapping.getName(), keyMapping) != null)
			throw new IllegalArgumentException("Attempted to register two key bindings with equal ID: " + keyMapping.getName());
		return keyMapping;
	}

	/** The registered key mapping of that name, or null. */
	public static KeyMapping get(String name) {
		return KEY_MAPPINGS.get(name);
	}
}
