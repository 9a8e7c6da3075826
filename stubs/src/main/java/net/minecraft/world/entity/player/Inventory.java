// Stand-in for Minecraft's player Inventory: 36 slots, the first one held in the main hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player player;
	private final List<ItemStack> items = new ArrayList<>();
	private int selected;

	public Inventory(Player player) {
		this.player = player;
		for (int i = 0; i < 36; i++)
			items.add(ItemStack.EMPTY);
	}

	@Override
	public int getContainerSize() {
		return items.size();
	}

	@Override
	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
		player.inventoryChanged();
	}

	public ItemStack getSelectedItem() {
		return items.get(selected);
	}

	/**
	 * Fills stacks of the same item first, then empty slots. What doesn't fit stays in the given
	 * stack; true when all of it went in.
	 */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
				ItemStack held = items.get(slot);
				if (pass == 0 && !held.isEmpty() && ItemStack.isSameItem(held, stack)) {
					int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
					held.grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && held.isEmpty()) {
					int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
					ItemStack put = stack.copy();
					put.setCount(moved);
					items.set(slot, put);
					stack.shrink(moved);
				}
			}
		}
		player.inventoryChanged();
		return stack.isEmpty();
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		return items.stream().anyMatch(predicate);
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

	public void replaceWith(Inventory other) {
		for (int slot = 0; slot < items.size(); slot++)
			items.set(slot, other.items.get(slot).copy());
	}

	@Override
	public String toString() {
		return items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::toString).collect(Collectors.joining(", ", "[", "]"));
	}
}
