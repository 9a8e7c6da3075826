// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod names.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ParticleTypes {
	public static final SimpleParticleType SONIC_BOOM = Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace("sonic_boom"), new SimpleParticleType());
}
