// Stand-in for Fabric API's ServerPlayNetworking: the server's payload receivers, and sending to a client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
	private static final Map<Identifier, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type.id(), handler) == null;
	}

	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		// Fabric queues the packet on the network connection; this stub instead passes the payload
		// through the clientbound codec and hands it to the player's client object at once, inside
		// that client's runAs.
		CustomPacketPayload received = PayloadTypeRegistry.clientboundPlay().transmit(payload, player.getServer().registryAccess());
		player.connection.getClient().runAs(() -> ClientPlayNetworking.receive(player.connection.getClient(), received));
	}

	/** A payload from the player's client; one with no receiver is dropped. */
	@SuppressWarnings("unchecked")
	public static void receive(ServerPlayer player, CustomPacketPayload payload) {
		PlayPayloadHandler<CustomPacketPayload> handler = (PlayPayloadHandler<CustomPacketPayload>) RECEIVERS.get(payload.type().id());
		if (handler != null)
			handler.receive(payload, new Context(player));
	}

	public interface PlayPayloadHandler<T extends CustomPacketPayload> {
		void receive(T payload, Context context);
	}

	public record Context(ServerPlayer player) {
		public MinecraftServer server() {
			return player.getServer();
		}
	}
}
