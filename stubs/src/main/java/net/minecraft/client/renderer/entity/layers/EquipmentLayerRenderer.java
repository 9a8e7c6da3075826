// Stand-in for Minecraft's EquipmentLayerRenderer.
package net.minecraft.client.renderer.entity.layers;

public class EquipmentLayerRenderer {
}
