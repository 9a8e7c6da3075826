/*
 * Sets the rem flag in the world's map variables and syncs it, after which
 * RemShinigamiCondicionDeGeneracionProcedure returns false.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RemShinigamiAlGenerarseProcedure {
	public static void execute(LevelAccessor world) {
		DeathNoteModModVariables.MapVariables.get(world).rem = true;
		DeathNoteModModVariables.MapVariables.get(world).syncData(world);
	}
}
