package net.mcreator.deathnotemod.procedures;

import java.util.ArrayList;

import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.mcreator.deathnotemod.init.DeathNoteModModMobEffects;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Procedure that handles using a Death Note Page against any player entity in the level.
 * <p>
 * Behaviour, for each player in the level:
 * - If the passed entity holds a DEATH_NOTE_PAGE, one page is removed and the player gets the heart attack effect and damage.
 * - If the passed entity still holds a DEATH_NOTE_PAGE, another page is removed and the player gets the suicide effect and damage.
 * - Affected players are granted the kiras_judgement advancement.
 */
public class UsePageProcedure {
	/**
	 * Executes the procedure for the provided {@code world} and {@code entity}.
	 *
	 * @param world  the {@link LevelAccessor} for which this procedure is executed
	 * @param entity the player or entity initiating the page use; nothing happens if null
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Iterates over a copy, so hurting or killing a player mid-loop doesn't touch the list
		// being walked. If the user is in this level, they are one of the targets too.
		for(Entity iteratedEntity : new ArrayList<>(world.players())) { 
			// Pages are checked on the user, not on the target. Each target costs up to two pages:
			// with three pages and two players, the first takes both effects and the second only
			// the heart attack.
			if (hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE);
					// Removes at most one page (max count 1), and the crafting grid slots are
					// searched as well.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Lasts 200 ticks, which is 10 seconds at 20 ticks per second, at amplifier 100
				// with ambient and visible both false.
				if ((iteratedEntity instanceof LivingEntity _entity) && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.HEART_ATTACK_EFFECT, 200, 100, false, false));
				// hurtServer needs a ServerLevel, so a client-side call deals no damage. 100
				// damage is 50 hearts, and getOrThrow throws if the damage type isn't registered.
				if (iteratedEntity.level() instanceof ServerLevel _level)
					iteratedEntity.hurtServer(_level, new DamageSource(world
							.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
							.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:heart_attack_damage")))), 100);
				if (iteratedEntity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
					// Awards every remaining criterion so the advancement completes at once. This
					// is skipped when the advancement isn't loaded or is already done.
					AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kiras_judgement"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
			}
			// Checked again after the first removal, so the suicide effect needs a second page.
			if (hasEntityInInventory(entity, new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(DeathNoteModModItems.DEATH_NOTE_PAGE);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if ((iteratedEntity instanceof LivingEntity _entity) && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.SUICIDE_EFFECT, 200, 100, false, false));
				if (iteratedEntity.level() instanceof ServerLevel _level)
					iteratedEntity.hurtServer(_level, new DamageSource(world
							.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
							.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:suicide_damage")))), 100);
				if (iteratedEntity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
					AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kiras_judgement"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
			}
		}
	}

	/**
	 * Helper that checks whether a player's inventory contains an item equivalent to the provided {@code itemstack}.
	 *
	 * @param entity    the entity to check; only players have inventories checked
	 * @param itemstack the ItemStack to search for (type comparison only)
	 * @return {@code true} if the entity is a player and contains a matching item; {@code false} otherwise
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
