// Stand-in for Minecraft's SpriteSet: a particle's textures.
package net.minecraft.client.particle;

public interface SpriteSet {
}
