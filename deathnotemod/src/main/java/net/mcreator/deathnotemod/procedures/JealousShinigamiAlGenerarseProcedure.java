/*
 * Sets the jealous flag in the world's map variables and syncs it; from then on
 * JealousShinigamiCondicionDeGeneracionProcedure returns false.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.level.LevelAccessor;

public class JealousShinigamiAlGenerarseProcedure {
	public static void execute(LevelAccessor world) {
		DeathNoteModModVariables.MapVariables.get(world).jealous = true;
		DeathNoteModModVariables.MapVariables.get(world).syncData(world);
	}
}
