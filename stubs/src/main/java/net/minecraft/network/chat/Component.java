// Stand-in for Minecraft's chat Component: text shown to a player.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}

	/** No language files are loaded, so a translatable text reads as its key. */
	static MutableComponent translatable(String key) {
		return new MutableComponent(key);
	}
}
