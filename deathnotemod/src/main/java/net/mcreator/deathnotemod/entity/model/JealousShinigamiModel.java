/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the jealous shinigami
 * entity, all in the death_note_mod namespace. The animation and geometry files are fixed, while
 * the texture is chosen per entity instance.
 */
package net.mcreator.deathnotemod.entity.model;

import net.mcreator.deathnotemod.entity.JealousShinigamiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JealousShinigamiModel extends GeoModel<JealousShinigamiEntity> {
	@Override
	public ResourceLocation getAnimationResource(JealousShinigamiEntity entity) {
		return new ResourceLocation("death_note_mod", "animations/jealous.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JealousShinigamiEntity entity) {
		return new ResourceLocation("death_note_mod", "geo/jealous.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JealousShinigamiEntity entity) {
		// The file name comes from the entity's getTexture, so a value of "jealous" resolves to
		// death_note_mod:textures/entities/jealous.png.
		return new ResourceLocation("death_note_mod", "textures/entities/" + entity.getTexture() + ".png");
	}

}
