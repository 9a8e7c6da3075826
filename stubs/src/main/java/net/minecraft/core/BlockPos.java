// Stand-in for Minecraft's BlockPos: integer block coordinates.
package net.minecraft.core;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record BlockPos(int getX, int getY, int getZ) {
	/**
	 * Writes three ints; the game writes one packed long.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of((buffer, pos) -> {
		buffer.writeInt(pos.getX);
		buffer.writeInt(pos.getY);
		buffer.writeInt(pos.getZ);
	}, buffer -> new BlockPos(buffer.readInt(), buffer.readInt(), buffer.readInt()));

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
