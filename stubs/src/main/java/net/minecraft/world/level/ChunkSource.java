// Stand-in for Minecraft's ChunkSource. There is no terrain: a chunk counts as loaded while a
// player of the level is within the view distance of it.
package net.minecraft.world.level;

import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.player.Player;

public class ChunkSource {
	public static final int VIEW_DISTANCE = 10;
	private final Level level;

	public ChunkSource(Level level) {
		this.level = level;
	}

	public boolean hasChunk(int chunkX, int chunkZ) {
		for (Player player : level.players()) {
			if (Math.abs(SectionPos.blockToSectionCoord(player.getX()) - chunkX) <= VIEW_DISTANCE && Math.abs(SectionPos.blockToSectionCoord(player.getZ()) - chunkZ) <= VIEW_DISTANCE)
				return true;
		}
		return false;
	}
}
