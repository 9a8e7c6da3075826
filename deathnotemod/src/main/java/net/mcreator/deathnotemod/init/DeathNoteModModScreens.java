/*
 * Binds each of the five page menu types to the client screen class that draws it, so that when
 * one of those menus opens the client builds the matching screen. Also declares the callback
 * through which a screen takes state pushed from the server.
 */
package net.mcreator.deathnotemod.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.mcreator.deathnotemod.client.gui.FakePageGUIScreen;
import net.mcreator.deathnotemod.client.gui.NetflixPageGUIScreen;
import net.mcreator.deathnotemod.client.gui.PageGUIScreen;
import net.mcreator.deathnotemod.client.gui.RedPageGUIScreen;
import net.mcreator.deathnotemod.client.gui.TornPageGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;

@Environment(EnvType.CLIENT)
public class DeathNoteModModScreens {
	public static void clientLoad() {
		MenuScreens.register(DeathNoteModModMenus.PAGE_GUI, PageGUIScreen::new);
		MenuScreens.register(DeathNoteModModMenus.FAKE_PAGE_GUI, FakePageGUIScreen::new);
		MenuScreens.register(DeathNoteModModMenus.NETFLIX_PAGE_GUI, NetflixPageGUIScreen::new);
		MenuScreens.register(DeathNoteModModMenus.RED_PAGE_GUI, RedPageGUIScreen::new);
		MenuScreens.register(DeathNoteModModMenus.TORN_PAGE_GUI, TornPageGUIScreen::new);
	}

	/**
	 * A screen that shows the menu state the server sends.
	 */
	public interface FabricScreenAccessor {
		/**
		 * Implemented by a screen to take one element's update: a type number, the element's name
		 * and its new value.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
