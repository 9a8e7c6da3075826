// Stand-in for Minecraft's MobEffect: a status effect, with the sound it plays when added.
package net.minecraft.world.effect;

import java.util.Optional;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	private Optional<SoundEvent> soundOnAdded = Optional.empty();

	/** Category and colour only matter to drawing, which the stand-in doesn't do. */
	public MobEffect(MobEffectCategory category, int color) {
	}

	/** The sound must exist: a null sound fails here, as in the game. */
	public MobEffect withSoundOnAdded(SoundEvent sound) {
		this.soundOnAdded = Optional.of(sound);
		return this;
	}

	public void onEffectAdded(LivingEntity entity) {
		soundOnAdded.ifPresent(sound -> entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), sound, SoundSource.HOSTILE, 1, 1));
	}
}
