// Stand-in for Minecraft's Font. Nothing is drawn, so it measures nothing.
package net.minecraft.client.gui;

public class Font {
}
