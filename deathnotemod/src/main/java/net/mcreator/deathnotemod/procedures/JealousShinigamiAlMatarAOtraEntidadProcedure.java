/*
 * Sets and syncs the jealousdeath flag, then creates a FallingBlockEntity through m_201971_ using
 * DEATH_NOTE_BLOCK's m_49966_ state at the position built from x, y, z.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.init.DeathNoteModModBlocks;
import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;

public class JealousShinigamiAlMatarAOtraEntidadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DeathNoteModModVariables.MapVariables.get(world).jealousdeath = true;
		DeathNoteModModVariables.MapVariables.get(world).syncData(world);
		// On a LevelAccessor that is not a ServerLevel, only the flag is set.
		// RemShinigamiCondicionDeGeneracionProcedure requires this jealousdeath flag.
		if (world instanceof ServerLevel _level)
			FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x, y, z), DeathNoteModModBlocks.DEATH_NOTE_BLOCK.get().m_49966_());
	}
}
