/*
 * Registers six mob entity types under the death_note_mod namespace and gives each one default
 * attributes. All six share one builder setup and differ only in constructor and registry name.
 * The static fields are registered when the class is first loaded, and load then runs the
 * shinigami entity's init followed by attribute registration for every type.
 */
package net.mcreator.deathnotemod.init;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.mcreator.deathnotemod.entity.ArmaEntity;
import net.mcreator.deathnotemod.entity.BepoEntity;
import net.mcreator.deathnotemod.entity.GelusEntity;
import net.mcreator.deathnotemod.entity.RemEntity;
import net.mcreator.deathnotemod.entity.RyukEntity;
import net.mcreator.deathnotemod.entity.ShinigamiEntity;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class DeathNoteModModEntities {
	/**
	 * Each type uses the same settings: monster category, 64 tracking range, updates every 3
	 * ticks, fire immune, riding offset -0.6, and a 0.6 by 1.8 box matching a player.
	 */
	public static EntityType<RyukEntity> RYUK = register("ryuk", EntityType.Builder.of(RyukEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).fireImmune()
			.ridingOffset(-0.6F).sized(0.6f, 1.8f));
	public static EntityType<ArmaEntity> ARMA = register("arma", EntityType.Builder.of(ArmaEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).fireImmune()
			.ridingOffset(-0.6F).sized(0.6f, 1.8f));
	public static EntityType<RemEntity> REM = register("rem", EntityType.Builder.of(RemEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).fireImmune()
			.ridingOffset(-0.6F).sized(0.6f, 1.8f));
	public static EntityType<GelusEntity> GELUS = register("gelus", EntityType.Builder.of(GelusEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).fireImmune()
			.ridingOffset(-0.6F).sized(0.6f, 1.8f));
	public static EntityType<BepoEntity> BEPO = register("bepo", EntityType.Builder.of(BepoEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).fireImmune()
			.ridingOffset(-0.6F).sized(0.6f, 1.8f));
	public static EntityType<ShinigamiEntity> SHINIGAMI = register("shinigami",
			EntityType.Builder.of(ShinigamiEntity::new, MobCategory.MONSTER).clientTrackingRange(64).updateInterval(3).fireImmune().ridingOffset(-0.6F).sized(0.6f, 1.8f));

	/**
	 * The registry id and the resource key given to build come from the same namespace and path,
	 * so the built type's key matches where it is registered.
	 */
	private static <T extends Entity> EntityType<T> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("death_note_mod", registryname),
				entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("death_note_mod", registryname))));
	}

	/**
	 * Runs init before attributes, so ShinigamiEntity.init has run by the time any attributes are
	 * registered.
	 */
	public static void load() {
		DeathNoteModModEntities.init();
		DeathNoteModModEntities.registerAttributes();
	}

	public static void init() {
		ShinigamiEntity.init();
	}

	/**
	 * Pairs each registered type with the attribute set produced by its own entity class.
	 */
	public static void registerAttributes() {
		FabricDefaultAttributeRegistry.register(RYUK, RyukEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ARMA, ArmaEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(REM, RemEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(GELUS, GelusEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(BEPO, BepoEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(SHINIGAMI, ShinigamiEntity.createAttributes());
	}
}
