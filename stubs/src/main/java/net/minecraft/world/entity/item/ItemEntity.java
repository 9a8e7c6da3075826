// Stand-in for Minecraft's ItemEntity: a dropped stack that a nearby player picks up once its
// pickup delay has run out. The stand-in has no gravity: a dropped item stays where it was put.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setPickUpDelay(int ticks) {
		this.pickupDelay = ticks;
	}

	@Override
	public void tick() {
		super.tick();
		if (pickupDelay > 0) {
			pickupDelay--;
			return;
		}
		for (Player player : level().players()) {
			double dy = getY() - player.getY();
			if (player.isAlive() && Math.abs(getX() - player.getX()) <= 1.425 && Math.abs(getZ() - player.getZ()) <= 1.425 && dy >= -0.75 && dy <= 2.3) {
				player.getInventory().add(item);
				if (item.isEmpty()) {
					discard();
					return;
				}
			}
		}
	}

	@Override
	public void syncTo(Entity clientCopy) {
		super.syncTo(clientCopy);
		((ItemEntity) clientCopy).item = item.copy();
		((ItemEntity) clientCopy).pickupDelay = pickupDelay;
	}

	@Override
	public String toString() {
		return super.toString() + " " + item + (pickupDelay > 0 ? ", pickup in " + pickupDelay + " ticks" : "");
	}
}
