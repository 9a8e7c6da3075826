// Stand-in for Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class AttachmentRegistry {
	/**
	 * Unlike Fabric, nothing is recorded here, so a repeated id is not rejected.
	 */
	public static <A> AttachmentType<A> createDefaulted(Identifier id, Supplier<A> initializer) {
		return new AttachmentType<>(id, initializer);
	}
}
