/*
 * Client-only binding of each of the six entity types to its renderer class. The constructor
 * references act as factories, so a renderer is only built when the client creates its renderers.
 */
package net.mcreator.deathnotemod.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.mcreator.deathnotemod.client.renderer.ArmaRenderer;
import net.mcreator.deathnotemod.client.renderer.BepoRenderer;
import net.mcreator.deathnotemod.client.renderer.GelusRenderer;
import net.mcreator.deathnotemod.client.renderer.RemRenderer;
import net.mcreator.deathnotemod.client.renderer.RyukRenderer;
import net.mcreator.deathnotemod.client.renderer.ShinigamiRenderer;

@Environment(EnvType.CLIENT)
public class DeathNoteModModEntityRenderers {
	/**
	 * Reads the static types from DeathNoteModModEntities, so that class must already be loaded
	 * and registered.
	 */
	public static void clientLoad() {
		EntityRendererRegistry.register(DeathNoteModModEntities.RYUK, RyukRenderer::new);
		EntityRendererRegistry.register(DeathNoteModModEntities.ARMA, ArmaRenderer::new);
		EntityRendererRegistry.register(DeathNoteModModEntities.REM, RemRenderer::new);
		EntityRendererRegistry.register(DeathNoteModModEntities.GELUS, GelusRenderer::new);
		EntityRendererRegistry.register(DeathNoteModModEntities.BEPO, BepoRenderer::new);
		EntityRendererRegistry.register(DeathNoteModModEntities.SHINIGAMI, ShinigamiRenderer::new);
	}
}
