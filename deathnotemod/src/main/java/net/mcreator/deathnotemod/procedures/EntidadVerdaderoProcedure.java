/*
 * Flips the entidad flag in the entity's player variables and syncs the new value, so each call
 * alternates it between true and false.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.entity.Entity;

public class EntidadVerdaderoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The read falls back to a fresh PlayerVariables when the capability is missing, but the
		// writes use ifPresent. An entity without the capability therefore never changes.
		if (((DeathNoteModModVariables.PlayerVariables) entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).entidad == false) {
			{
				boolean _setval = true;
				// Syncing inside the lambda sends the change only after it has actually been
				// stored.
				entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.entidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((DeathNoteModModVariables.PlayerVariables) entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).entidad == true) {
			{
				boolean _setval = false;
				entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.entidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
