/*
 * Checks what mod setup leaves behind: how many entries it adds to each registry, the order of
 * items in its own creative tab and in the food tab, and the delay of work queued on the server.
 * Counts include only the death_note_mod namespace, so vanilla entries never change them.
 */
package net.mcreator.deathnotemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Host;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

class StartTest {
	private final Host host = Host.start();

	@Test
	void onInitializeRegistersEveryPartAndTheTabListsTheItemsInOrder() {
		// Thirteen items, matching the thirteen names listed for the mod tab below.
		assertEquals(13, count(BuiltInRegistries.ITEM));
		assertEquals(4, count(BuiltInRegistries.MOB_EFFECT));
		assertEquals(3, count(BuiltInRegistries.SOUND_EVENT));
		assertEquals(6, count(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(1, count(BuiltInRegistries.PARTICLE_TYPE));
		// The mod tab must list every item in exactly this order, starting with death_note and
		// ending with musical_death_note.
		assertEquals(List.of("death_note", "fake_note", "misa_death_note_2015", "netflix_death_note", "arma_death_note", "potato_chips", "death_note_page", "red_fake_note",
				"arma_fake_note", "netflix_fake_note", "id_card", "rotten_apple", "musical_death_note"), paths(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse("death_note_mod:death_note_tab"))));
		// The whole food-and-drinks tab is expected to hold only these two, so in this Host that
		// tab has no other items.
		assertEquals(List.of("potato_chips", "rotten_apple"), paths(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.FOOD_AND_DRINKS.identifier())));
	}

	@Test
	void queuedWorkRunsOnceWhenItsTicksHavePassed() {
		List<Integer> ranAt = new ArrayList<>();
		// Work queued for 3 ticks records the server tick count at which it runs.
		DeathNoteModMod.queueServerWork(3, () -> ranAt.add(host.server().getTickCount()));
		host.run("tick 2");
		// After 2 ticks the work has not run yet.
		assertEquals(List.of(), ranAt);
		host.run("tick 5");
		// "tick 5" brings the total to 7 ticks, but the work ran once, at tick 3, and never again.
		assertEquals(List.of(3), ranAt);
	}

	private static long count(Registry<?> registry) {
		// Filters by namespace because the registries also hold vanilla entries.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("death_note_mod")).count();
	}

	private static List<String> paths(CreativeModeTab tab) {
		// Maps each display stack to its item's registry path, so "death_note_mod:id_card" becomes
		// "id_card", keeping the tab's order.
		return tab.getDisplayItems().stream().map(ItemStack::getItem).map(item -> BuiltInRegistries.ITEM.getKey(item).getPath()).toList();
	}
}
