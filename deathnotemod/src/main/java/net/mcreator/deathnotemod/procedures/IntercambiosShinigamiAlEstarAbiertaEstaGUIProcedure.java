/*
 * Turns the player's open menu into a trade screen. Each call reads that menu's slots and either
 * places one result item in slot 3 or fills the first of slots 4 to 9 whose item differs from its
 * fixed display item. The menu is reached through the player's f_36096_ field, which must be a
 * Supplier whose get() yields a Map from slot index to Slot; every read and write goes through
 * that map. The conditions form a single if/else-if chain, so at most one slot is written per
 * call, and the two trades are checked before any display slot.
 */
package net.mcreator.deathnotemod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class IntercambiosShinigamiAlEstarAbiertaEstaGUIProcedure {
	/**
	 * A null entity returns at once. A non-player, or a menu without the Supplier/Map shape, makes
	 * every read fall back to ItemStack.f_41583_ or an amount of 0. Each write block repeats the
	 * Player/Supplier/Map checks, so such an entity gets no slot written.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// First trade: slot 0 must hold JUICY_APPLE with a count of at least 30, slot 1 must hold
		// Items.f_42436_ with at least 5, and slot 3 must have amount 0. For example, 30 apples
		// and 5 of f_42436_ with slot 3 empty gives one DEATH_NOTE, while 29 apples falls through
		// to the second trade. Because && short-circuits, the counts are read only after the slot
		// 0 item matches.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == DeathNoteModModItems.JUICY_APPLE.get()
				&& (new Object() {
					// Returns the count of the stack in slot sltid, or 0 when the entity is not a
					// player, the menu lacks the Supplier/Map shape, or the stack is null. Map.get
					// gives null for an index the menu does not hold, and the cast and call after
					// it would then throw. The menu must therefore contain every index this
					// procedure reaches, 0 through 9.
					public int getAmount(int sltid) {
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							if (_player.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0) >= 30 && (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(1)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42436_
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player) {
									Player _player = (Player) entity;
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(1) >= 5
						&& new Object() {
							// Slot 3 counts as free only when its amount is exactly 0, so any item
							// left there blocks both trades until it is removed.
							public int getAmount(int sltid) {
								if (entity instanceof Player) {
									Player _player = (Player) entity;
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(3) == 0))) {
			// Nothing bound in the condition is in scope here, so the Player/Supplier/Map checks
			// are repeated before writing.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				if (_current.get() instanceof Map _slots) {
					// The result is one DEATH_NOTE, with 1 passed to m_41764_. It does not depend
					// on how far the inputs exceed 30 and 5.
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == DeathNoteModModItems.JUICY_APPLE.get()
				&& (new Object() {
					// Second trade, tried only when the first fails: slot 0 holds JUICY_APPLE with
					// at least 5, slot 1 holds Items.f_42747_ with a count of exactly 1 (2 fails),
					// and slot 3 is empty. The first trade needs Items.f_42436_ in slot 1, so a
					// slot 1 holding f_42747_ can only match here.
					public int getAmount(int sltid) {
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							if (_player.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0) >= 5 && (entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(1)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == Items.f_42747_
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player) {
									Player _player = (Player) entity;
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(1) == 1
						&& new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof Player) {
									Player _player = (Player) entity;
									if (_player.f_36096_ instanceof Supplier _current) {
										if (_current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
								}
								return 0;
							}
						}.getAmount(3) == 0))) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				if (_current.get() instanceof Map _slots) {
					// Built the same way as the DEATH_NOTE result and written into the same slot
					// 3.
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.TOTEM_SHINIGAMI.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() != DeathNoteModModItems.JUICY_APPLE.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				if (_current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.JUICY_APPLE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((entity instanceof Player _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() != Items.f_42436_) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				if (_current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42436_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(5)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((entity instanceof Player _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6 ? ((Slot) _slt6.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() != DeathNoteModModItems.DEATH_NOTE.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				if (_current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.DEATH_NOTE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((entity instanceof Player _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7 ? ((Slot) _slt7.get(7)).m_7993_() : ItemStack.f_41583_).m_41720_() != DeathNoteModModItems.JUICY_APPLE.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				if (_current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.JUICY_APPLE.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(7)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((entity instanceof Player _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8 ? ((Slot) _slt8.get(8)).m_7993_() : ItemStack.f_41583_).m_41720_() != Items.f_42747_) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				if (_current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42747_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(8)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((entity instanceof Player _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9 ? ((Slot) _slt9.get(9)).m_7993_() : ItemStack.f_41583_).m_41720_() != DeathNoteModModItems.TOTEM_SHINIGAMI.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				if (_current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(DeathNoteModModItems.TOTEM_SHINIGAMI.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(9)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
