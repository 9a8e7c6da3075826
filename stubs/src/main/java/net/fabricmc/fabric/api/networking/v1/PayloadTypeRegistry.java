// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload type, per direction.
// A payload crosses the connection by being written with it and read back.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry("serverbound");
	private static final PayloadTypeRegistry CLIENTBOUND = new PayloadTypeRegistry("clientbound");
	private final String direction;
	private final Map<Identifier, StreamCodec<? super RegistryFriendlyByteBuf, ? extends CustomPacketPayload>> codecs = new HashMap<>();

	private PayloadTypeRegistry(String direction) {
		this.direction = direction;
	}

	public static PayloadTypeRegistry serverboundPlay() {
		return SERVERBOUND;
	}

	public static PayloadTypeRegistry clientboundPlay() {
		return CLIENTBOUND;
	}

	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
		if (codecs.putIfAbsent(type.id(), codec) != null)
			throw new IllegalArgumentException("Packet type " + type.id() + " is already registered " + direction);
	}

	/** Writes the payload and reads it back as the receiving side would. */
	@SuppressWarnings("unchecked")
	public CustomPacketPayload transmit(CustomPacketPayload payload, RegistryAccess registryAccess) {
		// Fabric's PayloadTypeRegistry has no such method; in this stub the payload never leaves
		// the process. It is encoded into a new buffer and decoded back from it, and any bytes the
		// codec leaves unread throw.
		StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload> codec = (StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload>) codecs.get(payload.type().id());
		if (codec == null)
			throw new IllegalArgumentException("Packet type " + payload.type().id() + " is not registered " + direction);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess);
		codec.encode(buffer, payload);
		CustomPacketPayload received = codec.decode(buffer);
		if (buffer.readableBytes() > 0)
			throw new IllegalStateException("Packet " + payload.type().id() + " was larger than its codec read");
		return received;
	}
}
