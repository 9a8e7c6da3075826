package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.entity.RyukEntity;
import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RyukVisibleProcedure {
	/**
	 * DATA_Invisible is cleared only when the entity passes both the inventory check and the
	 * RyukEntity check.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE))) {
			if (entity instanceof RyukEntity _datEntSetL)
				_datEntSetL.getEntityData().set(RyukEntity.DATA_Invisible, false);
		}
	}

	/**
	 * Matches by item type, ignoring count. A player is searched through its inventory; any other
	 * living entity, such as a Ryuk, has only what it holds in its hands.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		if (entity instanceof LivingEntity living)
			return ItemStack.isSameItem(living.getMainHandItem(), itemstack) || ItemStack.isSameItem(living.getOffhandItem(), itemstack);
		return false;
	}
}
