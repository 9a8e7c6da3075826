/*
 * Checks, through a scripted Host that runs both server and client, that using the Death Note
 * opens its page screen. One test types a name into field 0, finds it in the server menu's state
 * under WriteNames, and then closes the screen. The other pushes a cause from the server and finds
 * it both in the screen's field and in the client menu.
 */
package net.mcreator.deathnotemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deathnotemod.client.gui.PageGUIScreen;
import net.mcreator.deathnotemod.world.inventory.PageGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.Host;
import net.minecraft.server.level.ServerPlayer;

class ClientStartTest {
	/**
	 * JUnit builds a new test instance for each method, so each test gets its own host.
	 */
	private final Host host = Host.start();

	@Test
	void theDeathNoteOpensAPageScreenWhoseTextReachesTheServerMenu() {
		List.of("join Alice", "give Alice death_note_mod:death_note", "use Alice", "type Alice 0 Bob").forEach(host::run);
		Minecraft client = host.client("Alice");
		assertInstanceOf(PageGUIScreen.class, client.screen);
		assertEquals(4, client.screen.children().size());
		PageGUIMenu menu = assertInstanceOf(PageGUIMenu.class, host.player("Alice").containerMenu);
		assertEquals("Bob", menu.getMenuState(0, "WriteNames", ""));
		host.run("close Alice");
		assertNull(client.screen);
		// Closing puts the server player back on its own inventory menu.
		assertSame(host.player("Alice").inventoryMenu, host.player("Alice").containerMenu);
	}

	@Test
	void aStateTheServerSetsReachesTheOpenScreen() {
		List.of("join Alice", "give Alice death_note_mod:death_note", "use Alice").forEach(host::run);
		ServerPlayer alice = host.player("Alice");
		((PageGUIMenu) alice.containerMenu).sendMenuStateUpdate(alice, 0, "causesofdeath", "Smite", true);
		EditBox cause = (EditBox) host.client("Alice").screen.children().get(1);
		assertEquals("Smite", cause.getValue());
		assertEquals("Smite", ((PageGUIMenu) host.client("Alice").player.containerMenu).getMenuState(0, "causesofdeath", ""));
	}
}
