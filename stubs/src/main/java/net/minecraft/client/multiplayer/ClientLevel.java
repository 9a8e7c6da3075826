// Stand-in for Minecraft's ClientLevel: a client's copy of the level it is in.
package net.minecraft.client.multiplayer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public class ClientLevel extends Level {
	private final Minecraft minecraft;
	private final Scoreboard scoreboard = new Scoreboard();

	public ClientLevel(Minecraft minecraft, RegistryAccess registryAccess) {
		super(true, registryAccess);
		this.minecraft = minecraft;
	}

	@Override
	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	@Override
	protected void onEntityLoad(Entity entity) {
		ClientEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
	}

	/** A sound played on this client alone. */
	@Override
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// No sound plays in this stub: source, volume, pitch and distanceDelay are ignored, and a
		// text line naming the sound and its position is added to the player's shown list.
		minecraft.player.shown.add("[local sound] " + BuiltInRegistries.SOUND_EVENT.getKey(sound) + String.format(" at %.1f %.1f %.1f", x, y, z));
	}
}
