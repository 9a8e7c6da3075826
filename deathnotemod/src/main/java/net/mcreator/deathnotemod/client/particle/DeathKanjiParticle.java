/*
 * Client particle for the death_kanji type; it takes only a spawn position and sets a fixed
 * lifetime.
 */
package net.mcreator.deathnotemod.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

@Environment(EnvType.CLIENT)
public class DeathKanjiParticle extends Particle {
	/**
	 * The client factory that DeathNoteModModParticles binds to the death_kanji type.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		// The sprite set and the three speeds are not used, so each particle is built from the
		// position alone.
		return (type, world, x, y, z, xSpeed, ySpeed, zSpeed) -> new DeathKanjiParticle(world, x, y, z);
	}

	protected DeathKanjiParticle(ClientLevel world, double x, double y, double z) {
		super(world, x, y, z);
		// Lifetime is in ticks: 20 ticks is one second at the normal rate, after which the
		// particle is removed.
		this.lifetime = 20;
	}
}
