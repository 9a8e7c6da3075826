/*
 * Runs only when world.func_201670_d() is false, and then steps the player's name1 counter and
 * rebuilds the first part of the stored full name. The counter is updated first. Next the
 * "text:firstname" field in guistate is refilled from DNReturnFirstNameProcedure, and that field's
 * text is saved into the entity's persistent data under "firstname". Last, fullname is rebuilt
 * from the three saved parts. Every capability write is followed by syncPlayerVariables.
 */
package net.mcreator.deathnotemod.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.DeathNoteModModVariables;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class DNGuiName1ChangeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null stops the procedure without a log line; only a
		// missing key is logged. The guistate and world checks below work the same way.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DeathNoteModMod.LOGGER.warn("Failed to load dependency entity for procedure DNGuiName1Change!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				DeathNoteModMod.LOGGER.warn("Failed to load dependency guistate for procedure DNGuiName1Change!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DeathNoteModMod.LOGGER.warn("Failed to load dependency world for procedure DNGuiName1Change!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap<String, TextFieldWidget> guistate = (HashMap<String, TextFieldWidget>) dependencies.get("guistate");
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201670_d()) {
			// Counter cycle: values up to 6 go up by one and anything higher resets to 1, so 6
			// becomes 7 and 7 becomes 1. If the entity lacks the capability, orElse supplies a
			// default only for this read and ifPresent writes nothing.
			if ((entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).name1 <= 6) {
				double _setval = (entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).name1 + 1;
				entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				double _setval = 1;
				entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Skipped when the map holds no such widget; in that case the getText helper below
			// returns "", and that is what gets saved.
			if (guistate.get("text:firstname") != null)
				((TextFieldWidget) guistate.get("text:firstname")).func_146180_a((new DNReturnFirstNameProcedure()).executeProcedure(ImmutableMap.of("entity", entity)));
			// Reads the field after it was just refilled, so the saved part is what the field kept
			// of the DNReturnFirstNameProcedure result.
			entity.getPersistentData().func_74778_a("firstname", (new Object() {
				public String getText() {
					TextFieldWidget _tf = guistate.get("text:firstname");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText()));
			// The three parts are joined with no separator, so "A", "B" and "C" give "ABC".
			String _setstring = (entity.getPersistentData().func_74779_i("firstname") + "") + (entity.getPersistentData().func_74779_i("secondname") + "") + (entity.getPersistentData().func_74779_i("thirdname") + "");
			entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fullname = _setstring;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
