// Stand-in for Minecraft's ServerPlayer: a player as the server sees it, with its connection to
// its client, its advancements and its menus.
package net.minecraft.server.level;

import java.util.OptionalInt;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl connection;
	private final MinecraftServer server;
	private final PlayerAdvancements advancements;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
		this.advancements = new PlayerAdvancements(server.getAdvancements(), this);
	}

	public MinecraftServer getServer() {
		return server;
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public void sendSystemMessage(Component message) {
		sendSystemMessage(message, false);
	}

	/** overlay shows the text above the hotbar instead of in chat. */
	public void sendSystemMessage(Component message, boolean overlay) {
		shown.add((overlay ? "[actionbar] " : "[chat] ") + message);
	}

	@Override
	public void inventoryChanged() {
		advancements.checkInventory();
	}

	/** Opens the menu on the server and has the client open its copy with the menu's screen. */
	public OptionalInt openMenu(MenuProvider provider) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		RegistryFriendlyByteBuf openingData = new RegistryFriendlyByteBuf(Unpooled.buffer(), server.registryAccess());
		menu.getType().writeOpeningData(openingData, provider, this);
		connection.openScreen(menu.getType(), containerCounter, provider.getDisplayName(), openingData);
		return OptionalInt.of(containerCounter);
	}

	@Override
	public void closeContainer() {
		doCloseContainer();
		connection.closeScreen();
	}

	public void doCloseContainer() {
		containerMenu = inventoryMenu;
	}
}
