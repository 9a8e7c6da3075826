// Stand-in for Minecraft's DamageTypes: keys of the vanilla damage types the mod and the host use.
// The host registers them with every server.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
	public static final ResourceKey<DamageType> ON_FIRE = key("on_fire");
	public static final ResourceKey<DamageType> STARVE = key("starve");
	public static final ResourceKey<DamageType> DROWN = key("drown");
	public static final List<ResourceKey<DamageType>> VANILLA = List.of(GENERIC, EXPLOSION, ON_FIRE, STARVE, DROWN);

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(name));
	}
}
