/*
 * Keeps two sets of mod variables and mirrors them to clients: one per server level (hasWorldRun
 * and deathnoteTimer, held in the level's data storage) and one per player (heart_attack, held as
 * a player attachment). variablesLoad registers both clientbound payloads and sends both sets to a
 * player as it joins. At the end of every server tick it sends each set whose syncDirty flag is
 * set, then clears the flag. Server code that changes a field must call markSyncDirty, or clients
 * keep the old value; on the client, the handleData methods swap in the decoded copy.
 */
package net.mcreator.deathnotemod.network;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.deathnotemod.DeathNoteModMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DeathNoteModModVariables {
	/**
	 * Defaulted, so getAttachedOrCreate gives a player with no data a fresh PlayerVariables with
	 * heart_attack 0.
	 */
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentRegistry.createDefaulted(Identifier.fromNamespaceAndPath(DeathNoteModMod.MODID, "player_variables"), PlayerVariables::new);

	/**
	 * A joining player gets the world's and its own variables; after that, each server tick sends
	 * the ones marked dirty.
	 */
	public static void variablesLoad() {
		// Both payload types are registered here, before the join and tick handlers below can send
		// them.
		PayloadTypeRegistry.clientboundPlay().register(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC);
		PayloadTypeRegistry.clientboundPlay().register(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC);
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			// The world set sent on join is the one for the level the player is in at that moment.
			sender.sendPacket(new SavedDataSyncMessage(WorldVariables.get(handler.getPlayer().level())));
			sender.sendPacket(new PlayerVariablesSyncMessage(handler.getPlayer().getAttachedOrCreate(PLAYER_VARIABLES)));
		});
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (ServerLevel level : server.getAllLevels()) {
				WorldVariables worldVariables = WorldVariables.get(level);
				if (worldVariables.syncDirty) {
					for (ServerPlayer player : level.players())
						ServerPlayNetworking.send(player, new SavedDataSyncMessage(worldVariables));
					// Cleared even when the level has no players, so a player who arrives later
					// gets these values again only from its join message or a later change.
					worldVariables.syncDirty = false;
				}
			}
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				PlayerVariables playerVariables = player.getAttachedOrCreate(PLAYER_VARIABLES);
				if (playerVariables.syncDirty) {
					ServerPlayNetworking.send(player, new PlayerVariablesSyncMessage(playerVariables));
					playerVariables.syncDirty = false;
				}
			}
		});
	}

	public static class WorldVariables extends SavedData {
		public static final SavedDataType<WorldVariables> TYPE = new SavedDataType<>("death_note_mod_worldvars", WorldVariables::new);
		/**
		 * The one copy a client reads; it keeps default values until the first
		 * SavedDataSyncMessage is handled.
		 */
		static WorldVariables clientSide = new WorldVariables();
		public boolean hasWorldRun = false;
		public double deathnoteTimer = 0;
		/**
		 * Separate from SavedData's own dirty flag: setDirty asks for a save, this asks for a
		 * send.
		 */
		private boolean syncDirty = false;

		/**
		 * Each server level keeps its own; a client has the copy last sent to it.
		 */
		public static WorldVariables get(LevelAccessor world) {
			// computeIfAbsent builds a new WorldVariables the first time a level asks and returns
			// that same object afterwards.
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(TYPE);
			return clientSide;
		}

		public void markSyncDirty() {
			// Sets both flags, so the change is marked for saving and is also sent on the next
			// tick.
			setDirty();
			syncDirty = true;
		}
	}

	public static class PlayerVariables {
		public double heart_attack = 0;
		private boolean syncDirty = false;

		public void markSyncDirty() {
			// Requests a send only; nothing here marks the attachment for saving.
			syncDirty = true;
		}
	}

	public record SavedDataSyncMessage(WorldVariables data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(DeathNoteModMod.MODID, "saved_data_sync"));
		/**
		 * Only hasWorldRun and then deathnoteTimer go on the wire, and the reader takes them in
		 * the same order. syncDirty isn't sent, so a decoded copy starts false.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeBoolean(message.data.hasWorldRun);
			buffer.writeDouble(message.data.deathnoteTimer);
		}, (RegistryFriendlyByteBuf buffer) -> {
			WorldVariables data = new WorldVariables();
			data.hasWorldRun = buffer.readBoolean();
			data.deathnoteTimer = buffer.readDouble();
			return new SavedDataSyncMessage(data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final ClientPlayNetworking.Context context) {
			// Swaps the reference on the client thread instead of copying fields, so a
			// WorldVariables fetched earlier keeps the old values.
			context.client().execute(() -> WorldVariables.clientSide = message.data);
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(DeathNoteModMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeDouble(message.data.heart_attack);
		}, (RegistryFriendlyByteBuf buffer) -> {
			PlayerVariables data = new PlayerVariables();
			data.heart_attack = buffer.readDouble();
			return new PlayerVariablesSyncMessage(data);
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final ClientPlayNetworking.Context context) {
			// Replaces the local player's attachment with the decoded object, on the client
			// thread.
			context.client().execute(() -> context.player().setAttached(PLAYER_VARIABLES, message.data));
		}
	}
}
