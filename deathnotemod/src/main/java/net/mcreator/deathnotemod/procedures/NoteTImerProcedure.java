/*
 * After every server level tick, a world timer that has reached exactly 0 is set back to 200 and
 * marked for syncing.
 */
package net.mcreator.deathnotemod.procedures;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.level.LevelAccessor;

public class NoteTImerProcedure {

	public NoteTImerProcedure() {
		ServerTickEvents.END_LEVEL_TICK.register((level) -> {
			execute(level);
		});
	}

	public static boolean eventResult = true;

	public static void execute(LevelAccessor world) {
		// Only exactly 0 triggers the reset; a negative value is left as it is.
		if (DeathNoteModModVariables.WorldVariables.get(world).deathnoteTimer == 0) {
			DeathNoteModModVariables.WorldVariables.get(world).deathnoteTimer = 200;
			DeathNoteModModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
