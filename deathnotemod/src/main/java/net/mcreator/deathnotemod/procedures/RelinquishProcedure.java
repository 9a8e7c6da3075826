/*
 * Strips a server player of Kira status: when they carry a Death Note, one is taken from them and
 * a new one is dropped at the given coordinates. All players are told Kira has been killed, and
 * the holder gets an action bar message. A thunder sound plays at the drop point. The death note
 * and shinigami eyes advancements are revoked if complete, which makes the checks in
 * PageTearProcedure and ShinigamiEyesProcedure fail for this player.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RelinquishProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing at all happens unless the entity is a server player holding at least one Death
		// Note, matched by item type regardless of count.
		if (entity instanceof ServerPlayer && hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(DeathNoteModModItems.DEATH_NOTE);
				// Removes at most one matching item, searching the inventory together with the 2x2
				// crafting grid; the predicate compares only item type.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DeathNoteModModItems.DEATH_NOTE));
				// A pickup delay of 100 ticks is five seconds at the normal 20 ticks per second,
				// so the book cannot be picked up straight away.
				entityToSpawn.setPickUpDelay(100);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Kira has been killed").withColor(10027008).withStyle(ChatFormatting.BOLD), false);
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("You've lost all memories of being Kira..."), true);
			if (entity instanceof ServerPlayer _player
					&& _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements()
						.get(Identifier.parse("death_note_mod:death_note_acquired"));
				// A missing advancement gives null and is skipped.
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (_ap.isDone()) {
						// Revoking each completed criterion makes isDone false again.
						for (String criteria : _ap.getCompletedCriteria())
							_player.getAdvancements().revoke(_adv, criteria);
					}
				}
			}
			{
				var _soundLoc = Identifier.parse("entity.lightning_bolt.thunder");
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player means no one is left out from hearing the sound.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1, false);
					}
				}
			}
			// The eyes advancement is only touched when it is already complete.
			if ((entity instanceof ServerPlayer _plr8 && _plr8.level() instanceof ServerLevel _serverLevel8
					&& _plr8.getAdvancements().getOrStartProgress(_serverLevel8.getServer().getAdvancements()
							.get(Identifier.parse("death_note_mod:shinigami_eyes_advancement"))).isDone())) {
				if (entity instanceof ServerPlayer _player
						&& _player.level() instanceof ServerLevel _level) {
					AdvancementHolder _adv = _level.getServer().getAdvancements()
							.get(Identifier.parse("death_note_mod:shinigami_eyes_advancement"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (_ap.isDone()) {
							for (String criteria : _ap.getCompletedCriteria())
								_player.getAdvancements().revoke(_adv, criteria);
						}
					}
				}
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}
}
