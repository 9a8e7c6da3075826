// Stand-in for Minecraft's SavedDataType: the id and constructor of a kind of saved data.
package net.minecraft.world.level.saveddata;

import java.util.function.Supplier;

public record SavedDataType<T extends SavedData>(String id, Supplier<T> constructor) {
}
