/*
 * Registers the mod's creative tab, with one of the mod's notes as its icon and a fixed ordered
 * list of the mod's items. It also adds two food items to the vanilla food and drinks tab, so they
 * appear in both tabs.
 */
package net.mcreator.deathnotemod.init;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

public class DeathNoteModModTabs {
	/**
	 * Key used both to register the tab and by anything else that refers to it.
	 */
	public static ResourceKey<CreativeModeTab> TAB_DEATH_NOTE_TAB = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("death_note_mod", "death_note_tab"));

	public static void load() {
		// The icon and item list are passed as lambdas, so the item fields are read when the tab
		// is displayed, not when this line runs; the items are shown in the order accepted.
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, TAB_DEATH_NOTE_TAB, CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0).title(Component.translatable("item_group.death_note_mod.death_note_tab")).icon(() -> new ItemStack(DeathNoteModModItems.FAKE_NOTE)).displayItems((parameters, tabData) -> {
			tabData.accept(DeathNoteModModItems.DEATH_NOTE);
			tabData.accept(DeathNoteModModItems.FAKE_NOTE);
			tabData.accept(DeathNoteModModItems.MISA_DEATH_NOTE_2015);
			tabData.accept(DeathNoteModModItems.NETFLIX_DEATH_NOTE);
			tabData.accept(DeathNoteModModItems.ARMA_DEATH_NOTE);
			tabData.accept(DeathNoteModModItems.POTATO_CHIPS);
			tabData.accept(DeathNoteModModItems.DEATH_NOTE_PAGE);
			tabData.accept(DeathNoteModModItems.RED_FAKE_NOTE);
			tabData.accept(DeathNoteModModItems.ARMA_FAKE_NOTE);
			tabData.accept(DeathNoteModModItems.NETFLIX_FAKE_NOTE);
			tabData.accept(DeathNoteModModItems.ID_CARD);
			tabData.accept(DeathNoteModModItems.ROTTEN_APPLE);
			tabData.accept(DeathNoteModModItems.MUSICAL_DEATH_NOTE);
		}).build());
		// Adds potato chips and the rotten apple to the vanilla food tab, in addition to the mod's
		// own tab above.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(tabData -> {
			tabData.accept(DeathNoteModModItems.POTATO_CHIPS);
			tabData.accept(DeathNoteModModItems.ROTTEN_APPLE);
		});
	}
}
