// Stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Damage, the crit flag and the weapon are only stored here, because this arrow never flies or
 * hits anything.
 */
public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.ALLOWED;
	private double baseDamage = 2;
	private boolean critArrow;
	private ItemStack pickupItemStack = new ItemStack(Items.ARROW);
	private ItemStack weapon = ItemStack.EMPTY;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, ItemStack weapon) {
		this(type, level);
		setPos(x, y, z);
		this.pickupItemStack = pickupItemStack.copy();
		this.weapon = weapon;
	}

	public ItemStack getPickupItemStackOrigin() {
		return pickupItemStack;
	}

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setCritArrow(boolean critArrow) {
		this.critArrow = critArrow;
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
