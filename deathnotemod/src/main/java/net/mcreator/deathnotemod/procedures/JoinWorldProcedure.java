package net.mcreator.deathnotemod.procedures;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

/**
 * Listener for a player joining the world; its procedure has no blocks yet.
 */
public class JoinWorldProcedure {
	public JoinWorldProcedure() {
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			execute();
		});
	}

	public static void execute() {
	}
}
