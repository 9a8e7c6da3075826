// Stand-in for Fabric API's ExtendedScreenHandlerType: a menu type whose client copy is made from
// the data the server sent with it.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/**
 * Fabric API's getPacketCodec accessor is absent here.
 */
public class ExtendedScreenHandlerType<T extends AbstractContainerMenu, D> extends MenuType<T> {
	private final ExtendedFactory<T, D> factory;
	private final StreamCodec<? super RegistryFriendlyByteBuf, D> packetCodec;

	public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, StreamCodec<? super RegistryFriendlyByteBuf, D> packetCodec) {
		this.factory = factory;
		this.packetCodec = packetCodec;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void writeOpeningData(RegistryFriendlyByteBuf buffer, MenuProvider provider, ServerPlayer player) {
		packetCodec.encode(buffer, ((ExtendedScreenHandlerFactory<D>) provider).getScreenOpeningData(player));
	}

	@Override
	public T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf openingData) {
		return factory.create(containerId, inventory, packetCodec.decode(openingData));
	}

	public interface ExtendedFactory<T extends AbstractContainerMenu, D> {
		T create(int syncId, Inventory inventory, D data);
	}
}
