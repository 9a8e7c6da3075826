// Stand-in for Fabric API's ServerEntityWorldChangeEvents. The stand-in host has only the
// overworld, so no player ever changes world and the event never fires.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class ServerEntityWorldChangeEvents {
	public static final Event<AfterPlayerChange> AFTER_PLAYER_CHANGE_WORLD = new Event<>(
			listeners -> (player, origin, destination) -> listeners.forEach(listener -> listener.afterChangeWorld(player, origin, destination)));

	public interface AfterPlayerChange {
		void afterChangeWorld(ServerPlayer player, ServerLevel origin, ServerLevel destination);
	}
}
