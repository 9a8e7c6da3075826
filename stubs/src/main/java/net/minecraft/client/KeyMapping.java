// Stand-in for Minecraft's KeyMapping: a named key that the console presses and releases. Mods
// react to the change in setDown; the stand-in binds no physical key.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	private final String name;

	public KeyMapping(String name, int defaultKey, Category category) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDown(boolean isDown) {
	}

	public record Category(Identifier id) {
		public static final Category MISC = new Category(Identifier.withDefaultNamespace("misc"));
	}
}
