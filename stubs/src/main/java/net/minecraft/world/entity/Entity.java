// Stand-in for Minecraft's Entity: position, synched data, attachments and ticking.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
	private final EntityType<?> type;
	private final Level level;
	private int id = NEXT_ID.getAndIncrement();
	private double x, y, z;
	private float yRot, xRot;
	protected final SynchedEntityData entityData;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public double getEyeY() {
		return y + type.getHeight() * 0.85;
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setRot(float yRot, float xRot) {
		// Angles are stored as given, unlike Minecraft, which clamps pitch to ±90 degrees.
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void snapTo(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	/** The direction the entity looks in, from its yaw and pitch. */
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public Component getName() {
		return Component.translatable("entity." + BuiltInRegistries.ENTITY_TYPE.getKey(type).toString().replace(':', '.'));
	}

	/**
	 * No team colour or hover text here, unlike Minecraft's display name.
	 */
	public Component getDisplayName() {
		return getName();
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	public void kill(ServerLevel level) {
		discard();
	}

	/** The stand-in has no fire: burning does no damage. */
	public void igniteForSeconds(float seconds) {
	}

	/** The stand-in plays no entity sounds. */
	public void setSilent(boolean silent) {
	}

	public boolean fireImmune() {
		return type.fireImmune();
	}

	public void tick() {
		baseTick();
	}

	/**
	 * Nothing happens per tick here; Minecraft's base tick handles fire, water and portals.
	 */
	public void baseTick() {
	}

	public boolean isRemoved() {
		return removed;
	}

	public boolean isAlive() {
		return !removed;
	}

	public void discard() {
		removed = true;
		level.removeEntity(this);
	}

	@SuppressWarnings("unchecked")
	public <A> A getAttachedOrCreate(AttachmentType<A> type) {
		return (A) attachments.computeIfAbsent(type, t -> t.initializer().get());
	}

	public <A> void setAttached(AttachmentType<A> type, A value) {
		attachments.put(type, value);
	}

	/** Copies what the server tracks of this entity onto its copy in a client's level. */
	public void syncTo(Entity clientCopy) {
		clientCopy.setPos(x, y, z);
		clientCopy.setRot(yRot, xRot);
		clientCopy.entityData.assignValues(entityData);
	}

	@Override
	public String toString() {
		return "#" + id + " " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + String.format(" at %.1f %.1f %.1f", x, y, z);
	}
}
