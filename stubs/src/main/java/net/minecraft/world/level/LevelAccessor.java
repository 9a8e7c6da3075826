// Stand-in for Minecraft's LevelAccessor: what procedures read from a level.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.player.Player;

public interface LevelAccessor {
	List<? extends Player> players();

	RegistryAccess registryAccess();

	boolean isClientSide();
}
