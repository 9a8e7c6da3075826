package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.mcreator.deathnotemod.world.inventory.NetflixPageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.PageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.RedPageGUIMenu;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PageTearProcedure {
	/**
	 * Gives one page when a player closes or tears from one of the three page screens, but only
	 * after the death_note_acquired advancement is complete.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0
				&& _plr0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements()
						.get(Identifier.parse("death_note_mod:death_note_acquired"))).isDone())) {
			// Only one branch can run, so each call gives at most one page.
			if ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof PageGUIMenu)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE).copy();
					_setstack.setCount(1);
					// The page goes into a free slot; if the inventory is full, it drops at the
					// player's feet.
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
			} else if ((entity instanceof Player _plr3 && _plr3.containerMenu instanceof RedPageGUIMenu)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE).copy();
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
			} else if ((entity instanceof Player _plr5 && _plr5.containerMenu instanceof NetflixPageGUIMenu)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE).copy();
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
			}
			// The player's menu and its screen are closed whatever page screen was open. A player
			// who is in some other menu has it closed too.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
