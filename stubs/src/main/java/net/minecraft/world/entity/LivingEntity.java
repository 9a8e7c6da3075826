// Stand-in for Minecraft's LivingEntity: health, attributes, effects, held items, damage and death.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private float health;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private DamageSource deathSource;
	private ItemStack mainHandItem = ItemStack.EMPTY;
	private ItemStack offhandItem = ItemStack.EMPTY;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type);
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
	}

	public AttributeSupplier getAttributes() {
		return attributes;
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	public ItemStack getMainHandItem() {
		return mainHandItem;
	}

	public ItemStack getOffhandItem() {
		return offhandItem;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHandItem = stack;
		else
			offhandItem = stack;
	}

	public DamageSource getDeathSource() {
		return deathSource;
	}

	/**
	 * A new effect is added and announced with its sound; an effect already active is replaced
	 * only by a stronger or longer one.
	 */
	public boolean addEffect(MobEffectInstance instance) {
		MobEffect effect = instance.getEffect().value();
		MobEffectInstance old = activeEffects.get(effect);
		if (old == null) {
			activeEffects.put(effect, instance);
			effect.onEffectAdded(this);
			return true;
		}
		// A weaker but longer effect is dropped here; Minecraft keeps it hidden to resume later.
		if (instance.getAmplifier() > old.getAmplifier() || instance.getAmplifier() == old.getAmplifier() && instance.getDuration() > old.getDuration()) {
			activeEffects.put(effect, instance);
			return true;
		}
		return false;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Effects only count down here, with no per-tick action.
		if (!level().isClientSide())
			activeEffects.values().removeIf(instance -> !instance.tickDown());
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isRemoved() || isDeadOrDying())
			return false;
		// Damage lands in full here, with no armour or invulnerable ticks as in Minecraft.
		setHealth(health - amount);
		if (isDeadOrDying() && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount))
			die(source);
		return true;
	}

	@Override
	public void kill(ServerLevel level) {
		// Uses generic damage here; Minecraft's kill uses generic_kill, which bypasses
		// invulnerability.
		hurtServer(level, new DamageSource(level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.GENERIC)), Float.MAX_VALUE);
	}

	protected void die(DamageSource source) {
		deathSource = source;
		dropAllDeathLoot();
		// A mob goes at once here; Minecraft removes it after a 20-tick death animation.
		if (!staysAfterDeath())
			discard();
	}

	protected void dropAllDeathLoot() {
	}

	/** A mob is removed when it dies; a player stays, dead, in the level. */
	protected boolean staysAfterDeath() {
		return false;
	}

	@Override
	public void syncTo(Entity clientCopy) {
		super.syncTo(clientCopy);
		((LivingEntity) clientCopy).health = health;
	}
}
