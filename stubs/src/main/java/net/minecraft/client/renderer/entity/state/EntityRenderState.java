// Stand-in for Minecraft's EntityRenderState: what a renderer read from an entity for one frame,
// with Fabric's per-state data.
package net.minecraft.client.renderer.entity.state;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;

public class EntityRenderState {
	public int outlineColor;
	private final Map<RenderStateDataKey<?>, Object> data = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getData(RenderStateDataKey<T> key) {
		return (T) data.get(key);
	}

	public <T> void setData(RenderStateDataKey<T> key, T value) {
		data.put(key, value);
	}
}
