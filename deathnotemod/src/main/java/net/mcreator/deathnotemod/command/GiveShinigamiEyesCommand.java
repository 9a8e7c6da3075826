/*
 * Registers an argument-free command, with no permission requirement of its own, that completes
 * one advancement for the player who runs it.
 */
package net.mcreator.deathnotemod.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class GiveShinigamiEyesCommand {
	/**
	 * /giveshinigamieyes completes shinigami_eyes_advancement for the player who runs it.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext commandBuildContext, Commands.CommandSelection environment) {
		dispatcher.register(Commands.literal("giveshinigamieyes").executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			// Only a server player source has any effect. The console, command blocks and
			// non-player entities get no change and no message.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("death_note_mod:shinigami_eyes_advancement"));
				// If the advancement is missing from the loaded data, the lookup gives null and
				// nothing happens.
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// An advancement that is already done is left alone, so running the command
					// again changes nothing.
					if (!_ap.isDone()) {
						// Awarding every criterion that is still open finishes the advancement in
						// one call.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// Returns 0 whatever happened, so the result never shows whether anything was awarded.
			return 0;
		}));
	}
}
