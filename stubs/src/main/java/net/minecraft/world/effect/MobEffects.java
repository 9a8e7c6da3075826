// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names, as plain effects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class MobEffects {
	public static final Holder<MobEffect> NAUSEA = register("nausea", MobEffectCategory.HARMFUL, 5578058);
	/**
	 * Poison and hunger do nothing per tick here, unlike Minecraft's damage and exhaustion.
	 */
	public static final Holder<MobEffect> POISON = register("poison", MobEffectCategory.HARMFUL, 8889187);
	public static final Holder<MobEffect> HUNGER = register("hunger", MobEffectCategory.HARMFUL, 5797459);

	private static Holder<MobEffect> register(String name, MobEffectCategory category, int color) {
		return Holder.direct(Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.withDefaultNamespace(name), new MobEffect(category, color)));
	}
}
