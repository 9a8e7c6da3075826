/*
 * Whenever any entity loads on the client or the server, a RyukEntity among them gets DATA_Visible
 * set to false, so RyukDisplayConditionProcedure returns false for it after every load until
 * something sets it again.
 */
package net.mcreator.deathnotemod.procedures;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.mcreator.deathnotemod.entity.RyukEntity;
import net.minecraft.world.entity.Entity;

public class RyukSpawnProcedure {
	public static boolean eventResult = true;

	public RyukSpawnProcedure() {
		ClientEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			execute(entity);
		});
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			execute(entity);
		});
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof RyukEntity _datEntSetL)
			_datEntSetL.getEntityData().set(RyukEntity.DATA_Visible, false);
	}
}
