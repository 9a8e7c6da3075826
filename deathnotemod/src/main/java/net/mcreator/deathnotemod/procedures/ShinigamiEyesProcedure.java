/*
 * Shows "Hello World" on the action bar of a server player who has completed the shinigami eyes
 * advancement; players without it, and entities that are not server players, get nothing.
 */
package net.mcreator.deathnotemod.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ShinigamiEyesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0
				&& _plr0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements()
						.get(Identifier.parse("death_note_mod:shinigami_eyes_advancement"))).isDone())) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("Hello World"), true);
		}
	}
}
