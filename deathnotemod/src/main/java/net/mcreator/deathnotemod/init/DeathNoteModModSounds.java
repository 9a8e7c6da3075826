/*
 * Creates and registers three sound events in load; the public fields stay null until load has
 * run.
 */
package net.mcreator.deathnotemod.init;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class DeathNoteModModSounds {
	/**
	 * Assigned only in load; reading these earlier gives null.
	 */
	public static SoundEvent KIRA;
	public static SoundEvent HEART_ATTACK;
	public static SoundEvent KIRA_TIMER;

	public static void load() {
		// Variable-range events, so hearing distance follows the volume each sound is played at.
		KIRA = register("kira", SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("death_note_mod", "kira")));
		HEART_ATTACK = register("heart_attack", SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("death_note_mod", "heart_attack")));
		KIRA_TIMER = register("kira_timer", SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("death_note_mod", "kira_timer")));
	}

	/**
	 * Returns the registered event so load can assign it to the matching field.
	 */
	private static SoundEvent register(String registryname, SoundEvent element) {
		return Registry.register(BuiltInRegistries.SOUND_EVENT, Identifier.fromNamespaceAndPath("death_note_mod", registryname), element);
	}
}
