/*
 * Runs the mod's commands through a scripted Host and checks their effects. /relinquishnote takes
 * the note from a player, tells others Kira has been killed, removes the note and eyes
 * advancements, and leaves the note on the ground for about 100 ticks. /summonnote from the
 * console drops one note and makes one announcement even when run twice, and /giveshinigamieyes
 * grants just the eyes advancement.
 */
package net.mcreator.deathnotemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Host;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;

class CommandsTest {
	private static final Identifier EYES = Identifier.parse("death_note_mod:shinigami_eyes_advancement");
	private final Host host = Host.start();

	@Test
	void relinquishnoteDropsTheNoteOutOfReachFor100Ticks() {
		run("join Alice", "join Bob", "give Alice death_note_mod:death_note", "Alice: /giveshinigamieyes", "Alice: /relinquishnote");
		ServerPlayer alice = host.player("Alice");
		assertFalse(alice.getInventory().contains(stack -> stack.getItem() == DeathNoteModModItems.DEATH_NOTE));
		assertTrue(host.player("Bob").shown.contains("[chat] (#990000 [BOLD]) Kira has been killed"));
		assertFalse(alice.getAdvancements().getDone().contains(Identifier.parse("death_note_mod:death_note_acquired")));
		assertFalse(alice.getAdvancements().getDone().contains(EYES));
		run("tick 99");
		// At 99 ticks the note is still one item entity in the overworld; two ticks later either
		// player may hold it, so both cases are accepted.
		assertEquals(1, host.server().overworld().getEntities().stream().filter(ItemEntity.class::isInstance).count());
		run("tick 2");
		assertTrue(alice.getInventory().contains(stack -> stack.getItem() == DeathNoteModModItems.DEATH_NOTE) || host.player("Bob").getInventory().contains(stack -> stack.getItem() == DeathNoteModModItems.DEATH_NOTE));
		int shown = host.player("Bob").shown.size();
		run("Bob: /relinquishnote");
		// A second /relinquishnote, by Bob, adds nothing to what Bob is shown.
		assertEquals(shown, host.player("Bob").shown.size());
	}

	@Test
	void summonnoteOnTheConsoleQueuesTheDropsOnlyOnce() {
		// The first /summonnote runs with no player online; after both runs and their ticks, only
		// one item exists and Alice sees one announcement.
		run("/summonnote", "tick 100", "join Alice", "/summonnote", "tick 100");
		assertEquals(1, host.server().overworld().getEntities().stream().filter(ItemEntity.class::isInstance).count());
		run("tick 200");
		assertEquals(List.of("[chat] (#990000 [BOLD]) A Death Note has entered the Human World"), host.player("Alice").shown.stream().filter(line -> line.startsWith("[chat]")).toList());
	}

	@Test
	void giveshinigamieyesAwardsTheEyes() {
		run("join Alice", "Alice: /giveshinigamieyes");
		assertEquals(List.of(EYES), host.player("Alice").getAdvancements().getDone());
	}

	private void run(String... lines) {
		for (String line : lines)
			host.run(line);
	}
}
