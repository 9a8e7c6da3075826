/*
 * Gives a ServerPlayer the death_note_hide_crafting recipe if it is not already known. Unlike the
 * tick-based recipe grants, this has no inventory condition, so calling it is enough.
 */
package net.mcreator.deathnotemod.procedures;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class DeathNoteSheetAlEstarEnElInventarioProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The anonymous helper reports false for anything that is neither a ServerPlayer nor a
		// LocalPlayer. Only the ServerPlayer branch below can act, so client calls do nothing.
		if (!new Object() {
			public boolean hasRecipe(Entity entity, ResourceLocation id) {
				if (entity instanceof ServerPlayer _plr)
					return _plr.m_8952_().m_12711_(id);
				else if (entity.m_9236_().m_5776_() && entity instanceof LocalPlayer _plr) {
					return _plr.m_108631_().m_12711_(id);
				}
				return false;
			}
		}.hasRecipe(entity, new ResourceLocation("death_note_mod:death_note_hide_crafting"))) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.m_7902_(new ResourceLocation[]{new ResourceLocation("death_note_mod:death_note_hide_crafting")});
		}
	}
}
