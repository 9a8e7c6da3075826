// Stand-in for Minecraft's Projectile. The stand-in has no flight physics and no hits, so neither
// the owner nor the shot's direction is kept.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
	}
}
