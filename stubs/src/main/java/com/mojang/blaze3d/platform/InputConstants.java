// Stand-in for Minecraft's InputConstants: GLFW key codes.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_Y = 89;
	public static final int KEY_ESCAPE = 256;
}
