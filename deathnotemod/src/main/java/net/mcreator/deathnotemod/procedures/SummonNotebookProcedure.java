/*
 * On a player join, while the world's hasWorldRun flag is false, five delayed tasks are queued.
 * Each task drops a different Death Note item in the joining player's level, broadcasts "A Death
 * Note has entered the Human World" to everyone and plays thunder. Every task captures the world
 * and the player's position at join time, so the sound plays where the player joined even if they
 * have moved since. The five tasks share the same steps and differ only in delay and item.
 */
package net.mcreator.deathnotemod.procedures;

import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SummonNotebookProcedure {
	public static boolean eventResult = true;
	
	public SummonNotebookProcedure() {
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			// The player's own level is used, so the books fall in whatever dimension the player
			// joined in.
			execute(handler.getPlayer().level(), handler.getPlayer().getX(), handler.getPlayer().getY(), handler.getPlayer().getZ());
		});
	}
	
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Once hasWorldRun is true, later joins do nothing, so the drops are scheduled at most
		// once while the flag stays set.
		if (!DeathNoteModModVariables.WorldVariables.get(world).hasWorldRun) {
			// The delays passed to queueServerWork are 200, 6000, 12000, 18050 and 36000; all five
			// are queued at once, so each delay runs from this join rather than from the drop
			// before it.
			DeathNoteModMod.queueServerWork(200, () -> {
				if (world instanceof ServerLevel _level) {
					// nextGaussian has mean 0 and standard deviation 1, so x and z land near world
					// 0,0, within one block about two thirds of the time on each axis, and the
					// book starts at height 150 no matter where the player stands.
					ItemEntity entityToSpawn = new ItemEntity(_level, (new Random().nextGaussian()), 150, (new Random().nextGaussian()), new ItemStack(DeathNoteModModItems.DEATH_NOTE));
					// A pickup delay of 10 ticks is half a second at 20 ticks per second.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("A Death Note has entered the Human World").withColor(10027008).withStyle(ChatFormatting.BOLD), false);
				{
					var _soundLoc = Identifier.parse("entity.lightning_bolt.thunder");
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// On the server, a null player means the sound goes to every nearby
							// listener; on a client level it would only play locally.
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1, false);
						}
					}
				}
			});
			DeathNoteModMod.queueServerWork(6000, () -> {
				if (world instanceof ServerLevel _level) {
					// Same steps as the first drop, with MISA_DEATH_NOTE_2015.
					ItemEntity entityToSpawn = new ItemEntity(_level, (new Random().nextGaussian()), 150, (new Random().nextGaussian()), new ItemStack(DeathNoteModModItems.MISA_DEATH_NOTE_2015));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("A Death Note has entered the Human World").withColor(10027008).withStyle(ChatFormatting.BOLD), false);
				{
					var _soundLoc = Identifier.parse("entity.lightning_bolt.thunder");
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1, false);
						}
					}
				}
			});
			DeathNoteModMod.queueServerWork(12000, () -> {
				if (world instanceof ServerLevel _level) {
					// Third drop, NETFLIX_DEATH_NOTE, otherwise identical.
					ItemEntity entityToSpawn = new ItemEntity(_level, (new Random().nextGaussian()), 150, (new Random().nextGaussian()), new ItemStack(DeathNoteModModItems.NETFLIX_DEATH_NOTE));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("A Death Note has entered the Human World").withColor(10027008).withStyle(ChatFormatting.BOLD), false);
				{
					var _soundLoc = Identifier.parse("entity.lightning_bolt.thunder");
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1, false);
						}
					}
				}
			});
			DeathNoteModMod.queueServerWork(18050, () -> {
				if (world instanceof ServerLevel _level) {
					// Fourth drop, ARMA_DEATH_NOTE.
					ItemEntity entityToSpawn = new ItemEntity(_level, (new Random().nextGaussian()), 150, (new Random().nextGaussian()), new ItemStack(DeathNoteModModItems.ARMA_DEATH_NOTE));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("A Death Note has entered the Human World").withColor(10027008).withStyle(ChatFormatting.BOLD), false);
				{
					var _soundLoc = Identifier.parse("entity.lightning_bolt.thunder");
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1, false);
						}
					}
				}
			});
			DeathNoteModMod.queueServerWork(36000, () -> {
				if (world instanceof ServerLevel _level) {
					// Last drop, MUSICAL_DEATH_NOTE, with the longest delay.
					ItemEntity entityToSpawn = new ItemEntity(_level, (new Random().nextGaussian()), 150, (new Random().nextGaussian()), new ItemStack(DeathNoteModModItems.MUSICAL_DEATH_NOTE));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("A Death Note has entered the Human World").withColor(10027008).withStyle(ChatFormatting.BOLD), false);
				{
					var _soundLoc = Identifier.parse("entity.lightning_bolt.thunder");
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(_soundLoc), SoundSource.MASTER, 1, 1, false);
						}
					}
				}
			});
			// The flag is set as soon as the tasks are queued, before any of them runs, so a
			// second join that arrives before the first drop cannot queue a second set.
			DeathNoteModModVariables.WorldVariables.get(world).hasWorldRun = true;
			// markSyncDirty flags the changed variables for syncing, as in NoteTImerProcedure.
			DeathNoteModModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
