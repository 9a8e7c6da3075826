/*
 * Stores 400 under the entity's persistent "time" key; a null entity is ignored.
 */
package net.mcreator.deathnotemod.procedures;

import net.minecraft.world.entity.Entity;

public class Segundos20Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("time", 400);
	}
}
