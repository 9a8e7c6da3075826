package net.mcreator.deathnotemod.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KiraDeathProcedure {
	/**
	 * Runs as an entity is about to die, before its items drop, so a dying Kira still holds the
	 * note. The death itself is never stopped.
	 */
	public KiraDeathProcedure() {
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
			execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
			return true;
		});
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		RelinquishProcedure.execute(world, x, y, z, entity);
	}
}
