/*
 * Registers a way_to_die command that takes a target player, a ticks number from 0 to 400 and a
 * free-text cause. When run, it passes the level, the source's x, y and z, the whole argument
 * context and an acting entity to KillingProcedure. The player, ticks and cause are not read here;
 * they reach the procedure only inside that context.
 */
package net.mcreator.deathnotemod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.deathnotemod.procedures.KillingProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WayToDieCommand {
	/**
	 * Forge finds this static handler through the class-level subscriber annotation and calls it
	 * when commands are registered, so no manual registration is needed.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Each argument nests under the one before it, so the handler runs only when all three are
		// given. Brigadier rejects a ticks value outside 0 to 400 before the handler is reached.
		event.getDispatcher().register(Commands.m_82127_("way_to_die").then(Commands.m_82129_("player", EntityArgument.m_91460_())
				.then(Commands.m_82129_("ticks", DoubleArgumentType.doubleArg(0, 400)).then(Commands.m_82129_("cause", MessageArgument.m_96832_()).executes(arguments -> {
					Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
					double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
					double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
					double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
					Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
					// A source with no entity, such as the server console, gets the level's Forge
					// fake player so the procedure still receives an entity; on a level that is
					// not a ServerLevel the entity stays null.
					if (entity == null && world instanceof ServerLevel serverLevel)
						entity = FakePlayerFactory.getMinecraft(serverLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();

					KillingProcedure.execute(world, x, y, z, arguments, entity);
					// The command reports 0 whatever the procedure did.
					return 0;
				})))));
	}
}
