/*
 * Hostile mob type for the Shinigami, with the shared attribute set and a natural spawn rule added
 * to the world's biomes.
 */
package net.mcreator.deathnotemod.entity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.deathnotemod.init.DeathNoteModModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ShinigamiEntity extends Monster {
	public ShinigamiEntity(EntityType<ShinigamiEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Shinigami spawn naturally, as monsters, in every biome.
	 */
	public static void init() {
		// Spawn weight 20 is weighed against the other monster entries of a biome. The minimum and
		// maximum group size are both 4, so each spawn places a group of four. The call reads
		// SHINIGAMI when it runs, so that type must already be registered.
		BiomeModifications.addSpawn(BiomeSelectors.all(), MobCategory.MONSTER, DeathNoteModModEntities.SHINIGAMI, 20, 4, 4);
	}

	/**
	 * Starts from the vanilla mob defaults: five hearts of health, one and a half hearts per hit,
	 * and a 16-block follow range.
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
