/*
 * Spawn condition: true while recojer is unset in the world's map variables, which
 * RiukShinigamiAlGenerarseProcedure sets.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RiukCondicionSpawnProcedure {
	public static boolean execute(LevelAccessor world) {
		return !DeathNoteModModVariables.MapVariables.get(world).recojer;
	}
}
