// Stand-in for Fabric API's BiomeSelectionContext. The stand-in has no biomes.
package net.fabricmc.fabric.api.biome.v1;

public interface BiomeSelectionContext {
}
