/*
 * Sets up the server side of the shinigami eyes toggle packet by registering its type with a codec
 * and then a global receiver that passes each payload to its handler.
 */
package net.mcreator.deathnotemod.init;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.deathnotemod.network.ShinigamiEyesToggleMessage;

public class DeathNoteModModKeyMappingsServer {
	public static void serverLoad() {
		// The codec is registered before the receiver so incoming payloads of this type can be
		// decoded.
		PayloadTypeRegistry.serverboundPlay().register(ShinigamiEyesToggleMessage.TYPE, ShinigamiEyesToggleMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(ShinigamiEyesToggleMessage.TYPE, (payload, context) -> ShinigamiEyesToggleMessage.handleData(payload, context));
	}
}
