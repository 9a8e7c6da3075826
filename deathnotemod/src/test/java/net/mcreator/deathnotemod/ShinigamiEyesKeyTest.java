/*
 * Checks the Shinigami Eyes toggle key from start to end through the Host, and the wire format of
 * the message the key sends. The key test shows that a press and release do nothing until the
 * player has the eyes; after that, the press and the release switch the name tag visibility of a
 * team.
 */
package net.mcreator.deathnotemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.mcreator.deathnotemod.network.ShinigamiEyesToggleMessage;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.Host;
import net.minecraft.world.scores.Team;

class ShinigamiEyesKeyTest {
	private static final String KEY = "key.death_note_mod.shinigami_eyes_toggle";
	private final Host host = Host.start();

	@Test
	void thePressShowsTheEyesAndTheReleaseHidesTheNames() {
		run("join Alice", "key Alice " + KEY + " press", "key Alice " + KEY + " release");
		// Without the eyes, neither the press nor the release shows anything.
		assertEquals(List.of(), host.player("Alice").shown);
		// The team "Names" is created after the eyes are given and before the press, so that the
		// key has a team whose visibility it can switch.
		run("Alice: /giveshinigamieyes", "team Names", "key Alice " + KEY + " press");
		assertEquals(List.of("[actionbar] Hello World"), host.player("Alice").shown);
		// A press shows the greeting and makes the team's name tags always visible; on the next
		// line, the release hides them again with NEVER.
		assertEquals(Team.Visibility.ALWAYS, host.server().getScoreboard().getPlayerTeam("Names").getNameTagVisibility());
		run("key Alice " + KEY + " release");
		assertEquals(Team.Visibility.NEVER, host.server().getScoreboard().getPlayerTeam("Names").getNameTagVisibility());
	}

	@Test
	void theToggleMessageKeepsItsTwoIntsInOrder() {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), host.server().registryAccess());
		// The two values differ, so a codec that read them back in swapped order would decode to
		// (250, 1) and fail the comparison.
		ShinigamiEyesToggleMessage.STREAM_CODEC.encode(buffer, new ShinigamiEyesToggleMessage(1, 250));
		assertEquals(new ShinigamiEyesToggleMessage(1, 250), ShinigamiEyesToggleMessage.STREAM_CODEC.decode(buffer));
	}

	private void run(String... lines) {
		for (String line : lines)
			host.run(line);
	}
}
