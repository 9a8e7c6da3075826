// Stand-in for Minecraft's player Inventory: 36 slots, the first one held in the main hand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player player;

	public Inventory(Player player) {
		super(36);
		this.player = player;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		super.setItem(slot, stack);
		player.inventoryChanged();
	}

	public ItemStack getSelectedItem() {
		return getItem(0);
	}

	/**
	 * Fills stacks of the same item first, then empty slots. What doesn't fit stays in the given
	 * stack; true when all of it went in.
	 */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int slot = 0; slot < getContainerSize() && !stack.isEmpty(); slot++) {
				ItemStack held = getItem(slot);
				if (pass == 0 && !held.isEmpty() && ItemStack.isSameItem(held, stack)) {
					int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
					held.grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && held.isEmpty()) {
					int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
					ItemStack put = stack.copy();
					put.setCount(moved);
					super.setItem(slot, put);
					stack.shrink(moved);
				}
			}
		}
		player.inventoryChanged();
		return stack.isEmpty();
	}

	/** What doesn't fit drops at the player's feet. */
	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack)) {
			ItemEntity drop = new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack);
			drop.setPickUpDelay(40);
			player.level().addFreshEntity(drop);
		}
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		return IntStream.range(0, getContainerSize()).mapToObj(this::getItem).anyMatch(predicate);
	}

	/**
	 * Removes up to max matching items from the inventory, then from the crafting slots, and
	 * returns how many were found. max 0 only counts; a negative max removes them all.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int found = 0;
		for (Container container : List.of(this, craftSlots)) {
			for (int slot = 0; slot < container.getContainerSize() && (max <= 0 || found < max); slot++) {
				ItemStack stack = container.getItem(slot);
				if (stack.isEmpty() || !predicate.test(stack))
					continue;
				int take = max <= 0 ? stack.getCount() : Math.min(stack.getCount(), max - found);
				if (max != 0)
					stack.shrink(take);
				found += take;
			}
		}
		player.inventoryChanged();
		return found;
	}

	/** Takes over copies of another inventory's stacks, as a client does on a slot update. */
	public void replaceWith(Inventory other) {
		for (int slot = 0; slot < getContainerSize(); slot++)
			super.setItem(slot, other.getItem(slot).copy());
	}

	@Override
	public String toString() {
		return IntStream.range(0, getContainerSize()).mapToObj(this::getItem).filter(stack -> !stack.isEmpty()).map(ItemStack::toString).collect(Collectors.joining(", ", "[", "]"));
	}
}
