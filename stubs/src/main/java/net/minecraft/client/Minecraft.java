// Stand-in for Minecraft's client: one per joined player, headless. It keeps its own level with
// copies of the server's entities, its open screen, and what each entity's renderer submitted in
// the last frame. Nothing is drawn.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class Minecraft {
	private static Minecraft instance;
	public final Font font = new Font();
	public final ClientLevel level;
	public final LocalPlayer player;
	public Screen screen;
	private final ServerGamePacketListenerImpl connection;
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
	private final Map<Integer, List<Identifier>> submittedTextures = new HashMap<>();

	/** Connects a new client to the given server player. */
	public Minecraft(ServerPlayer serverPlayer) {
		this.level = new ClientLevel(this, serverPlayer.level().registryAccess());
		this.player = new LocalPlayer(this, level, serverPlayer.getName().getString());
		this.player.setId(serverPlayer.getId());
		this.connection = new ServerGamePacketListenerImpl(serverPlayer, this);
		serverPlayer.connection = connection;
	}

	/** The client whose code is running now. */
	public static Minecraft getInstance() {
		return instance;
	}

	/** Runs client code as this client. */
	public void runAs(Runnable task) {
		Minecraft previous = instance;
		instance = this;
		try {
			task.run();
		} finally {
			instance = previous;
		}
	}

	public ServerGamePacketListenerImpl getConnection() {
		return connection;
	}

	public void execute(Runnable task) {
		task.run();
	}

	/** GUI-scaled size of a 854x480 window. */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	/** The server opened a menu: make the client's copy and its screen. */
	public void openMenuScreen(MenuType<?> type, int containerId, Component title, RegistryFriendlyByteBuf openingData) {
		AbstractContainerMenu menu = type.create(containerId, player.getInventory(), openingData);
		player.containerMenu = menu;
		setScreen(MenuScreens.create(type, menu, player.getInventory(), title));
	}

	/** One frame: every entity of the level through its registered renderer. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void renderFrame() {
		submittedTextures.clear();
		for (Entity entity : level.getEntities()) {
			EntityRenderer renderer = renderers.computeIfAbsent(entity.getType(), type -> EntityRendererRegistry.create(type, new EntityRendererProvider.Context()));
			if (renderer == null)
				continue;
			EntityRenderState state = renderer.createRenderState();
			renderer.extractRenderState(entity, state, 1);
			SubmitNodeStorage storage = new SubmitNodeStorage();
			renderer.submit(state, new PoseStack(), storage);
			submittedTextures.put(entity.getId(), storage.getTextures());
		}
	}

	/** The textures an entity's renderer submitted in the last frame; null if it has no renderer. */
	public List<Identifier> getSubmittedTextures(int entityId) {
		List<Identifier> textures = submittedTextures.get(entityId);
		return textures == null ? null : new ArrayList<>(textures);
	}
}
