// Stand-in for Minecraft's Arrow.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	public Arrow(Level level, double x, double y, double z, ItemStack pickupItemStack, ItemStack weapon) {
		super(EntityType.ARROW, x, y, z, level, pickupItemStack, weapon);
	}
}
