// Stand-in for Minecraft's ModelLayers: the vanilla layers the mod's renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.resources.Identifier;

/**
 * Only two player layers, unlike Minecraft's full set.
 */
public class ModelLayers {
	public static final ModelLayerLocation PLAYER = player("main");
	public static final ArmorModelSet<ModelLayerLocation> PLAYER_ARMOR = new ArmorModelSet<>(player("helmet"), player("chestplate"), player("leggings"), player("boots"));

	private static ModelLayerLocation player(String layer) {
		return new ModelLayerLocation(Identifier.withDefaultNamespace("player"), layer);
	}
}
