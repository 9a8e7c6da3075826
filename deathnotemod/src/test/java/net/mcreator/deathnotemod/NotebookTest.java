/*
 * Plays full note scenarios through a scripted Host and checks the players afterwards. Writing a
 * name in the Death Note, Netflix note or Misa note puts Kira's influence on the named player for
 * 800 ticks, then kills with the typed cause's damage, or heart attack damage when no cause is
 * typed. A name must match exactly, and other players stay unharmed. Tearing a page needs the
 * Death Note acquired, the fake note only sends messages, and torn pages act on the first player.
 */
package net.mcreator.deathnotemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.deathnotemod.client.gui.NetflixPageGUIScreen;
import net.mcreator.deathnotemod.client.gui.RedPageGUIScreen;
import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.mcreator.deathnotemod.init.DeathNoteModModMobEffects;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Host;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class NotebookTest {
	/**
	 * Not final: the Netflix and Misa test replaces it with a new host for each note.
	 */
	private Host host = Host.start();

	@Test
	void theDeathNoteStopsTheNamedHeartAfter800Ticks() {
		// type Alice 0 fills the name field and click Alice 1 presses the write button; no cause
		// is typed, so the heart attack path is taken.
		run("join Bob", "join Alice", "give Alice death_note_mod:death_note", "use Alice", "type Alice 0 Bob", "click Alice 1");
		ServerPlayer bob = host.player("Bob");
		// duration sums all instances of the effect, so 800 is the total time left.
		assertEquals(800, duration(bob, DeathNoteModModMobEffects.KIRAS_INFLUENCE));
		assertTrue(bob.getActiveEffects().stream().anyMatch(instance -> instance.getEffect()
				.equals(BuiltInRegistries.MOB_EFFECT.getOrThrow(ResourceKey.create(Registries.MOB_EFFECT, Identifier.parse("death_note_mod:kiras_influence"))))));
		assertTrue(bob.shown.contains("[actionbar] your chest clenches up"));
		assertNull(host.client("Alice").screen);
		run("tick 799");
		assertFalse(bob.isDeadOrDying());
		// The 800th tick kills Bob, who gets the judgement advancement while the writer gets kira.
		run("tick 1");
		assertEquals("death_note_mod:heart_attack_damage", String.valueOf(bob.getDeathSource()));
		assertTrue(bob.getAdvancements().getDone().contains(Identifier.parse("death_note_mod:kiras_judgement")));
		assertTrue(host.player("Alice").getAdvancements().getDone().contains(Identifier.parse("death_note_mod:kira")));
	}

	@Test
	void aTypedCauseReachesAPlayerWhoIsNotFirstOnline() {
		// Carol joined second, so the name lookup has to search past the first player online;
		// field 1 holds the cause.
		run("join Bob", "join Carol", "join Alice", "give Alice death_note_mod:death_note", "use Alice", "type Alice 0 Carol", "type Alice 1 Suicide", "click Alice 1");
		ServerPlayer carol = host.player("Carol");
		assertTrue(carol.shown.contains("[actionbar] Thoughts of death flood your mind"));
		run("tick 800");
		assertEquals("death_note_mod:suicide_damage", String.valueOf(carol.getDeathSource()));
		assertEquals(20, host.player("Bob").getHealth());
	}

	@Test
	void aNameThatMatchesNoPlayerChangesNoOne() {
		// Lowercase bob matches no player, so after 800 ticks every player still has 20 health and
		// no effects.
		run("join Bob", "join Alice", "give Alice death_note_mod:death_note", "use Alice", "type Alice 0 bob", "click Alice 1", "tick 800");
		for (ServerPlayer player : host.server().getPlayerList().getPlayers()) {
			assertEquals(20, player.getHealth());
			assertTrue(player.getActiveEffects().isEmpty());
		}
	}

	@Test
	void tearingAPageNeedsTheDeathNoteAcquired() {
		// Alice was just given the Death Note, so this tear yields one page and closes the menu on
		// both sides.
		run("join Alice", "give Alice death_note_mod:death_note", "use Alice", "click Alice 0");
		ServerPlayer alice = host.player("Alice");
		assertEquals(1, count(alice, DeathNoteModModItems.DEATH_NOTE_PAGE));
		assertSame(alice.inventoryMenu, alice.containerMenu);
		assertNull(host.client("Alice").screen);
		// Bob only ever held the Netflix note, so his tear yields no page.
		run("join Bob", "give Bob death_note_mod:netflix_death_note", "use Bob", "click Bob 0");
		assertEquals(0, count(host.player("Bob"), DeathNoteModModItems.DEATH_NOTE_PAGE));
	}

	@Test
	void theNetflixAndMisaNotesSmiteAndTearLikeTheDeathNote() {
		// Map.of has no fixed iteration order, and each note starts on a fresh host, so neither
		// case depends on the other.
		Map.of("netflix_death_note", NetflixPageGUIScreen.class, "misa_death_note_2015", RedPageGUIScreen.class).forEach((note, screen) -> {
			host = Host.start();
			// The Death Note is given as well, so the tear at the end passes its acquired check;
			// the screen that opens belongs to the first note given, as the next line asserts.
			run("join Bob", "join Alice", "give Alice death_note_mod:" + note, "give Alice death_note_mod:death_note", "use Alice");
			assertInstanceOf(screen, host.client("Alice").screen);
			run("type Alice 0 Bob", "type Alice 1 Smite", "click Alice 1");
			ServerPlayer bob = host.player("Bob");
			assertEquals(800, duration(bob, DeathNoteModModMobEffects.KIRAS_INFLUENCE));
			run("tick 800");
			assertEquals("death_note_mod:smite_damage", String.valueOf(bob.getDeathSource()));
			// Smite also spawns a visual-only lightning bolt at x 0.5, y 64, z 0.5.
			assertTrue(host.server().overworld().getEntities().stream()
					.anyMatch(entity -> entity instanceof LightningBolt bolt && bolt.isVisualOnly() && bolt.getX() == 0.5 && bolt.getY() == 64 && bolt.getZ() == 0.5));
			run("use Alice", "click Alice 0");
			assertEquals(1, count(host.player("Alice"), DeathNoteModModItems.DEATH_NOTE_PAGE));
		});
	}

	@Test
	void theFakeNoteOnlyFrightens() {
		run("join Bob", "join Alice", "give Alice death_note_mod:fake_note", "use Alice", "type Alice 0 Bob", "click Alice 0");
		ServerPlayer bob = host.player("Bob");
		// Right after the name is written, Bob has been shown exactly one line.
		assertEquals(List.of("[actionbar] You feel tense"), bob.shown);
		run("tick 800");
		assertTrue(host.player("Alice").shown.contains("[actionbar] Nothing happens"));
		assertEquals("[actionbar] You feel a sense of relief", bob.shown.get(bob.shown.size() - 1));
		assertEquals(20, bob.getHealth());
	}

	@Test
	void aTornPageSpendsTwoPagesOnTheFirstPlayer() {
		run("join Bob", "join Alice", "give Alice death_note_mod:death_note_page 2", "use Alice", "click Alice 0");
		ServerPlayer bob = host.player("Bob");
		assertEquals(0, count(host.player("Alice"), DeathNoteModModItems.DEATH_NOTE_PAGE));
		// Both a heart attack and a suicide effect land on Bob, who is already dying, while Alice
		// keeps full health.
		assertTrue(duration(bob, DeathNoteModModMobEffects.HEART_ATTACK_EFFECT) > 0 && duration(bob, DeathNoteModModMobEffects.SUICIDE_EFFECT) > 0);
		assertTrue(bob.isDeadOrDying());
		assertEquals(20, host.player("Alice").getHealth());
	}

	@Test
	void aTornPageWithNoPageLeftDoesNothing() {
		run("join Bob", "join Alice", "give Alice death_note_mod:death_note_page", "use Alice");
		// The page in slot 0 is cleared while the screen stays open, so the click finds no page to
		// spend.
		host.player("Alice").getInventory().setItem(0, ItemStack.EMPTY);
		run("click Alice 0");
		assertEquals(20, host.player("Bob").getHealth());
		assertTrue(host.player("Bob").getActiveEffects().isEmpty());
	}

	private void run(String... lines) {
		for (String line : lines)
			host.run(line);
	}

	private static int duration(ServerPlayer player, Holder<MobEffect> effect) {
		// Compares effect values rather than holders, and returns 0 when the effect is absent.
		return player.getActiveEffects().stream().filter(instance -> instance.getEffect().value() == effect.value()).mapToInt(instance -> instance.getDuration()).sum();
	}

	private static int count(ServerPlayer player, Item item) {
		// A max count of 0 makes clearOrCountMatchingItems only count, so nothing is removed;
		// craft slots are counted too.
		return player.getInventory().clearOrCountMatchingItems(stack -> stack.getItem() == item, 0, player.inventoryMenu.getCraftSlots());
	}
}
