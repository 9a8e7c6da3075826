/*
 * Registers an argument-free command that hands the source's level and exact position to
 * SummonNotebookProcedure. No entity is passed, so the procedure only sees where and in which
 * level it was run.
 */
package net.mcreator.deathnotemod.command;

import com.mojang.brigadier.CommandDispatcher;

import net.mcreator.deathnotemod.procedures.SummonNotebookProcedure;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;

public class SummonnoteCommand {
	/**
	 * /summonnote queues the notebook drops of the source's level, unless they were queued already.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext commandBuildContext, Commands.CommandSelection environment) {
		dispatcher.register(Commands.literal("summonnote").executes(arguments -> {
			Level world = arguments.getSource().getLevel();
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			SummonNotebookProcedure.execute(world, x, y, z);
			// Returns 0 in every case, whatever the procedure did.
			return 0;
		}));
	}
}
