/*
 * True only when jealousdeath is set and rem is not. For example, jealousdeath true and rem false
 * gives true, and rem true gives false.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RemShinigamiCondicionDeGeneracionProcedure {
	public static boolean execute(LevelAccessor world) {
		return DeathNoteModModVariables.MapVariables.get(world).jealousdeath && !DeathNoteModModVariables.MapVariables.get(world).rem;
	}
}
