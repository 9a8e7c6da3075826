package net.mcreator.deathnotemod.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Listener for a player entering the Shinigami realm; its procedure has no blocks yet.
 */
public class ShinigamiRealmPlayerEntersDimensionProcedure {
	public ShinigamiRealmPlayerEntersDimensionProcedure() {
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
			if (destination.dimension().equals(ResourceKey.create(Registries.DIMENSION, Identifier.parse("death_note_mod:shinigami_realm"))))
				execute();
		});
	}

	public static void execute() {
	}
}
