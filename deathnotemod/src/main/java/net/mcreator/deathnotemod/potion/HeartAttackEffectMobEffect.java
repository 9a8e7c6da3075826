/*
 * Defines a harmful instant mob effect whose sound on being added is the
 * death_note_mod:heart_attack event, looked up in the sound registry when the constructor runs.
 */
package net.mcreator.deathnotemod.potion;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HeartAttackEffectMobEffect extends InstantenousMobEffect {
	public HeartAttackEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
		this.withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("death_note_mod:heart_attack")));
	}
}
