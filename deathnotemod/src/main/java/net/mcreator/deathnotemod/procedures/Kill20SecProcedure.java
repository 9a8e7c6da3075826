/*
 * Same steps as Kill10SecProcedure, with timekill 400 and cooldown 420, keeping the cooldown 20
 * above timekill.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Kill20SecProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		DeathNoteModModVariables.timekill = 400;
		entity.getPersistentData().m_128347_("cooldown", 420);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
