// Stand-in for Minecraft's Enchantment (data-driven: the host registers the ones the mod names).
package net.minecraft.world.item.enchantment;

public record Enchantment(int maxLevel) {
}
