/*
 * Applies the xcontrol, ycontrol and zcontrol values held in the entity's player variables as a
 * movement vector, but only while the entity's persistent data has "control" set to true.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ControlProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing "control" key counts as false, so entities never flagged are left alone.
		if (entity.getPersistentData().m_128471_("control") == true) {
			// When the capability is absent, each read falls back to a fresh PlayerVariables, so
			// the values come from its defaults. The vector is applied unless all three values are
			// zero: 0, 0.5, 0 passes and sets (0, 0.5, 0), while 0, 0, 0 leaves the entity
			// untouched.
			if (!(((DeathNoteModModVariables.PlayerVariables) entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).xcontrol == 0
					&& ((DeathNoteModModVariables.PlayerVariables) entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).ycontrol == 0
					&& ((DeathNoteModModVariables.PlayerVariables) entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).zcontrol == 0)) {
				entity.m_20256_(new Vec3((((DeathNoteModModVariables.PlayerVariables) entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).xcontrol),
						(((DeathNoteModModVariables.PlayerVariables) entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).ycontrol),
						(((DeathNoteModModVariables.PlayerVariables) entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).zcontrol)));
			}
		}
	}
}
