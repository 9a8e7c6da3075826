// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
	public Item(Properties properties) {
	}

	/** Right-click with this item in hand. An item that does nothing on its own passes. */
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public Component getName() {
		return Component.translatable("item." + toString().replace(':', '.'));
	}

	public int getDefaultMaxStackSize() {
		return 64;
	}

	@Override
	public Item asItem() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
		/** The stand-in's players don't get hungry, so nothing is eaten. */
		public Properties food(FoodProperties food) {
			return this;
		}

		public Properties setId(ResourceKey<Item> key) {
			return this;
		}
	}
}
