// Stand-in for Fabric API's ServerLivingEntityEvents: asked before a living entity dies.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class ServerLivingEntityEvents {
	/** Every listener is asked; the death goes ahead unless one of them says no. */
	public static final Event<AllowDeath> ALLOW_DEATH = new Event<>(listeners -> (entity, source, amount) -> {
		boolean allow = true;
		for (AllowDeath listener : listeners)
			allow &= listener.allowDeath(entity, source, amount);
		return allow;
	});

	public interface AllowDeath {
		boolean allowDeath(LivingEntity entity, DamageSource damageSource, float damageAmount);
	}
}
