// Stand-in for Minecraft's RegistryFriendlyByteBuf: a FriendlyByteBuf for a connection's
// registries. The mod writes no registry values, so the stand-in keeps none.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess) {
		super(source);
	}
}
