// Stand-in for Minecraft's MenuType: makes the client's copy of a menu the server opened.
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;

public abstract class MenuType<T extends AbstractContainerMenu> {
	/** What the server sends with the open-screen packet. */
	public void writeOpeningData(RegistryFriendlyByteBuf buffer, MenuProvider provider, ServerPlayer player) {
	}

	public abstract T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf openingData);
}
