/*
 * Registers four custom mob effects in the game's mob effect registry under the death_note_mod
 * namespace. It keeps the holder returned for each effect in a public static field. load() passes
 * each effect's constructor reference to register, which creates the effect and pairs it with its
 * id, and other code reads the fields afterwards.
 */
package net.mcreator.deathnotemod.init;

import java.util.function.Supplier;

import net.mcreator.deathnotemod.potion.ExplosionEffectMobEffect;
import net.mcreator.deathnotemod.potion.HeartAttackEffectMobEffect;
import net.mcreator.deathnotemod.potion.KirasInfluenceMobEffect;
import net.mcreator.deathnotemod.potion.SuicideEffectMobEffect;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

public class DeathNoteModModMobEffects {
	/**
	 * All four holders stay null until load() runs, so nothing may read them earlier.
	 */
	public static Holder<MobEffect> HEART_ATTACK_EFFECT;
	public static Holder<MobEffect> SUICIDE_EFFECT;
	public static Holder<MobEffect> KIRAS_INFLUENCE;
	public static Holder<MobEffect> EXPLOSION_EFFECT;

	public static void load() {
		// Each name becomes the path of the effect's id, so heart_attack_effect is registered as
		// death_note_mod:heart_attack_effect.
		HEART_ATTACK_EFFECT = register("heart_attack_effect", HeartAttackEffectMobEffect::new);
		SUICIDE_EFFECT = register("suicide_effect", SuicideEffectMobEffect::new);
		KIRAS_INFLUENCE = register("kiras_influence", KirasInfluenceMobEffect::new);
		EXPLOSION_EFFECT = register("explosion_effect", ExplosionEffectMobEffect::new);
	}

	/**
	 * The supplier is called only here, so each effect object is created once, at the moment it is
	 * registered.
	 */
	private static Holder<MobEffect> register(String registryname, Supplier<MobEffect> element) {
		// The registry's own reference holder, which carries the effect's key.
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("death_note_mod", registryname), element.get());
	}
}
