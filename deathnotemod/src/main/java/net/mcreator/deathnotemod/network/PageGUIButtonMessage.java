/*
 * Moves a press on the Death Note page screen to the server as four ints (button, x, y, z);
 * STREAM_CODEC's reader takes them back in the order the writer put them. handleData queues
 * handleButtonAction on the server for the player who sent the press. That method gives up when
 * the chunk at x, y, z isn't loaded in the player's level. Button 0 tears and button 1 writes; the
 * two ifs are independent, so one press runs at most one of them.
 */
package net.mcreator.deathnotemod.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.procedures.PageTearProcedure;
import net.mcreator.deathnotemod.procedures.WrittenNameProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Button 0 of the Death Note page tears a page out, button 1 writes the name.
 */
public record PageGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Each page screen's message has its own payload id, so each is decoded with its own codec.
	 */
	public static final Type<PageGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(DeathNoteModMod.MODID, "page_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PageGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PageGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new PageGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<PageGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final PageGUIButtonMessage message, final ServerPlayNetworking.Context context) {
		context.server().execute(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// A button can't reach a chunk that isn't loaded.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			PageTearProcedure.execute(entity);
		}
		if (buttonID == 1) {
			WrittenNameProcedure.execute(world, x, y, z, entity);
		}
	}
}
