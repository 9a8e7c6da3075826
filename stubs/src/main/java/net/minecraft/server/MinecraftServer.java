// Stand-in for Minecraft's MinecraftServer: one overworld, its players, advancements, scoreboard
// and commands, ticked on demand.
package net.minecraft.server;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
	private final RegistryAccess registryAccess;
	private final ServerAdvancementManager advancements;
	private final Scoreboard scoreboard = new Scoreboard();
	private final PlayerList playerList = new PlayerList();
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	private final ServerLevel overworld;
	private int tickCount;

	/** The mods' commands are registered as the server starts. */
	public MinecraftServer(RegistryAccess registryAccess, ServerAdvancementManager advancements) {
		this.registryAccess = registryAccess;
		this.advancements = advancements;
		this.overworld = new ServerLevel(this, Level.OVERWORLD);
		CommandRegistrationCallback.EVENT.invoker().register(commands, new CommandBuildContext(), Commands.CommandSelection.INTEGRATED);
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public CommandDispatcher<CommandSourceStack> getCommands() {
		return commands;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public List<ServerLevel> getAllLevels() {
		return List.of(overworld);
	}

	public int getTickCount() {
		return tickCount;
	}

	/** Work handed to the server thread; the stand-in has one thread, so it runs at once. */
	public void execute(Runnable task) {
		task.run();
	}

	/** The console's source: the overworld at 0 0 0, with no entity. */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(overworld, new Vec3(0, 0, 0), null);
	}

	public void tickServer() {
		tickCount++;
		for (ServerLevel level : getAllLevels())
			level.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
