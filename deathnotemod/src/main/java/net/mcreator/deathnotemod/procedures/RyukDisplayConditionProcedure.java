/*
 * Returns true only for a RyukEntity whose DATA_Visible entry holds Boolean true; null, any other
 * entity or a non-Boolean value gives false.
 */
package net.mcreator.deathnotemod.procedures;

import net.mcreator.deathnotemod.entity.RyukEntity;
import net.minecraft.world.entity.Entity;

public class RyukDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RyukEntity _datEntL0 && _datEntL0.getEntityData().get(RyukEntity.DATA_Visible) instanceof Boolean _boolParam ? _boolParam : false) == true;
	}
}
