// Stand-in for Minecraft's ModelPart: a baked layer, by name. There is no geometry.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
