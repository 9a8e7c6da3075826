// Stand-in for Minecraft's PlayerChatMessage: a chat line as the server received it.
package net.minecraft.network.chat;

public record PlayerChatMessage(Component decoratedContent) {
}
