/*
 * Client renderer that draws the Arma mob with the humanoid player model, an armor layer and one
 * fixed skin texture. The game fills a HumanoidRenderState from the entity and asks this renderer
 * which texture to bind.
 */
package net.mcreator.deathnotemod.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.mcreator.deathnotemod.entity.ArmaEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

@Environment(EnvType.CLIENT)
public class ArmaRenderer extends HumanoidMobRenderer<ArmaEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
	/**
	 * Parsed once per renderer. The image must sit at
	 * assets/death_note_mod/textures/entities/arma.png, or the mob draws with the missing-texture
	 * pattern.
	 */
	private final Identifier entityTexture = Identifier.parse("death_note_mod:textures/entities/arma.png");

	public ArmaRenderer(EntityRendererProvider.Context context) {
		// Uses the player model, with a shadow radius of 0.5.
		super(context, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
		// Armor worn by the mob is drawn with the player armor layers, baked from the context's
		// model set, through the context's equipment renderer.
		this.addLayer(new HumanoidArmorLayer(this, ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, context.getModelSet(), HumanoidModel::new), context.getEquipmentRenderer()));
	}

	/**
	 * A plain humanoid state is enough because this renderer reads no extra data from the entity.
	 */
	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	/**
	 * The state is ignored, so every Arma gets the same texture whatever its condition.
	 */
	@Override
	public Identifier getTextureLocation(HumanoidRenderState state) {
		return this.entityTexture;
	}
}
