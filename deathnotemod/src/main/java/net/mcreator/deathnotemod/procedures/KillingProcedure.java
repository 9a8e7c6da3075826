/*
 * Carries out a death-note entry given as a command: when the calling entity's "DeathNote"
 * persistent flag is set, each entity matched by the "player" argument is either spared by a
 * protection or assigned a death chosen by the "cause" text argument. Most deaths are deferred
 * through DeathNoteModMod.queueServerWork using a count derived from the "ticks" argument, and
 * many chain further queued steps for cleanup. Many delayed steps first re-check that the target
 * is a survival-mode player. Each unprotected target clears the writer's flag and lowers the
 * writer's karma capability by one, which is then synced.
 */
package net.mcreator.deathnotemod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModItems;
import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point. The anonymous classes inside it read command
 * arguments or the game mode inline at each point of use.
 */
public class KillingProcedure {
	/**
	 * The entity is the note's writer: its persistent data, karma and stored say/jugador/control
	 * values are read. Each target comes from the command context. Scheduled lambdas keep
	 * references to world, arguments, x, y, z and the target, and read positions, game mode and
	 * attributes only when they run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Without a writer there is no flag to check and no karma to change, so nothing runs.
		if (entity == null)
			return;
		// The flag is read once, before the loop. Clearing it further down does not stop the loop,
		// so every target in one selector is handled in the same call.
		if ((entity.getPersistentData().m_128471_("DeathNote"))) {
			try {
				// Resolving the "player" selector can throw CommandSyntaxException. The catch at
				// the end then skips the whole loop, so the flag stays set and karma is unchanged.
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
					// Protections are tested before the cause, in order: the item from m_21205_,
					// the item from m_21206_, then the "proteccion" flag. Only the first that
					// matches is used. A target that is not a LivingEntity is checked against
					// ItemStack.f_41583_ and so matches neither item test.
					if ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21205_() : ItemStack.f_41583_).m_41720_() == DeathNoteModModItems.TOTEM_SHINIGAMI
							.get()) {
						{
							// The stack is fetched again rather than reused from the test, and
							// m_41774_(1) is applied to it. One totem is spent per blocked entry.
							ItemStack _ist = (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21205_() : ItemStack.f_41583_);
							_ist.m_41774_(1);
						}
						// The same totem sound is played through one of two level calls, chosen by
						// m_5776_. Both are placed at the target's position, with volume and pitch
						// of 1.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// a protected target leaves the note armed and the karma untouched
						continue;
					} else if ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21206_() : ItemStack.f_41583_).m_41720_() == DeathNoteModModItems.TOTEM_SHINIGAMI
							.get()) {
						// Same as the first protection, but for the stack returned by m_21206_.
						// Here the sound is played before the stack is changed.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							// Only this second stack is touched, since the first test already
							// failed for this target.
							ItemStack _ist = (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21206_() : ItemStack.f_41583_);
							_ist.m_41774_(1);
						}
						// Skips the cause branches and the flag and karma update for this target
						// only. Later targets in the selector are still handled.
						continue;
					} else if ((entityiterator.getPersistentData().m_128471_("proteccion"))) {
						// The flag is written false as soon as it is read true, so this protection
						// blocks a single entry and then has to be set again elsewhere.
						entityiterator.getPersistentData().m_128379_("proteccion", false);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Like the totem branches, this skips the death and the karma change for
						// this target.
						continue;
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("fire")) {
						{
							// The delay is the ticks argument plus one, truncated to int. For
							// example, ticks 40 gives 41, ticks 0 gives 1, and ticks 2.9 gives
							// (int) 3.9 = 3.
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							// The fire death does not check game mode, so any matched entity, mob
							// or player, is affected when the queued work runs.
							DeathNoteModMod.queueServerWork(_value, () -> {
								// A target carrying MobEffects.f_19607_ loses it first, so the
								// following fire and damage are applied without it.
								if ((entityiterator instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(MobEffects.f_19607_))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21195_(MobEffects.f_19607_);
								}
								// m_20254_ is called with 10000 before the damage. This branch
								// uses 10000 damage where the others use 1000.
								entityiterator.m_20254_(10000);
								// The damage type is looked up from the world's registry access at
								// run time, not when the command is issued.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_)), 10000);
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("drown")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								// Game mode check used by many branches: a ServerPlayer counts
								// only when its game mode is exactly SURVIVAL, so adventure,
								// creative and spectator players are skipped. On the client side
								// the mode is looked up in the player-info map by profile id, and
								// a missing entry counts as false. Every non-player entity returns
								// false, so mobs never suffer this cause.
								if (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
									// Both effects use duration -1 with amplifiers 10 and 0. They
									// are applied only when the entity's level passes the m_5776_
									// test, and this branch never removes them.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, -1, 10));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, -1, 0));
									{
										final int _value2 = 10;
										// The structure is placed a further 10 counts after the
										// effects, so the target's position is read again at that
										// later time.
										DeathNoteModMod.queueServerWork(_value2, () -> {
											{
												if (world instanceof ServerLevel _serverworld) {
													// Loads the "death_note_mod:drown" template from the
													// server's template manager. If the template cannot
													// be found, nothing is placed and only the effects
													// remain.
													StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("death_note_mod", "drown"));
													if (template != null) {
														// Uses a point one block lower than the target on
														// each axis as both placement positions, with no
														// rotation or mirroring and flag 3. For a target at
														// (10, 64, 10) the template starts at (9, 63, 9).
														template.m_230328_(_serverworld,
																BlockPos.m_274561_(entityiterator.m_20185_() - 1, entityiterator.m_20186_() - 1, entityiterator.m_20189_() - 1),
																BlockPos.m_274561_(entityiterator.m_20185_() - 1, entityiterator.m_20186_() - 1, entityiterator.m_20189_() - 1),
																new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																_serverworld.f_46441_, 3);
													}
												}
											}
										});
									}
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("heart")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							// The heart death has no game mode check and no side effects. It deals
							// 1000 damage of the mod's "death_note_mod:heart_attack" damage type,
							// looked up by key.
							DeathNoteModMod.queueServerWork(_value, () -> entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("death_note_mod:heart_attack")))),
									1000));
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("explocion")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								// The game mode is checked when the queued work runs, so a player
								// who leaves survival before the delay ends is not harmed.
								if (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
									// Damage is applied before the explosion, so the explosion is
									// visual and can also hit nearby entities.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
											1000);
									if (world instanceof Level _level && !_level.m_5776_()) {
										// Power 1 with ExplosionInteraction.NONE, so the blast
										// does not break blocks.
										_level.m_254849_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), (float) 1, Level.ExplosionInteraction.NONE);
									}
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("thunder")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								if (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
									// Damage is dealt first, then the entity is spawned at the
									// target's block position. The spawned entity only fits the
									// cause and is not what kills the target.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)),
											1000);
									if (world instanceof ServerLevel _level) {
										// Spawning needs a ServerLevel. On any other world the
										// damage above still happens, but no entity appears.
										Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
										entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
										_level.m_7967_(entityToSpawn);
									}
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("anvil")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								if (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
									// The base value of Attributes.f_22279_ is set to 0 while the
									// blocks are placed. It is set to 0.1 again two steps after
									// the damage, whatever it was before.
									if (entityiterator instanceof LivingEntity _livingEntity70 && _livingEntity70.m_21204_().m_22171_(Attributes.f_22279_))
										_livingEntity70.m_21051_(Attributes.f_22279_).m_22100_(0);
									{
										// The three blocks directly above the target's head area
										// are replaced with Blocks.f_50016_ so the block placed at
										// +4 has a clear column to fall through.
										BlockPos _bp = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_());
										BlockState _bs = Blocks.f_50016_.m_49966_();
										BlockState _bso = world.m_8055_(_bp);
										// Copies each property of the old block onto the new state
										// when the new block has a property of the same name.
										// Values that do not fit are dropped by the empty catch.
										// If no names match, the new block's default state is
										// kept.
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_bp, _bs, 3);
									}
									{
										BlockPos _bp = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 2, entityiterator.m_20189_());
										BlockState _bs = Blocks.f_50016_.m_49966_();
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_bp, _bs, 3);
									}
									{
										BlockPos _bp = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 3, entityiterator.m_20189_());
										BlockState _bs = Blocks.f_50016_.m_49966_();
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_bp, _bs, 3);
									}
									{
										// The block at +4 is Blocks.f_50322_. Like the cleared
										// column, it is placed with flag 3.
										BlockPos _bp = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 4, entityiterator.m_20189_());
										BlockState _bs = Blocks.f_50322_.m_49966_();
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_bp, _bs, 3);
									}
									{
										final int _value3 = 10;
										// The 1000 damage of type f_268526_ is dealt 10 counts
										// after the blocks are placed, whether or not the block
										// has landed.
										DeathNoteModMod.queueServerWork(_value3, () -> {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268526_)),
													1000);
											{
												final int _value2 = 2;
												// Runs two counts after the damage. A target with
												// that attribute gets a base value of 0.1 again,
												// even if the death happened.
												DeathNoteModMod.queueServerWork(_value2, () -> {
													if (entityiterator instanceof LivingEntity _livingEntity89
															&& _livingEntity89.m_21204_().m_22171_(Attributes.f_22279_))
														_livingEntity89.m_21051_(Attributes.f_22279_).m_22100_(0.1);
												});
											}
										});
									}
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("accidental")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								// No game mode check. m_5997_(3, 3, 3) is applied to the target,
								// then damage follows 20 counts later.
								entityiterator.m_5997_(3, 3, 3);
								{
									final int _value2 = 20;
									DeathNoteModMod.queueServerWork(_value2, () -> entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268671_)), 1000));
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("sick")) {
						{
							if (new Object() {
								public String getMessage() {
									try {
										return MessageArgument.m_96835_(arguments, "cause").getString();
									} catch (CommandSyntaxException ignored) {
									}
									return "";
								}
							}.getMessage().equals("sick")) {
								// The four effects are applied at once, when the command runs,
								// with duration -1 and hidden particles and icons (false, false).
								// Only the damage is delayed.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, -1, 0, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, -1, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, -1, 0, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, -1, 2, false, false));
								{
									final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
									// After the ticks-based delay, the target takes 1000 damage of
									// type "death_note_mod:sickness".
									DeathNoteModMod.queueServerWork(_value, () -> {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
												ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("death_note_mod:sickness")))), 1000);
										{
											final int _value2 = 2;
											// Two counts after the damage, all four effects are
											// removed, so a target that survives the damage does
											// not keep them forever.
											DeathNoteModMod.queueServerWork(_value2, () -> {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_21195_(MobEffects.f_19614_);
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_21195_(MobEffects.f_19597_);
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_21195_(MobEffects.f_19599_);
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_21195_(MobEffects.f_19613_);
											});
										}
									});
								}
							}
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("suicide")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								if (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
									// The target itself is passed as the damage source's entity,
									// so the death is credited to the victim.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entityiterator),
											1000);
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("drift")) {
						{
							if (new Object() {
								public String getMessage() {
									try {
										return MessageArgument.m_96835_(arguments, "cause").getString();
									} catch (CommandSyntaxException ignored) {
									}
									return "";
								}
							}.getMessage().equals("drift")) {
								// The effect is applied right away with amplifier 3, duration -1
								// and hidden particles.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, -1, 3, false, false));
								{
									// This cause ignores the ticks argument and always waits 600.
									// The effect is removed 10 counts after the damage.
									final int _value = 600;
									DeathNoteModMod.queueServerWork(_value, () -> {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_)), 1000);
										{
											final int _value2 = 10;
											// The removal runs even if the target survived, so the
											// endless effect does not remain.
											DeathNoteModMod.queueServerWork(_value2, () -> {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_21195_(MobEffects.f_19620_);
											});
										}
									});
								}
							}
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("lava")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								if (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
									{
										// The block at the target's own position is replaced with
										// Blocks.f_49991_, carrying over same-named properties
										// from the old block, before the damage.
										BlockPos _bp = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
										BlockState _bs = Blocks.f_49991_.m_49966_();
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_bp, _bs, 3);
									}
									// The attribute is set to 0 just before the damage, so the
									// order is block, then attribute, then damage.
									if (entityiterator instanceof LivingEntity _livingEntity136 && _livingEntity136.m_21204_().m_22171_(Attributes.f_22279_))
										_livingEntity136.m_21051_(Attributes.f_22279_).m_22100_(0);
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268546_)), 1000);
									{
										final int _value2 = 2;
										// Two counts later the attribute base is set to 0.1, the
										// same reset used by the anvil branch.
										DeathNoteModMod.queueServerWork(_value2, () -> {
											if (entityiterator instanceof LivingEntity _livingEntity139
													&& _livingEntity139.m_21204_().m_22171_(Attributes.f_22279_))
												_livingEntity139.m_21051_(Attributes.f_22279_).m_22100_(0.1);
										});
									}
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("freeze")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								// No game mode check. m_146917_ is called with 5, and the damage
								// follows 5 counts later.
								entityiterator.m_146917_(5);
								{
									final int _value2 = 5;
									DeathNoteModMod.queueServerWork(_value2, () -> entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), 1000));
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("say")) {
						{
							if (new Object() {
								public String getMessage() {
									try {
										return MessageArgument.m_96835_(arguments, "cause").getString();
									} catch (CommandSyntaxException ignored) {
									}
									return "";
								}
							}.getMessage().equals("say")) {
								// Unlike most branches, the game mode is checked at command time,
								// so the chat line is sent at once while the death is delayed.
								if (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
									// Builds a line from the writer's capability, not the
									// target's, in the form "<" + jugador + "> " + say. A writer
									// without the capability shows the defaults of a new
									// PlayerVariables. The line is sent only when the level passes
									// the m_5776_ test and a server exists.
									if (!world.m_5776_() && world.m_7654_() != null)
										world.m_7654_().m_6846_()
												.m_240416_(
														Component.m_237113_("<" + (entity
																.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).jugador
																+ "> " + (entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DeathNoteModModVariables.PlayerVariables())).say),
														false);
									{
										// The death itself reuses the heart_attack damage type
										// after the ticks-based delay.
										final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
										DeathNoteModMod.queueServerWork(_value, () -> entityiterator.m_6469_(
												new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
														ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("death_note_mod:heart_attack")))),
												1000));
									}
								}
							}
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("control")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								if (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
									{
										// Moves the target to the writer's stored xcontrol,
										// ycontrol and zcontrol, read when the queued work runs.
										// If the writer has no capability, the coordinates fall
										// back to the defaults of a new PlayerVariables.
										Entity _ent = entityiterator;
										_ent.m_6021_((entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DeathNoteModModVariables.PlayerVariables())).xcontrol,
												(entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).ycontrol,
												(entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).zcontrol);
										// For a ServerPlayer, the same coordinates are also sent
										// through its f_8906_ connection, along with two angle
										// values read from the target itself.
										if (_ent instanceof ServerPlayer _serverPlayer) {
											_serverPlayer.f_8906_.m_9774_((entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DeathNoteModModVariables.PlayerVariables())).xcontrol,
													(entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).ycontrol,
													(entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).zcontrol,
													_ent.m_146908_(), _ent.m_146909_());
										}
									}
									{
										// Damage follows 3 counts after the move, so the death
										// happens at the controlled location.
										final int _value2 = 3;
										DeathNoteModMod.queueServerWork(_value2, () -> entityiterator.m_6469_(
												new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
														ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("death_note_mod:heart_attack")))),
												1000));
									}
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("herobrine")) {
						{
							final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
							DeathNoteModMod.queueServerWork(_value, () -> {
								if (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
									// Runs a tellraw broadcast from a new source at the command's
									// x, y, z with permission level 4. The broadcast needs a
									// ServerLevel and is skipped otherwise.
									if (world instanceof ServerLevel _level1)
										_level1.m_7654_().m_129892_()
												.m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level1, 4, "", Component.m_237113_(""),
																_level1.m_7654_(), null).m_81324_(),
														"/tellraw @a {\"text\":\"Herobrine joined the game\",\"color\":\"yellow\"}");
									// Damage of type "death_note_mod:herobrine" lands between the
									// two broadcasts.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("death_note_mod:herobrine")))), 1000);
									{
										final int _value2 = 5;
										// The second broadcast follows 5 counts after the damage,
										// using the same captured x, y, z.
										DeathNoteModMod.queueServerWork(_value2, () -> {
											if (world instanceof ServerLevel _level2)
												_level2.m_7654_().m_129892_()
														.m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level2, 4, "",
																		Component.m_237113_(""), _level2.m_7654_(), null).m_81324_(),
																"/tellraw @a {\"text\":\"Herobrine left the game\",\"color\":\"red\"}");
										});
									}
								}
							});
						}
					} else if (new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "cause").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage().equals("overdose")) {
						// The game mode is checked immediately, not inside the queued work. A
						// non-survival target gets neither the effects nor the scheduled death.
						if (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
								}
								return false;
							}
						}.checkGamemode(entityiterator)) {
							// Effects f_19604_ (amplifier 1) and f_19597_ (amplifier 6) last with
							// duration -1 and are never removed by this code.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, -1, 1, false, false));
							{
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, -1, 6, false, false));
								// The ticks-based delay is read only after both effects have been
								// applied.
								final int _value = (int) (DoubleArgumentType.getDouble(arguments, "ticks") + 1);
								DeathNoteModMod.queueServerWork(_value, () -> entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
										ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("death_note_mod:overdose")))), 1000));
							}
						}
					}
					// Reached for every target that was not protected, including unknown causes
					// and targets that a game mode check later spares.
					entity.getPersistentData().m_128379_("DeathNote", false);
					{
						// Karma drops by one for each such target in the same call. For example,
						// karma 5 with two unprotected targets ends at 3. The new value is
						// computed from the default when the capability is missing, but then
						// nothing is written.
						double _setval = (entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DeathNoteModModVariables.PlayerVariables())).karma - 1;
						// The write and the sync happen only when the capability is present, so
						// writers without it keep no karma change.
						entity.getCapability(DeathNoteModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.karma = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} catch (CommandSyntaxException e) {
				// Resolution failures are only printed. The flag and karma are left as they were
				// before the failing step.
				e.printStackTrace();
			}
		}
	}
}
