/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the Rem shinigami
 * entity, all in the death_note_mod namespace. The animation and geometry files are fixed, while
 * the texture is chosen per entity instance.
 */
package net.mcreator.deathnotemod.entity.model;

import net.mcreator.deathnotemod.entity.RemShinigamiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RemShinigamiModel extends GeoModel<RemShinigamiEntity> {
	@Override
	public ResourceLocation getAnimationResource(RemShinigamiEntity entity) {
		return new ResourceLocation("death_note_mod", "animations/rem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RemShinigamiEntity entity) {
		return new ResourceLocation("death_note_mod", "geo/rem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RemShinigamiEntity entity) {
		// The file name comes from the entity's getTexture, so a value of "rem" resolves to
		// death_note_mod:textures/entities/rem.png.
		return new ResourceLocation("death_note_mod", "textures/entities/" + entity.getTexture() + ".png");
	}

}
