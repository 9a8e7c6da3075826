package net.mcreator.deathnotemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deathnotemod.entity.RyukEntity;
import net.mcreator.deathnotemod.init.DeathNoteModModEntities;
import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Host;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

class OwnAccordTest {
	/**
	 * The exact broadcast line, with its colour and bold markers, that is expected once per
	 * dropped notebook; the first test counts it to prove five drops.
	 */
	private static final String FELL = "[chat] (#990000 [BOLD]) A Death Note has entered the Human World";
	private final Host host = Host.start();

	@Test
	void theFirstJoinDropsFiveNotebooksOverHalfAnHour() {
		// After the join, 199 ticks still leave no item, and the single tick on the next line
		// brings the first drop, so it lands on tick 200.
		run("join Alice", "tick 199");
		assertEquals(List.of(), items());
		run("tick 1");
		ItemEntity note = (ItemEntity) host.server().overworld().getEntities().stream().filter(ItemEntity.class::isInstance).findFirst().orElseThrow();
		// The drop appears high above the spawn area, at Y 150, and within 6 blocks of the origin
		// on X and Z.
		assertEquals(150, note.getY());
		assertTrue(Math.abs(note.getX()) < 6 && Math.abs(note.getZ()) < 6);
		ServerPlayer alice = host.player("Alice");
		// Alice must get both the fall message and a thunder sound played at 0.5 64.5 0.5.
		assertTrue(alice.shown.containsAll(List.of(FELL, "[sound] minecraft:entity.lightning_bolt.thunder at 0.5 64.5 0.5")));
		// 200 + 35800 = 36000 ticks, which is 30 minutes at 20 ticks per second; Bob's later join
		// must not start a second series, because exactly five items are expected.
		run("join Bob", "tick 35800");
		// The list is compared in the order getEntities returns, so it also pins which notebook
		// falls at each step.
		assertEquals(List.of("death_note", "misa_death_note_2015", "netflix_death_note", "arma_death_note", "musical_death_note"), items());
		assertEquals(5, alice.shown.stream().filter(FELL::equals).count());
	}

	@Test
	void iAmKiraGreetsOnlyAPlayerWithTheNote() {
		// Both spellings come from the holder of the note, and Bob has none.
		run("join Alice", "join Bob", "give Alice death_note_mod:death_note", "Alice: I am Kira", "Alice: i am kira", "Bob: I am Kira");
		// The expected list holds exactly one greeting, placed before Alice's first chat line, so
		// the lowercase message adds no second greeting.
		assertEquals(List.of("[actionbar] Hello World", "[chat] <Alice> I am Kira", "[chat] <Alice> i am kira", "[chat] <Bob> I am Kira"), host.player("Alice").shown);
		assertFalse(host.player("Bob").shown.contains("[actionbar] Hello World"));
	}

	@Test
	void kiraLosesTheNoteWhenKilled() {
		// Alice dies while holding the note, so it must drop as the only item entity.
		run("join Alice", "join Bob", "give Alice death_note_mod:death_note", "kill Alice");
		ServerPlayer alice = host.player("Alice");
		assertEquals(List.of("death_note"), items());
		assertTrue(host.player("Bob").shown.contains("[chat] (#990000 [BOLD]) Kira has been killed"));
		assertTrue(alice.shown.contains("[actionbar] You've lost all memories of being Kira..."));
		assertFalse(alice.getAdvancements().getDone().contains(Identifier.parse("death_note_mod:death_note_acquired")));
		run("kill Bob");
		assertEquals(1, host.player("Bob").shown.stream().filter(line -> line.endsWith("Kira has been killed")).count());
	}

	@Test
	void worldAndPlayerVariablesReachTheClient() {
		run("join Alice", "tick 1");
		// One tick after the join, the timer reads 200 on the server level and the same value on
		// the client level.
		assertEquals(200, DeathNoteModModVariables.WorldVariables.get(host.server().overworld()).deathnoteTimer);
		assertEquals(200, DeathNoteModModVariables.WorldVariables.get(host.client("Alice").level).deathnoteTimer);
		DeathNoteModModVariables.PlayerVariables variables = host.player("Alice").getAttachedOrCreate(DeathNoteModModVariables.PLAYER_VARIABLES);
		variables.heart_attack = 3;
		// Changing the field alone is not enough; the object is flagged so that the next tick
		// sends it to Alice's client.
		variables.markSyncDirty();
		run("tick 1");
		assertEquals(3, host.client("Alice").player.getAttachedOrCreate(DeathNoteModModVariables.PLAYER_VARIABLES).heart_attack);
	}

	@Test
	void aRyukLoadsHiddenOnBothSides() {
		run("join Alice", "summon Alice death_note_mod:ryuk");
		Entity ryuk = host.server().overworld().getEntities().stream().filter(RyukEntity.class::isInstance).findFirst().orElseThrow();
		// A freshly summoned Ryuk starts with its visible flag off on the server.
		assertFalse(ryuk.getEntityData().get(RyukEntity.DATA_Visible));
		// Creating the entity with the LOAD reason and adding it to the client level checks that
		// the client path keeps the same default, not just a server spawn.
		RyukEntity loadedOnClient = DeathNoteModModEntities.RYUK.create(host.client("Alice").level, EntitySpawnReason.LOAD);
		host.client("Alice").level.addFreshEntity(loadedOnClient);
		assertFalse(loadedOnClient.getEntityData().get(RyukEntity.DATA_Visible));
	}

	@Test
	void aRyukHoldingTheDeathNoteIsNoLongerInvisible() {
		run("join Alice", "summon Alice death_note_mod:ryuk");
		RyukEntity ryuk = (RyukEntity) host.server().overworld().getEntities().stream().filter(RyukEntity.class::isInstance).findFirst().orElseThrow();
		// The invisible flag is only expected after a tick has run, while Ryuk's hand is still
		// empty.
		run("tick 1");
		assertTrue(ryuk.getEntityData().get(RyukEntity.DATA_Invisible));
		// Once the Death Note is in the main hand, the next tick must clear the invisible flag.
		ryuk.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(DeathNoteModModItems.DEATH_NOTE));
		run("tick 1");
		assertFalse(ryuk.getEntityData().get(RyukEntity.DATA_Invisible));
	}

	/**
	 * Each line goes to the Host in order, so later lines see the effects of earlier ones.
	 */
	private void run(String... lines) {
		for (String line : lines)
			host.run(line);
	}

	private List<String> items() {
		// The namespace is stripped, so "death_note_mod:death_note" becomes "death_note"; the
		// order follows getEntities.
		return host.server().overworld().getEntities().stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).getItem().getItem().toString().replace("death_note_mod:", "")).toList();
	}
}
