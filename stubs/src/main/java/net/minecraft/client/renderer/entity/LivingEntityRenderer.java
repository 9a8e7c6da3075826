// Stand-in for Minecraft's LivingEntityRenderer: submits the model with the entity's texture,
// then each layer in the order they were added.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends EntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
	private static final int FULL_BRIGHT = 15728880;
	protected M model;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public final boolean addLayer(RenderLayer<S, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	public abstract Identifier getTextureLocation(S state);

	@Override
	public void submit(S state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector) {
		// Always full light, no overlay, cutout type and no posing; the game uses the state's
		// light and hurt overlay, picks the type per state, and poses the model.
		submitNodeCollector.submitModel(model, state, poseStack, RenderTypes.entityCutout(getTextureLocation(state)), FULL_BRIGHT, OverlayTexture.NO_OVERLAY, state.outlineColor, null);
		for (RenderLayer<S, M> layer : layers)
			layer.submit(poseStack, submitNodeCollector, FULL_BRIGHT, state, 0, 0);
	}
}
