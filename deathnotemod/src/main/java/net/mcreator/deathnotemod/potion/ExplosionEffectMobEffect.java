/*
 * Defines a harmful instant mob effect, built with colour argument -1 and with no sound set on
 * being added.
 */
package net.mcreator.deathnotemod.potion;

import net.minecraft.world.effect.InstantenousMobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ExplosionEffectMobEffect extends InstantenousMobEffect {
	public ExplosionEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
