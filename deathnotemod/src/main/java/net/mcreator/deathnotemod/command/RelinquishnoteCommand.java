/*
 * Registers an argument-free command that hands the source's level, exact position and entity to
 * RelinquishProcedure.
 */
package net.mcreator.deathnotemod.command;

import com.mojang.brigadier.CommandDispatcher;

import net.mcreator.deathnotemod.procedures.RelinquishProcedure;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class RelinquishnoteCommand {
	/**
	 * /relinquishnote gives up the source's Death Note where the source stands.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext commandBuildContext, Commands.CommandSelection environment) {
		dispatcher.register(Commands.literal("relinquishnote").executes(arguments -> {
			Level world = arguments.getSource().getLevel();
			// The position is the source's exact coordinates, not rounded to a block.
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			// The entity is null for sources without one, such as the console, and is passed on
			// unchanged.
			Entity entity = arguments.getSource().getEntity();
			RelinquishProcedure.execute(world, x, y, z, entity);
			// Returns 0 in every case, whatever the procedure did.
			return 0;
		}));
	}
}
