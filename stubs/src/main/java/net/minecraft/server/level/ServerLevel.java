// Stand-in for Minecraft's ServerLevel: a dimension as the server runs it.
package net.minecraft.server.level;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, server.registryAccess());
		this.server = server;
		this.dimension = dimension;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public Scoreboard getScoreboard() {
		return server.getScoreboard();
	}

	@Override
	public List<ServerPlayer> players() {
		return getEntities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	@Override
	protected void onEntityLoad(Entity entity) {
		ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
	}

	/**
	 * Particles are sent to the players within 32 blocks; clients draw nothing. Returns how many
	 * players they were sent to.
	 */
	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		Vec3 at = new Vec3(x, y, z);
		// This stub only counts the players in range and sends them nothing, so type, count,
		// spread and speed are ignored.
		return (int) players().stream().filter(player -> player.position().distanceTo(at) <= 32).count();
	}

	/** Ticks every entity, then the level's end-of-tick listeners. */
	public void tick() {
		// Ticks entities only, while Minecraft's level tick also advances time, weather, blocks
		// and chunks.
		for (Entity entity : getEntities()) {
			if (!entity.isRemoved())
				entity.tick();
		}
		ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(this);
	}
}
