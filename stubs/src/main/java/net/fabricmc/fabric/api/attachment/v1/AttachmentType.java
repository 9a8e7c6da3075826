// Stand-in for Fabric API's AttachmentType: data a mod attaches to an entity.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public record AttachmentType<A>(Identifier identifier, Supplier<A> initializer) {
}
