// Stand-in for Minecraft's SubmitNodeStorage: records the texture of every model submitted in a
// frame, in order, instead of drawing it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public class SubmitNodeStorage implements SubmitNodeCollector {
	private final List<Identifier> textures = new ArrayList<>();

	@Override
	public <S> void submitModel(Model<? super S> model, S renderState, PoseStack poseStack, RenderType renderType, int packedLight, int packedOverlay, int outlineColor, Object crumblingOverlay) {
		textures.add(renderType.texture());
	}

	public List<Identifier> getTextures() {
		return textures;
	}
}
