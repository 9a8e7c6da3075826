/*
 * Renders the shinigami entity with the player humanoid model and a fixed base texture, plus an
 * armor layer and one extra textured layer. The extra layer is drawn only when a display condition
 * on the entity holds. Because a render state carries no entity, extractRenderState stores the
 * entity under ENTITY_KEY on each frame's state, and the extra layer reads it back in submit. The
 * layer therefore depends on extraction having run for that state first.
 */
package net.mcreator.deathnotemod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;
import net.mcreator.deathnotemod.entity.ShinigamiEntity;
import net.mcreator.deathnotemod.procedures.RyukDisplayConditionProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

@Environment(EnvType.CLIENT)
public class ShinigamiRenderer extends HumanoidMobRenderer<ShinigamiEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {

	/**
	 * Base texture returned for every render state, whatever entity it came from.
	 */
	private final Identifier entityTexture = Identifier.parse("death_note_mod:textures/entities/ryuk_-_invisible.png");
	/**
	 * Key under which the entity itself is attached to the render state, so the conditional layer
	 * can test it during submission.
	 */
	public static final RenderStateDataKey<ShinigamiEntity> ENTITY_KEY = RenderStateDataKey.create(() -> "death_note_mod:shinigami_entity");

	public ShinigamiRenderer(EntityRendererProvider.Context context) {
		// Uses the vanilla player model layer; 0.5f is the shadow radius.
		super(context, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
		this.addLayer(
				new HumanoidArmorLayer(this, ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, context.getModelSet(), HumanoidModel::new), context.getEquipmentRenderer()));
		this.addLayer(
				new RenderLayer<>(this) {
					// Texture for the conditional overlay, drawn on top of the base texture.
					final Identifier LAYER_TEXTURE = Identifier.parse("death_note_mod:textures/entities/ryuk-death-note-on-planetminecraft-com.png");
			
			
				// Built once per layer instance with cutout, so fully transparent texels in the
				// overlay texture are not drawn.
				final RenderType RENDER_TYPE = RenderTypes.entityCutout(LAYER_TEXTURE);
					
					public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, HumanoidRenderState animatable, float bobAge, float yRot) {
					
					// Fetches the entity that extractRenderState stored on this same state.
					Entity entity = animatable.getData(ENTITY_KEY);
					
					// When the condition is false nothing is submitted, so only the base texture
					// and armor appear.
					if(RyukDisplayConditionProcedure.execute(entity)) {
						// Resubmits the parent model with the state's already posed limbs, so the
						// overlay lines up exactly with the body; it uses no hurt overlay and the
						// state's outline color.
						submitNodeCollector.submitModel(getParentModel(), animatable, poseStack,
							RENDER_TYPE,
							packedLight, OverlayTexture.NO_OVERLAY, animatable.outlineColor, null);
					}
					}
				});
	}

	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	@Override
	public void extractRenderState(ShinigamiEntity entity, HumanoidRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Stored after super so the entity is attached to a state the base renderer has already
		// filled.
		state.setData(ENTITY_KEY, entity);
	}

	@Override
	public Identifier getTextureLocation(HumanoidRenderState entity) {
		return this.entityTexture;
	}

}
