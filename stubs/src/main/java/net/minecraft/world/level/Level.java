// Stand-in for Minecraft's Level: the entities of one dimension on one side, and the sounds and
// explosions that reach them. There are no blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.SectionPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	private final boolean clientSide;
	private final RegistryAccess registryAccess;
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final ChunkSource chunkSource = new ChunkSource(this);

	protected Level(boolean clientSide, RegistryAccess registryAccess) {
		this.clientSide = clientSide;
		this.registryAccess = registryAccess;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public abstract Scoreboard getScoreboard();

	@Override
	public List<? extends Player> players() {
		return entities.values().stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities.values());
	}

	public Entity getEntity(int id) {
		return entities.get(id);
	}

	/**
	 * Always reports success and replaces any entity stored under the same id, whereas Minecraft's
	 * server refuses an entity whose UUID is already in the level.
	 */
	public boolean addFreshEntity(Entity entity) {
		entities.put(entity.getId(), entity);
		onEntityLoad(entity);
		return true;
	}

	/** Fires the side's entity-load event. */
	protected abstract void onEntityLoad(Entity entity);

	public void removeEntity(Entity entity) {
		entities.remove(entity.getId(), entity);
	}

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	public boolean hasChunkAt(BlockPos pos) {
		return chunkSource.hasChunk(SectionPos.blockToSectionCoord(pos.getX()), SectionPos.blockToSectionCoord(pos.getZ()));
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	/** Every player in range but the one excepted hears it. */
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Vec3 at = new Vec3(x, y, z);
		for (Player player : players()) {
			if (player != except && player.position().distanceTo(at) <= sound.getRange(volume))
				player.shown.add("[sound] " + BuiltInRegistries.SOUND_EVENT.getKey(sound) + String.format(" at %.1f %.1f %.1f", x, y, z));
		}
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/**
	 * Hurts the living entities within twice the radius, the nearer the harder, with the game's
	 * falloff. There are no blocks to break.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		if (!(this instanceof ServerLevel serverLevel))
			return;
		Vec3 center = new Vec3(x, y, z);
		DamageSource damage = new DamageSource(registryAccess.lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.EXPLOSION));
		for (Entity entity : getEntities()) {
			// Minecraft also scales this impact by how much of the entity the blast can see, but
			// with no blocks here the full value is used.
			double impact = 1 - entity.position().distanceTo(center) / (radius * 2);
			if (entity instanceof LivingEntity && impact > 0)
				entity.hurtServer(serverLevel, damage, (float) ((impact * impact + impact) / 2 * 7 * radius * 2 + 1));
		}
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}
}
