/*
 * Each tick, gives every player three mod recipes: death_note_crafteo, fake_note_crafteo and
 * juicy_aplle_crafteo. A recipe is given once the player does not yet know it and the player's
 * inventory passes a check against one vanilla item tied to that recipe. The tick handler and the
 * public overload both go through the private execute; the public one passes a null event.
 */
package net.mcreator.deathnotemod.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DarRecetasDnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END runs the checks once per player tick instead of once for each phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The helper asks a ServerPlayer's server-side recipe record, or a LocalPlayer's
		// client-side one under the level check. Any other entity counts as not knowing the
		// recipe, so the block goes on to the give step.
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer _plr)
					return _plr.m_8952_().m_12711_(id);
				else if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer _plr) {
					return _plr.m_108631_().m_12711_(id);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("death_note_mod:death_note_crafteo"))) {
			// Only a ServerPlayer can receive the recipe, so on the client this block never
			// changes anything. Once the recipe is known, the outer check short-circuits and the
			// inventory is not scanned again.
			if (entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(Items.f_42686_)) && entity instanceof ServerPlayer _serverPlayer) {
				_serverPlayer.m_7902_(new ResourceLocation[]{new ResourceLocation("death_note_mod:death_note_crafteo")});
			}
		}
		// This block is independent of the first, so a player can receive any subset of the three
		// recipes on the same tick.
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer _plr)
					return _plr.m_8952_().m_12711_(id);
				else if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer _plr) {
					return _plr.m_108631_().m_12711_(id);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("death_note_mod:fake_note_crafteo"))) {
			if (entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(Items.f_42614_)) && entity instanceof ServerPlayer _serverPlayer2) {
				_serverPlayer2.m_7902_(new ResourceLocation[]{new ResourceLocation("death_note_mod:fake_note_crafteo")});
			}
		}
		// The id is used exactly as spelled, "juicy_aplle_crafteo", so it must match the recipe
		// file's name character for character.
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer _plr)
					return _plr.m_8952_().m_12711_(id);
				else if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer _plr) {
					return _plr.m_108631_().m_12711_(id);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("death_note_mod:juicy_aplle_crafteo"))) {
			if (entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(Items.f_42501_)) && entity instanceof ServerPlayer _serverPlayer3) {
				_serverPlayer3.m_7902_(new ResourceLocation[]{new ResourceLocation("death_note_mod:juicy_aplle_crafteo")});
			}
		}
	}
}
