/*
 * Registers the five page menu types and a two-way message that keeps named string states in step
 * between a player's menu on the server and on the client. Menus implementing MenuAccessor hold a
 * map keyed elementType:name. sendMenuStateUpdate writes to that map and sends the value to the
 * other side. The receivers set up by load() and clientLoad() then write it into whatever
 * MenuAccessor menu the receiving player has open, and on the client also into the open screen.
 */
package net.mcreator.deathnotemod.init;

import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.world.inventory.FakePageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.NetflixPageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.PageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.RedPageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.TornPageGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class DeathNoteModModMenus {
	/**
	 * These registrations run when the class is initialized, at the latest on the first call to
	 * load().
	 */
	public static final MenuType<PageGUIMenu> PAGE_GUI = register("page_gui", PageGUIMenu::new);
	public static final MenuType<FakePageGUIMenu> FAKE_PAGE_GUI = register("fake_page_gui", FakePageGUIMenu::new);
	public static final MenuType<NetflixPageGUIMenu> NETFLIX_PAGE_GUI = register("netflix_page_gui", NetflixPageGUIMenu::new);
	public static final MenuType<RedPageGUIMenu> RED_PAGE_GUI = register("red_page_gui", RedPageGUIMenu::new);
	public static final MenuType<TornPageGUIMenu> TORN_PAGE_GUI = register("torn_page_gui", TornPageGUIMenu::new);

	/**
	 * The client's copy of each menu is made from the position the server sends with it.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, ExtendedScreenHandlerType.ExtendedFactory<T, BlockPos> containerFactory) {
		// The opening data is a BlockPos coded with BlockPos.STREAM_CODEC, which matches the
		// position PageItem sends.
		return Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath(DeathNoteModMod.MODID, registryname), new ExtendedScreenHandlerType<>(containerFactory, BlockPos.STREAM_CODEC));
	}

	/**
	 * The server half of the menu-state message: what a client typed lands in the menu the
	 * sender has open on the server.
	 */
	public static void load() {
		// The type goes into the registries for both directions because the same message travels
		// client to server and server to client.
		PayloadTypeRegistry.serverboundPlay().register(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC);
		PayloadTypeRegistry.clientboundPlay().register(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC);
		// The write is queued with server.execute so that it happens on the server thread.
		ServerPlayNetworking.registerGlobalReceiver(MenuStateUpdateMessage.TYPE, (message, context) -> context.server().execute(() -> {
			// If the sender has no MenuAccessor menu open, for example after closing it, the
			// message is dropped. The key joins type and name, so type 0 with name text becomes
			// 0:text.
			if (context.player().containerMenu instanceof MenuAccessor menu)
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
		}));
	}

	/**
	 * The client half: a state the server set lands in the client's menu and its open screen.
	 */
	public static void clientLoad() {
		// The write is queued with client.execute so that it happens on the client thread.
		ClientPlayNetworking.registerGlobalReceiver(MenuStateUpdateMessage.TYPE, (message, context) -> context.client().execute(() -> {
			if (context.player().containerMenu instanceof MenuAccessor menu)
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
			// Menu and screen are updated separately; if the open screen is not a
			// FabricScreenAccessor, only the map value changes.
			if (context.client().screen instanceof DeathNoteModModScreens.FabricScreenAccessor screen)
				screen.updateMenuState(message.elementType, message.name, message.elementState);
		}));
	}

	/**
	 * elementType 0 is a text field, whose state is its text.
	 */
	public record MenuStateUpdateMessage(int elementType, String name, String elementState) implements CustomPacketPayload {
		public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(DeathNoteModMod.MODID, "menu_state_update"));
		/**
		 * Writes the int and then both strings, and reads them back in the same order; changing
		 * only one side breaks decoding.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
			buffer.writeInt(message.elementType);
			buffer.writeUtf(message.name);
			buffer.writeUtf(message.elementState);
		}, (RegistryFriendlyByteBuf buffer) -> new MenuStateUpdateMessage(buffer.readInt(), buffer.readUtf(), buffer.readUtf()));

		@Override
		public Type<MenuStateUpdateMessage> type() {
			return TYPE;
		}
	}

	public interface MenuAccessor {
		/**
		 * Map owned by the menu, keyed elementType:name, holding the last known state of each
		 * element.
		 */
		Map<String, Object> getMenuState();

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// Returns the default when the key is absent. The cast is unchecked, so asking for the
			// wrong type fails with a ClassCastException where the caller uses the value. For
			// example, getMenuState(0, "text", "") gives the stored text or "".
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}

		/**
		 * Keeps the state here and sends it to the other side. needClientUpdate asks for the
		 * client's screen to show it too.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The local map is updated before anything is sent, on either side.
			getMenuState().put(elementType + ":" + name, elementState);
			// On the server the message goes to that player only when needClientUpdate is set, and
			// the cast means elementState has to be a String.
			if (player instanceof ServerPlayer serverPlayer) {
				if (needClientUpdate)
					ServerPlayNetworking.send(serverPlayer, new MenuStateUpdateMessage(elementType, name, (String) elementState));
			} else if (player.level().isClientSide()) {
				if (needClientUpdate && Minecraft.getInstance().screen instanceof DeathNoteModModScreens.FabricScreenAccessor screen)
					screen.updateMenuState(elementType, name, elementState);
				ClientPlayNetworking.send(new MenuStateUpdateMessage(elementType, name, (String) elementState));
			}
		}
	}
}
