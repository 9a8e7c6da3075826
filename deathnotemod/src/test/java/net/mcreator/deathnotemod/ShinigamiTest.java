/*
 * Checks the mod's six shinigami entity types: each one summoned through the Host must be fire
 * immune, have the expected health and attack damage, and render its own texture on Alice's
 * client. A second test reads the static spawn list that mod setup fills, to confirm that the
 * generic shinigami spawns naturally as a monster.
 */
package net.mcreator.deathnotemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.mcreator.deathnotemod.init.DeathNoteModModEntities;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Host;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;

class ShinigamiTest {
	private final Host host = Host.start();

	@Test
	void eachShinigamiStandsFireImmuneAndRendersItsTexture() {
		// Maps each entity id to its texture file; the generic "shinigami" uses the invisible Ryuk
		// texture. Map.of has no fixed iteration order, which is harmless because each entity is
		// checked right after its own summon.
		Map<String, String> textures = Map.of("ryuk", "ryuk.png", "arma", "arma.png", "rem", "rem.png", "gelus", "gelus.png", "bepo", "bepo.png", "shinigami", "ryuk_-_invisible.png");
		host.run("join Alice");
		textures.forEach((name, texture) -> {
			host.run("summon Alice death_note_mod:" + name);
			List<Entity> entities = host.server().overworld().getEntities();
			// Takes the newest entity as the one just summoned, so the list is assumed to grow at
			// its end.
			LivingEntity entity = (LivingEntity) entities.get(entities.size() - 1);
			assertTrue(entity.fireImmune());
			// Every type must start at 10 health, with 3 attack damage on the next line.
			assertEquals(10, entity.getHealth());
			assertEquals(3, entity.getAttributeValue(Attributes.ATTACK_DAMAGE));
			// The client must have submitted exactly one texture for that entity's id.
			assertEquals(List.of(Identifier.parse("death_note_mod:textures/entities/" + texture)), host.client("Alice").getSubmittedTextures(entity.getId()));
		});
	}

	@Test
	void shinigamiSpawnNaturallyAsMonsters() {
		// SPAWNS is a static list filled during mod setup, so this test only needs the Host
		// started by the field.
		assertTrue(BiomeModifications.SPAWNS.stream().anyMatch(spawn -> spawn.type() == DeathNoteModModEntities.SHINIGAMI && spawn.category() == MobCategory.MONSTER));
	}
}
