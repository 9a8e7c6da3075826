// Stand-in for Minecraft's HumanoidArmorLayer. Mobs in the stand-in wear no armour, so it submits nothing.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidArmorLayer<S extends HumanoidRenderState, M extends HumanoidModel<S>, A extends HumanoidModel<S>> extends RenderLayer<S, M> {
	public HumanoidArmorLayer(RenderLayerParent<S, M> renderer, ArmorModelSet<A> models, EquipmentLayerRenderer equipmentRenderer) {
		super(renderer);
	}

	/**
	 * Ignores its models and submits nothing; the game's layer draws each worn armour piece.
	 */
	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, S renderState, float yRot, float xRot) {
	}
}
