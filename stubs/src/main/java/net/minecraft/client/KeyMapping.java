// Stand-in for Minecraft's KeyMapping: a named key whose state the console presses and releases.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	private final String name;
	private final int defaultKey;
	private final Category category;
	private boolean isDown;

	public KeyMapping(String name, int defaultKey, Category category) {
		this.name = name;
		this.defaultKey = defaultKey;
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}

	public record Category(Identifier id) {
		public static final Category MISC = new Category(Identifier.withDefaultNamespace("misc"));
	}
}
