// Stand-in for Minecraft's EntityRenderer: reads an entity into a render state, then submits it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract S createRenderState();

	/** Nothing is drawn, so the stand-in reads no position or pose into the state. */
	public void extractRenderState(T entity, S state, float partialTick) {
	}

	public void submit(S state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector) {
	}
}
