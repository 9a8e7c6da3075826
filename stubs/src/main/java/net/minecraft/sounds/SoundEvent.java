// Stand-in for Minecraft's SoundEvent: a sound id with its hearing range.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location, Float fixedRange) {
	public static SoundEvent createVariableRangeEvent(Identifier location) {
		return new SoundEvent(location, null);
	}

	/** A variable-range sound carries 16 blocks at volume 1, and further when louder. */
	public float getRange(float volume) {
		return fixedRange != null ? fixedRange : volume > 1 ? 16 * volume : 16;
	}
}
