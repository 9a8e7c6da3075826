/*
 * Defines the client key that toggles shinigami eyes and sends a ShinigamiEyesToggleMessage to the
 * server on each press and each release.
 */
package net.mcreator.deathnotemod.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.mcreator.deathnotemod.network.ShinigamiEyesToggleMessage;
import net.minecraft.client.KeyMapping;

@Environment(EnvType.CLIENT)
public class DeathNoteModModKeyMappings {
	/**
	 * Pressing sends event 0; releasing sends event 1 with how long the key was held, in
	 * milliseconds.
	 */
	public static final KeyMapping SHINIGAMI_EYES_TOGGLE = new KeyMapping("key.death_note_mod.shinigami_eyes_toggle", InputConstants.KEY_Y, KeyMapping.Category.MISC) {
		// Previous down state. setDown can be called again with the same value, and only a real
		// change sends a message.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPlayNetworking.send(new ShinigamiEyesToggleMessage(0, 0));
				SHINIGAMI_EYES_TOGGLE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Example: pressed at 10000 ms and released at 11500 ms gives dt = 1500; the long
				// difference is cast to int.
				int dt = (int) (System.currentTimeMillis() - SHINIGAMI_EYES_TOGGLE_LASTPRESS);
				ClientPlayNetworking.send(new ShinigamiEyesToggleMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press time, written on each press and read on the next release.
	 */
	private static long SHINIGAMI_EYES_TOGGLE_LASTPRESS = 0;

	public static void clientLoad() {
		// Must be called during client setup for the key to show up in the controls and receive
		// input.
		KeyBindingHelper.registerKeyBinding(SHINIGAMI_EYES_TOGGLE);
	}
}
