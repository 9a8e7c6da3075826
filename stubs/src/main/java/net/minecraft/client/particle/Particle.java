// Stand-in for Minecraft's client Particle. The stand-in client draws no particles.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected int lifetime;

	protected Particle(ClientLevel level, double x, double y, double z) {
	}
}
