/*
 * Handles an exchange in the player's open menu, which is reached as a Supplier of a Map keyed by
 * slot index. The item in slot 3 chooses the branch: DEATH_NOTE calls m_6201_ with 30 on slot 0
 * and 5 on slot 1, and TOTEM_SHINIGAMI uses 5 and 1. Each branch then spawns a 5-point experience
 * orb at the given coordinates.
 */
package net.mcreator.deathnotemod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class IntercambiarDeathNoteProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-player, or a menu that is not a Supplier of a Map, yields ItemStack.f_41583_,
		// whose item matches neither branch, so nothing happens.
		if (((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == DeathNoteModModItems.DEATH_NOTE.get())) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(0)).m_6201_(30);
				// m_38946_ is called on the menu after each slot change, before the next slot is
				// touched.
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(1)).m_6201_(5);
				_player.f_36096_.m_38946_();
			}
			// The orb appears only on a ServerLevel and at the caller's x, y, z, which need not be
			// the player's position.
			if (world instanceof ServerLevel _level)
				_level.m_7967_(new ExperienceOrb(_level, x, y, z, 5));
		} else if (((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap ? ((Slot) _slotMap.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == DeathNoteModModItems.TOTEM_SHINIGAMI.get())) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(0)).m_6201_(5);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (world instanceof ServerLevel _level)
				_level.m_7967_(new ExperienceOrb(_level, x, y, z, 5));
		}
	}
}
