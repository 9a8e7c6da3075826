/*
 * Creates one simple particle type and registers it under death_note_mod:death_kanji when load is
 * called.
 */
package net.mcreator.deathnotemod.init;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class DeathNoteModModParticleTypes {
	/**
	 * Created when the class loads, but it only enters the particle registry once load runs.
	 */
	public static final SimpleParticleType DEATH_KANJI = FabricParticleTypes.simple();

	public static void load() {
		register("death_kanji", DEATH_KANJI);
	}

	/**
	 * Registers the element under death_note_mod plus the given name.
	 */
	private static void register(String registryname, SimpleParticleType element) {
		Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.fromNamespaceAndPath("death_note_mod", registryname), element);
	}
}
