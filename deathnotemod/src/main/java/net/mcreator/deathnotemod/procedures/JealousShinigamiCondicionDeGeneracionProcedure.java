/*
 * Spawn condition: true until JealousShinigamiAlGenerarseProcedure sets jealous, then false for
 * that world.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.level.LevelAccessor;

public class JealousShinigamiCondicionDeGeneracionProcedure {
	public static boolean execute(LevelAccessor world) {
		return !DeathNoteModModVariables.MapVariables.get(world).jealous;
	}
}
