/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the Riuk shinigami
 * entity, all in the death_note_mod namespace. The animation and geometry files are fixed, while
 * the texture is chosen per entity instance.
 */
package net.mcreator.deathnotemod.entity.model;

import net.mcreator.deathnotemod.entity.RiukShinigamiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RiukShinigamiModel extends GeoModel<RiukShinigamiEntity> {
	@Override
	public ResourceLocation getAnimationResource(RiukShinigamiEntity entity) {
		return new ResourceLocation("death_note_mod", "animations/riuk.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RiukShinigamiEntity entity) {
		return new ResourceLocation("death_note_mod", "geo/riuk.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RiukShinigamiEntity entity) {
		// The file name comes from the entity's getTexture, so a value of "riuk" resolves to
		// death_note_mod:textures/entities/riuk.png.
		return new ResourceLocation("death_note_mod", "textures/entities/" + entity.getTexture() + ".png");
	}

}
