/*
 * Sets timekill to 200 and the entity's persistent "cooldown" value to 220, which is 20 above it,
 * then calls m_6915_ when the entity is a player.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Kill10SecProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// timekill is a static field, so it is one value shared by all entities, and the last Kill
		// procedure to run sets it.
		DeathNoteModModVariables.timekill = 200;
		entity.getPersistentData().m_128347_("cooldown", 220);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
