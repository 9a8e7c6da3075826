/*
 * The mod's common initializer. It registers the sounds, particles, effects, entities, items, tabs
 * and menus, then binds the five page-button payloads, then loads the variables, procedures,
 * commands and server key handling. Last, it hooks an end-of-tick callback. That callback drives a
 * static delayed-work queue. queueServerWork stores each action with a tick count, and tick()
 * counts every entry down once per server tick, running the ones that reach zero. Work queued from
 * anywhere goes into this one queue, which only the server tick drains.
 */
package net.mcreator.deathnotemod;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.deathnotemod.init.DeathNoteModModCommands;
import net.mcreator.deathnotemod.init.DeathNoteModModEntities;
import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.mcreator.deathnotemod.init.DeathNoteModModKeyMappingsServer;
import net.mcreator.deathnotemod.init.DeathNoteModModMenus;
import net.mcreator.deathnotemod.init.DeathNoteModModMobEffects;
import net.mcreator.deathnotemod.init.DeathNoteModModParticleTypes;
import net.mcreator.deathnotemod.init.DeathNoteModModProcedures;
import net.mcreator.deathnotemod.init.DeathNoteModModSounds;
import net.mcreator.deathnotemod.init.DeathNoteModModTabs;
import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.mcreator.deathnotemod.network.FakePageGUIButtonMessage;
import net.mcreator.deathnotemod.network.NetflixPageGUIButtonMessage;
import net.mcreator.deathnotemod.network.PageGUIButtonMessage;
import net.mcreator.deathnotemod.network.RedPageGUIButtonMessage;
import net.mcreator.deathnotemod.network.TornPageGUIButtonMessage;

public class DeathNoteModMod implements ModInitializer {
	/**
	 * Namespace for the identifiers the mod builds, such as death_note_mod:death_note in the item
	 * registry.
	 */
	public static final String MODID = "death_note_mod";

	/**
	 * The effects look their sounds up by id, so the sounds are loaded before them.
	 */
	@Override
	public void onInitialize() {
		DeathNoteModModSounds.load();
		DeathNoteModModParticleTypes.load();
		DeathNoteModModMobEffects.load();
		DeathNoteModModEntities.load();
		DeathNoteModModItems.load();
		DeathNoteModModTabs.load();
		DeathNoteModModMenus.load();
		// Each payload type is registered with its codec in the serverbound play registry before a
		// receiver is bound to it, so the receiver refers to a type Fabric already knows.
		PayloadTypeRegistry.serverboundPlay().register(PageGUIButtonMessage.TYPE, PageGUIButtonMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(PageGUIButtonMessage.TYPE, PageGUIButtonMessage::handleData);
		PayloadTypeRegistry.serverboundPlay().register(FakePageGUIButtonMessage.TYPE, FakePageGUIButtonMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(FakePageGUIButtonMessage.TYPE, FakePageGUIButtonMessage::handleData);
		PayloadTypeRegistry.serverboundPlay().register(NetflixPageGUIButtonMessage.TYPE, NetflixPageGUIButtonMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(NetflixPageGUIButtonMessage.TYPE, NetflixPageGUIButtonMessage::handleData);
		PayloadTypeRegistry.serverboundPlay().register(RedPageGUIButtonMessage.TYPE, RedPageGUIButtonMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(RedPageGUIButtonMessage.TYPE, RedPageGUIButtonMessage::handleData);
		PayloadTypeRegistry.serverboundPlay().register(TornPageGUIButtonMessage.TYPE, TornPageGUIButtonMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(TornPageGUIButtonMessage.TYPE, TornPageGUIButtonMessage::handleData);
		DeathNoteModModVariables.variablesLoad();
		DeathNoteModModProcedures.load();
		DeathNoteModModCommands.load();
		DeathNoteModModKeyMappingsServer.serverLoad();
		// Queued work runs at the end of each server tick, after the world has been updated for
		// that tick.
		ServerTickEvents.END_SERVER_TICK.register(server -> tick());
	}

	/**
	 * Each entry pairs an action with the ticks still left before it runs. The concurrent queue
	 * lets callers add work while the server thread iterates.
	 */
	private static final ConcurrentLinkedQueue<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the server tick once that many ticks have passed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// No bound is checked. A tick of 0 or below runs at the next end of tick, because the
		// first decrement already leaves it at or under zero. For example, tick 20 runs after
		// twenty server ticks.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * Due actions are gathered first and run only after the loop, so any work they queue is not
	 * counted down until the next tick.
	 */
	private static void tick() {
		List<Runnable> actions = new ArrayList<>();
		for (Iterator<Map.Entry<Runnable, Integer>> iterator = workQueue.iterator(); iterator.hasNext();) {
			Map.Entry<Runnable, Integer> work = iterator.next();
			// SimpleEntry is mutable, so the remaining count is decremented in place inside the
			// queue.
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0) {
				actions.add(work.getKey());
				// Due entries are removed before any of them runs. An action that throws is
				// therefore not retried, and the actions gathered after it do not run that tick.
				iterator.remove();
			}
		}
		actions.forEach(Runnable::run);
	}
}
