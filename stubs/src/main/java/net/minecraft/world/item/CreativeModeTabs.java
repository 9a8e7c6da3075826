// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab the mod adds to. Its own items are
// not modelled; it lists what the mods add.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("food_and_drinks"));

	static {
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, FOOD_AND_DRINKS, CreativeModeTab.builder(CreativeModeTab.Row.TOP, 3).title(Component.translatable("itemGroup.foodAndDrink")).build());
	}
}
