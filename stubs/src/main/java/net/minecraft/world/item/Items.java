// Stand-in for Minecraft's Items: the vanilla items the mod names, and item registration.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
	/**
	 * Both are plain Items here, whereas Minecraft's air is the air block's AirItem and its arrow
	 * is an ArrowItem.
	 */
	public static final Item AIR = registerItem(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("air")), Item::new);
	public static final Item ARROW = registerItem(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("arrow")), Item::new);

	public static Item registerItem(ResourceKey<Item> key, Function<Item.Properties, Item> factory) {
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
	}
}
