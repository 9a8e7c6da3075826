// Stand-in for Minecraft's PlayerAdvancements: one player's progress, awarded and revoked by
// criterion, with the inventory_changed trigger run on every inventory change.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private static final Identifier INVENTORY_CHANGED = Identifier.withDefaultNamespace("inventory_changed");
	private final ServerAdvancementManager manager;
	private final ServerPlayer player;
	private final Map<AdvancementHolder, AdvancementProgress> progress = new LinkedHashMap<>();

	public PlayerAdvancements(ServerAdvancementManager manager, ServerPlayer player) {
		this.manager = manager;
		this.player = player;
	}

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, holder -> new AdvancementProgress(holder.criteria().keySet()));
	}

	/**
	 * Only marks the criterion; unlike Minecraft, finishing an advancement in this stub grants no
	 * rewards and announces nothing in chat.
	 */
	public boolean award(AdvancementHolder advancement, String criterion) {
		return getOrStartProgress(advancement).grantProgress(criterion);
	}

	public boolean revoke(AdvancementHolder advancement, String criterion) {
		return getOrStartProgress(advancement).revokeProgress(criterion);
	}

	/** Awards each inventory_changed criterion whose items the player now holds. */
	public void checkInventory() {
		for (AdvancementHolder advancement : manager.getAllAdvancements()) {
			advancement.criteria().forEach((name, criterion) -> {
				// Matches by item id alone, whereas Minecraft's inventory_changed trigger also
				// checks counts and other item conditions.
				if (criterion.trigger().equals(INVENTORY_CHANGED)
						&& player.getInventory().contains(stack -> !stack.isEmpty() && criterion.items().contains(BuiltInRegistries.ITEM.getKey(stack.getItem()))))
					award(advancement, name);
			});
		}
	}

	public List<Identifier> getDone() {
		return progress.entrySet().stream().filter(entry -> entry.getValue().isDone()).map(entry -> entry.getKey().id()).toList();
	}
}
