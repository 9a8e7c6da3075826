/*
 * Lets a player holding a Death Note tear a page out through the note's open menu. execute looks
 * for the given entity in a copy of the world's player list and reads the menu's causesofdeath
 * state. For any of five accepted values, blank included, it adds one page and closes the menu.
 * hasEntityInInventory gates each branch on owning a note.
 */
package net.mcreator.deathnotemod.procedures;

import java.util.ArrayList;

import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.mcreator.deathnotemod.init.DeathNoteModModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gives one Death Note page and closes the player's menu when the open menu's cause of death is
 * one of the listed values and they carry a Death Note.
 */
public class TearPageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Iterating a copy means changes to the live player list during the loop don't disturb it.
		for (Entity player : new ArrayList<>(world.players())) {
			// Only the entity's own pass checks, so one tear gives one page however many players
			// are online.
			if (player != entity)
				continue;
			// The cause comes from the open menu's causesofdeath state and defaults to blank, so a
			// non-player, or a player whose open menu isn't a MenuAccessor, also reads as blank.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu
					? _menu.getMenuState(0, "causesofdeath", "") : "").equals("Suicide") && hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE).copy();
					_setstack.setCount(1);
					// placeItemBackInInventory merges into existing page stacks or free slots and
					// drops the page at the player's feet when there is no room.
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				if (entity instanceof Player _plr) {
					// A closed menu reads as the blank cause, so the checks are exclusive and only
					// the first match gives a page.
					_plr.closeContainer();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu
					? _menu.getMenuState(0, "causesofdeath", "") : "").equals("Smite") && hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE).copy();
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				if (entity instanceof Player _plr) {
					_plr.closeContainer();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu
					? _menu.getMenuState(0, "causesofdeath", "") : "").equals("Heart Attack") && hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE).copy();
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				if (entity instanceof Player _plr) {
					_plr.closeContainer();
				}
			}
			else if ((entity instanceof Player _plr && _plr.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu
					? _menu.getMenuState(0, "causesofdeath", "") : "").equals("") && hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE).copy();
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				if (entity instanceof Player _plr) {
					_plr.closeContainer();
				}
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu
					? _menu.getMenuState(0, "causesofdeath", "") : "").equals("Explosion") && hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE).copy();
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				if (entity instanceof Player _plr) {
					_plr.closeContainer();
				}
			}
		}
	}

	/**
	 * Matches by item type only, ignoring count and components, so any Death Note stack counts;
	 * entities that aren't players never match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
