// Stand-in for Minecraft's ServerGamePacketListenerImpl: the link between a server player and
// its client. Both run in this JVM, so a packet is a call on the other side.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	private final Minecraft client;

	public ServerGamePacketListenerImpl(ServerPlayer player, Minecraft client) {
		this.player = player;
		this.client = client;
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	public Minecraft getClient() {
		return client;
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.teleportTo(x, y, z);
		player.setRot(yRot, xRot);
	}

	public void openScreen(MenuType<?> type, int containerId, Component title, RegistryFriendlyByteBuf openingData) {
		client.runAs(() -> client.openMenuScreen(type, containerId, title, openingData));
	}

	public void closeScreen() {
		client.runAs(() -> client.player.clientSideCloseContainer());
	}

	/** The client closed its screen. */
	public void handleContainerClose(int containerId) {
		if (player.containerMenu.containerId == containerId)
			player.doCloseContainer();
	}
}
