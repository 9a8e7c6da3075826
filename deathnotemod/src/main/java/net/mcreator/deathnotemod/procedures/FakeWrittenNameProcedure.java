/*
 * When a player carrying the fake note item has a menu open that exposes state, compares the text
 * in its "WriteNames" field with every online player's display name. A match counts when the
 * "causesofdeath" field is empty or exactly one of a fixed set of strings. The named player then
 * gets a "You feel tense" overlay message at once. After a queued delay of 800, the writer gets
 * "Nothing happens" and the named player gets "You feel a sense of relief". No other effect is
 * applied to anyone, and an unlisted cause produces no messages.
 */
package net.mcreator.deathnotemod.procedures;

import java.util.ArrayList;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.mcreator.deathnotemod.init.DeathNoteModModMenus;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class FakeWrittenNameProcedure {
	/**
	 * Takes the writing entity and its world: the inventory and menu are read from entity, and the
	 * candidate players come from world.players().
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null writer ends the call before any lookups.
		if (entity == null) {
			return;
		}
		// Iterates over a copy of the player list, so changes to the world's list while messages
		// are queued do not disturb the loop. With no players online, nothing happens.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// Depends only on the writer, so it gives the same answer on every pass. The new
			// one-item stack is used only to compare item type.
			if (hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.FAKE_NOTE))) {
				// The written name is read from slot 0 of the open menu. If the writer is not a
				// Player, or the menu lacks MenuAccessor, the default "" is used instead. The
				// comparison is exact and case-sensitive, so "steve" does not match a display name
				// of "Steve". If two online players show the same name, both are handled, and the
				// writer is messaged once per match.
				if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
						? menuAccessor.getMenuState(0, "WriteNames", "")
						: "")).equals(entityiterator.getDisplayName().getString())) {
					// Each cause block below re-reads the field and tests one exact string.
					// Because the strings are distinct, at most one block runs per matched player.
					// This first block covers a blank cause.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("")) {
						// Only server-side player objects get messages; for any other entity type
						// the send is skipped. The true argument shows the text as an overlay
						// above the hotbar rather than in chat.
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						// The task runs later, after the loop has finished, using the entity and
						// entityiterator captured for this pass. The writer's message is sent
						// before the named player's.
						DeathNoteModMod.queueServerWork(800, () -> {
							// When the task runs, each recipient is re-checked as a ServerPlayer,
							// and the same overlay mode as the first message is used.
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Heart Attack" gets the same messages as a blank cause, and no heart-attack
					// effect is applied.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Heart Attack")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						// The delay is 800 in every block, so the relief message trails the tense
						// message by the same amount whatever cause was written.
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Suicide" is handled the same way as the blocks above.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Suicide")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Falling" and the next block's "Fell" are separate exact strings, so a
					// different spelling such as "falling" matches neither.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Falling")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Fell" repeats the "Falling" handling exactly.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Fell")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Smite" and "Struck By Lightning" both only send the messages. The capital B
					// in the second string must match exactly.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Smite")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// This lightning wording produces no lightning strike, only the two-stage
					// messages.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Struck By Lightning")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Explodes", "Explosion" and "Blew Up" are three separate strings, each with
					// identical handling.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Explodes")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Explosion" creates no explosion in the world; only messages are sent.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Explosion")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Blew Up" needs its space and its capital U to match.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Blew Up")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Combustion", "Fire" and "Burned" follow the same pattern.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Combustion")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Fire" sets nothing alight; the named player is only told to feel tense.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Fire")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Burned" is matched separately from "Fire".
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Burned")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Poison" and "Poisoned" are both accepted exactly as written.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Poison")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Poisoned" has its own block, though its output equals that of the "Poison"
					// block.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Poisoned")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Starved", "Hunger" and "Starvation" each trigger the same message pair.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Starved")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Hunger" changes no food level; only the message pair is sent.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Hunger")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Starvation" is the third accepted hunger-related string.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Starvation")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Sonic Boom" is another exact match with the same handling.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Sonic Boom")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Shot" and "Shot by Arrow" are the last accepted strings. Here "by" is lower
					// case, unlike in "Struck By Lightning". A cause such as "Drowned" reaches
					// none of these blocks, so neither player is messaged.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Shot")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
					// "Shot by Arrow" fires no projectile, and the writer still sees "Nothing
					// happens" after the delay.
					if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof DeathNoteModModMenus.MenuAccessor menuAccessor
							? menuAccessor.getMenuState(0, "causesofdeath", "")
							: "")).equals("Shot by Arrow")) {
						if (entityiterator instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("You feel tense"), true);
						DeathNoteModMod.queueServerWork(800, () -> {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Nothing happens"), true);
							if (entityiterator instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("You feel a sense of relief"), true);
						});
					}
				}
			}
		}
	}

	/**
	 * Returns true when the entity is a Player and some non-empty inventory slot holds the same
	 * item as itemstack. Count and components are ignored, so a stack of any size counts.
	 * Non-player entities always get false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(stackToCheck -> !stackToCheck.isEmpty() && ItemStack.isSameItem(stackToCheck, itemstack));
		return false;
	}
}
