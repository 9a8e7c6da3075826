// Stand-in for Minecraft's ChatType: how a chat line is decorated.
package net.minecraft.network.chat;

public class ChatType {
	public record Bound(Component name) {
	}
}
