/*
 * Sets recojer in the world's map variables if it is not already set. syncData runs only on that
 * change, and when the flag is already set nothing happens.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RiukShinigamiAlGenerarseProcedure {
	public static void execute(LevelAccessor world) {
		if (!DeathNoteModModVariables.MapVariables.get(world).recojer) {
			DeathNoteModModVariables.MapVariables.get(world).recojer = true;
			DeathNoteModModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
