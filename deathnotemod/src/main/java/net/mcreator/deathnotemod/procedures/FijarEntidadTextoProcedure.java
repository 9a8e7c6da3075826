/*
 * Copies the GUI text field "textin:player" into the killed field of the entity's player variables
 * and syncs it.
 */
package net.mcreator.deathnotemod.procedures;

import java.util.HashMap;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.entity.Entity;

public class FijarEntidadTextoProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		String textTeam = "";
		// A missing key leaves textTeam empty, so the stored name is cleared. A present value must
		// be a String, or the cast fails.
		if (guistate.containsKey("textin:player"))
			textTeam = (String) guistate.get("textin:player");
		{
			String _setval = textTeam;
			entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.killed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
