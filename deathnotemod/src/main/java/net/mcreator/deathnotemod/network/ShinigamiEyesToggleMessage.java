/*
 * Carries a key event from client to server as two ints, an event type and a press duration, and
 * runs its effect there. The codec fixes the wire order, handleData moves the work onto the server
 * thread, and pressAction picks a procedure by type once the player's chunk is loaded: 0 runs
 * ShinigamiEyesProcedure on the player, 1 runs ShinigamiEyesHideProcedure on the world, and any
 * other value does nothing.
 */
package net.mcreator.deathnotemod.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.deathnotemod.procedures.ShinigamiEyesHideProcedure;
import net.mcreator.deathnotemod.procedures.ShinigamiEyesProcedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record ShinigamiEyesToggleMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<ShinigamiEyesToggleMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("death_note_mod", "key_shinigami_eyes_toggle"));
	/**
	 * Reads must mirror writes: Java evaluates constructor arguments left to right, so the first
	 * int read becomes eventType.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ShinigamiEyesToggleMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ShinigamiEyesToggleMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new ShinigamiEyesToggleMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ShinigamiEyesToggleMessage> type() {
		return TYPE;
	}

	public static void handleData(final ShinigamiEyesToggleMessage message, final ServerPlayNetworking.Context context) {
		context.server().execute(() -> {
			pressAction(context.player(), message.eventType, message.pressedms);
		});
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double z = entity.getZ();
		// Block coordinates map to chunk coordinates by flooring and shifting by 4, so x = -1.5
		// gives chunk -1 and z = 33.0 gives chunk 2.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		if (type == 0) {
			ShinigamiEyesProcedure.execute(entity);
		}
		if (type == 1) {
			ShinigamiEyesHideProcedure.execute(world);
		}
	}
}
