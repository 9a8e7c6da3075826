/*
 * Hooks the mod's three commands into command registration, so they are added to each dispatcher
 * the callback supplies rather than once at load.
 */
package net.mcreator.deathnotemod.init;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.mcreator.deathnotemod.command.GiveShinigamiEyesCommand;
import net.mcreator.deathnotemod.command.RelinquishnoteCommand;
import net.mcreator.deathnotemod.command.SummonnoteCommand;

public class DeathNoteModModCommands {
	public static void load() {
		// The same dispatcher, build context and environment are passed to each command's register
		// method.
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> {
			RelinquishnoteCommand.register(dispatcher, commandBuildContext, environment);
			SummonnoteCommand.register(dispatcher, commandBuildContext, environment);
			GiveShinigamiEyesCommand.register(dispatcher, commandBuildContext, environment);
		});
	}
}
