/*
 * Carries a key event from a client to the server as two ints, an event code and a press time, and
 * acts on it there. The codec writes eventType and then pressedms, and reads them back in that
 * same order. handleData passes the sending player and both fields to pressAction on the server's
 * executor. pressAction checks that the player's chunk is loaded and, only for event code 0, runs
 * ShinigamiEyesProcedure for that player.
 */
package net.mcreator.deathnotemod.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.deathnotemod.procedures.ShinigamiEyesProcedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record ShinigamiEyeToggleMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<ShinigamiEyeToggleMessage> TYPE = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("death_note_mod", "key_shinigami_eye_toggle"));

	public static final StreamCodec<RegistryFriendlyByteBuf, ShinigamiEyeToggleMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ShinigamiEyeToggleMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new ShinigamiEyeToggleMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<ShinigamiEyeToggleMessage> type() {
		return TYPE;
	}

	public static void handleData(final ShinigamiEyeToggleMessage message, final ServerPlayNetworking.Context context) {
		context.server().execute(() -> pressAction(context.player(), message.eventType, message.pressedms));
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double z = entity.getZ();
		// Returns without acting when the chunk under the player's x and z is not in the chunk
		// source. For example, x = 37.5 floors to 37, and 37 >> 4 gives section coordinate 2.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// shinigamieyes
		if (type == 0) {

			// Any other event code falls through with no effect.
			ShinigamiEyesProcedure.execute(entity);
		}
	}

}
