/*
 * Hostile mob that carries two synced booleans, Visible and Invisible, and passes itself to
 * RyukVisibleProcedure on every base tick, so its visibility logic lives in the procedures. Synced
 * data is sent from the server to the clients tracking the entity.
 */
package net.mcreator.deathnotemod.entity;

import net.mcreator.deathnotemod.procedures.RyukVisibleProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RyukEntity extends Monster {
	/**
	 * Both flags start true; RyukSpawnProcedure clears Visible whenever a Ryuk loads, and
	 * RyukVisibleProcedure clears Invisible.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Visible = SynchedEntityData.defineId(RyukEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_Invisible = SynchedEntityData.defineId(RyukEntity.class, EntityDataSerializers.BOOLEAN);

	public RyukEntity(EntityType<RyukEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Every accessor needs a default defined here, or reading it fails. A newly created Ryuk
		// starts with both flags true.
		builder.define(DATA_Visible, true);
		builder.define(DATA_Invisible, true);
	}

	@Override
	public void baseTick() {
		// The vanilla base tick runs first, then the procedure, on whichever side is ticking the
		// entity.
		super.baseTick();
		RyukVisibleProcedure.execute(this);
	}

	/**
	 * Same values as the other mobs: five hearts of health, one and a half hearts per hit, and a
	 * 16-block follow range.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
