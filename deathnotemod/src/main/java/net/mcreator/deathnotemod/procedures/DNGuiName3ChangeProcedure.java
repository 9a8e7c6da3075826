/*
 * Runs only when world.func_201670_d() is false, and then steps the player's name3 counter and
 * rebuilds the last part of the stored full name. The counter is updated first. Then the
 * "text:thirdname" field is refilled from DNReturnThirdNameProcedure, and the field's text is
 * written to persistent data under "thirdname". Then fullname is rebuilt from the three stored
 * parts. Each capability write is synced right after it is made.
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

public class DNGuiName3ChangeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key whose value is null ends the procedure without a warning; only an absent
		// key is logged. The guistate and world checks below behave the same way.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DeathNoteModMod.LOGGER.warn("Failed to load dependency entity for procedure DNGuiName3Change!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				DeathNoteModMod.LOGGER.warn("Failed to load dependency guistate for procedure DNGuiName3Change!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DeathNoteModMod.LOGGER.warn("Failed to load dependency world for procedure DNGuiName3Change!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap<String, TextFieldWidget> guistate = (HashMap<String, TextFieldWidget>) dependencies.get("guistate");
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201670_d()) {
			// Counts 1 to 7 in a loop: 6 steps to 7, and 7 or more resets to 1. If the capability
			// is missing, orElse supplies a default only for this read and ifPresent skips the
			// write.
			if ((entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).name3 <= 6) {
				double _setval = (entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).name3 + 1;
				entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				double _setval = 1;
				entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Without a "text:thirdname" widget, nothing is refilled and the getText helper below
			// falls back to "".
			if (guistate.get("text:thirdname") != null)
				((TextFieldWidget) guistate.get("text:thirdname")).func_146180_a((new DNReturnThirdNameProcedure()).executeProcedure(ImmutableMap.of("entity", entity)));
			// Reads the field after it was just refilled, so the saved last part is what the field
			// kept of the DNReturnThirdNameProcedure result.
			entity.getPersistentData().func_74778_a("thirdname", (new Object() {
				public String getText() {
					TextFieldWidget _tf = guistate.get("text:thirdname");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText()));
			// The parts are concatenated in first, second, third order with no separator, so "A",
			// "B" and "C" yield "ABC".
			String _setstring = (entity.getPersistentData().func_74779_i("firstname") + "") + (entity.getPersistentData().func_74779_i("secondname") + "") + (entity.getPersistentData().func_74779_i("thirdname") + "");
			entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fullname = _setstring;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
