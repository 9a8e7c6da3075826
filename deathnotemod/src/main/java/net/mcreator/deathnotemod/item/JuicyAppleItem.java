/*
 * Defines a rare food item whose stack size and food values are fixed in the constructor, with the
 * food part built by a FoodProperties builder.
 */
package net.mcreator.deathnotemod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class JuicyAppleItem extends Item {
	public JuicyAppleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(7).m_38758_(0.6f).m_38767_()));
	}
}
