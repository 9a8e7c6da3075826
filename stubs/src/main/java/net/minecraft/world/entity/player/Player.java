// Stand-in for Minecraft's Player: name, inventory, open menu, and what the player was shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;
	/** Messages, overlays and sounds this player was shown, oldest first. */
	public final List<String> shown = new ArrayList<>();

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	/**
	 * Only attack damage and movement speed are added here, whereas Minecraft's player also gets
	 * attack speed, luck and its block and entity interaction ranges.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1);
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public boolean addItem(ItemStack stack) {
		return inventory.add(stack);
	}

	@Override
	public ItemStack getMainHandItem() {
		return inventory.getSelectedItem();
	}

	/** Called whenever a slot of the inventory changes. */
	public void inventoryChanged() {
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	@Override
	public double getEyeY() {
		return getY() + 1.62;
	}

	@Override
	protected boolean staysAfterDeath() {
		return true;
	}

	/** The whole inventory drops where the player died, as with keepInventory off. */
	@Override
	protected void dropAllDeathLoot() {
		for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
			ItemStack stack = inventory.getItem(slot);
			if (!stack.isEmpty()) {
				// Each stack drops at the exact death spot, without the random toss Minecraft
				// gives a dying player's items.
				ItemEntity drop = new ItemEntity(level(), getX(), getY(), getZ(), stack);
				drop.setPickUpDelay(40);
				level().addFreshEntity(drop);
				inventory.setItem(slot, ItemStack.EMPTY);
			}
		}
	}

	@Override
	public void syncTo(Entity clientCopy) {
		super.syncTo(clientCopy);
		((Player) clientCopy).inventory.replaceWith(inventory);
	}

	@Override
	public String toString() {
		return name;
	}
}
