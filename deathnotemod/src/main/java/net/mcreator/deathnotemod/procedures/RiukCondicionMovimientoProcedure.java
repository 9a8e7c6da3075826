/*
 * Returns false for a null entity and otherwise the negation of the entity's m_6144_ result.
 */
package net.mcreator.deathnotemod.procedures;

import net.minecraft.world.entity.Entity;

public class RiukCondicionMovimientoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.m_6144_();
	}
}
