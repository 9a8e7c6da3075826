/*
 * Sets the world-wide recojer flag to true the first time it is found false, then syncs the map
 * variables.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DeathNoteAlEstarEnElInventarioProcedure {
	public static void execute(LevelAccessor world) {
		// Checking first means repeated calls, once the flag is set, skip both the write and the
		// sync.
		if (DeathNoteModModVariables.MapVariables.get(world).recojer == false) {
			DeathNoteModModVariables.MapVariables.get(world).recojer = true;
			DeathNoteModModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
