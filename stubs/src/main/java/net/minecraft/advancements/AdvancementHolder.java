// Stand-in for Minecraft's AdvancementHolder: an advancement's id and its criteria, as read from
// data/<ns>/advancement/*.json.
package net.minecraft.advancements;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Map<String, Criterion> criteria) {
	/** items is what an inventory_changed trigger waits for; empty for other triggers. */
	public record Criterion(Identifier trigger, Set<Identifier> items) {
	}
}
