/*
 * Client-only link from the kanji particle type to the factory in DeathKanjiParticle that builds
 * its particles.
 */
package net.mcreator.deathnotemod.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.mcreator.deathnotemod.client.particle.DeathKanjiParticle;

@Environment(EnvType.CLIENT)
public class DeathNoteModModParticles {
	public static void clientLoad() {
		ParticleProviderRegistry.getInstance().register(DeathNoteModModParticleTypes.DEATH_KANJI, DeathKanjiParticle::provider);
	}
}
