// Stand-in for Minecraft's registries: ids to values in registration order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Never frozen, so late registration works; the game's built-in registries throw once frozen.
 */
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new IdentityHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		return register(registry, ResourceKey.create(registry.key, id), value);
	}

	/** A second value under the same id is refused, as the game refuses it. */
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		if (registry.byId.containsKey(key.identifier()))
			throw new IllegalStateException("Adding duplicate key " + key.identifier() + " to registry");
		registry.byId.put(key.identifier(), new Holder.Reference<>(key, value));
		registry.byValue.put(value, key.identifier());
		return value;
	}

	/** Registers the value and returns the registry's own holder for it. */
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
		register(registry, id, value);
		return registry.byId.get(id);
	}

	public T getValue(Identifier id) {
		Holder.Reference<T> holder = byId.get(id);
		return holder == null ? null : holder.value();
	}

	public Identifier getKey(T value) {
		return byValue.get(value);
	}

	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		Holder.Reference<T> holder = byId.get(key.identifier());
		if (holder == null)
			throw new IllegalStateException("Missing key in registry: " + key);
		return holder;
	}

	public Set<Identifier> keySet() {
		return byId.keySet();
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().stream().map(Holder.Reference::value).iterator();
	}
}
