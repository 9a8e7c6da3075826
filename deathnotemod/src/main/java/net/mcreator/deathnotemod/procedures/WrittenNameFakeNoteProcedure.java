/*
 * Walks a copy of the world's player list but takes no action for any player, so each call changes
 * nothing.
 */
package net.mcreator.deathnotemod.procedures;

import java.util.ArrayList;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WrittenNameFakeNoteProcedure {
	public static void execute(LevelAccessor world) {
		for (Entity player : new ArrayList<>(world.players())) {
		}
	}
}
