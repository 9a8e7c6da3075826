/*
 * Defines a harmful instant mob effect whose sound on being added is the death_note_mod:kira
 * event, looked up in the sound registry when the constructor runs.
 */
package net.mcreator.deathnotemod.potion;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SuicideEffectMobEffect extends InstantenousMobEffect {
	public SuicideEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
		this.withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("death_note_mod:kira")));
	}
}
