// Stand-in for Fabric API's ServerMessageEvents: asked before a chat message is broadcast.
package net.fabricmc.fabric.api.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.level.ServerPlayer;

public class ServerMessageEvents {
	/** Every listener is asked; the message is sent unless one of them says no. */
	public static final Event<AllowChatMessage> ALLOW_CHAT_MESSAGE = new Event<>(listeners -> (message, sender, params) -> {
		boolean allow = true;
		for (AllowChatMessage listener : listeners)
			allow &= listener.allowChatMessage(message, sender, params);
		return allow;
	});

	public interface AllowChatMessage {
		boolean allowChatMessage(PlayerChatMessage message, ServerPlayer sender, ChatType.Bound params);
	}
}
