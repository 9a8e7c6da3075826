package net.mcreator.deathnotemod.procedures;

import java.util.ArrayList;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModMenus;
import net.mcreator.deathnotemod.init.DeathNoteModModMobEffects;
import net.mcreator.deathnotemod.network.DeathNoteModModVariables;
import net.mcreator.deathnotemod.world.inventory.PageGUIMenu;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class WrittenNameProcedure {
	/**
	 * Handles a written page for the writer `entity`. Each online player whose display name equals
	 * the typed "WriteNames" text gets a delayed death chosen by the typed "causesofdeath" text.
	 * x, y and z are the call's position, not the target's. The Falling branches teleport to its x
	 * and z, and the Sonic Boom branch puts its particles there. A null writer returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The online player list is copied first, so players added or removed while the body runs
		// do not disturb the iteration. Only players are candidates, so other living entities are
		// never matched by name.
		// Every check reads the typed name and cause from the writer's open page, so the page is
		// only marked to close here and is closed once every player has been checked.
		boolean closePage = false;
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// The typed name must equal the target's display name string exactly, case and spacing
			// included, and that string can carry team prefixes or suffixes. Leaving the cause
			// blank gives the same delayed heart attack as "Heart Attack".
			if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _playerHasTag1 && _playerHasTag1.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag1
							? (String) _menuHasTag1.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _playerHasTag2 && _playerHasTag2.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag2
									? (String) _menuHasTag2.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("")))) {
				// Amplifier 100 is level 101. Ambient true with visible false shows no particles.
				// The 800-tick duration (40 seconds at 20 ticks per second) is the same number as
				// the queued delay below.
				if (entityiterator instanceof LivingEntity _livEnt3 && !_livEnt3.level().isClientSide())
					_livEnt3.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
				// Overlay true shows the text above the hotbar instead of in chat.
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("your chest clenches up"), true);
				// The lambda keeps the target and writer objects captured now. When it runs it
				// does not look the player up by name again, so it acts on those same objects in
				// whatever state they have by then.
				DeathNoteModMod.queueServerWork(800, () -> {
					if (entityiterator instanceof LivingEntity _livEnt26 && !_livEnt26.level().isClientSide())
						_livEnt26.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.HEART_ATTACK_EFFECT, 1, 100, false, false));
					{
						Entity _ent = entityiterator;
						// hurtServer needs a ServerLevel, so a target whose level is not one takes
						// no damage here.
						if (_ent.level() instanceof ServerLevel _serverLevel) {
							// getOrThrow throws when the damage type is not registered. A data
							// pack without this key therefore fails inside the queued task, after
							// the target has already been warned.
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
											Identifier.parse("death_note_mod:heart_attack_damage"))));
							// A flat 100 damage of the mod's own type. The result of hurtServer is
							// ignored, so the advancements below are awarded whether or not the
							// hit took effect.
							_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
						}
					}
					// The target gets "kiras_judgement" as soon as the task runs, right after the
					// damage call, whatever its outcome.
					if (entityiterator instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
									.get(Identifier.parse("death_note_mod:kiras_judgement"));
							// A null holder means the advancement is not loaded, and the award is
							// then skipped without error.
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								// Awarding every remaining criterion completes the advancement.
								// The isDone check keeps an already finished one from being
								// awarded again.
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
					// The writer gets "kira" in the same task as the target's award. It only
					// happens for a server-side player writer.
					if (entity instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
				});
			}
			// An open Death Note page is marked to close after the loop.
			if (entity instanceof Player _plrCldCheck28 && _plrCldCheck28.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// Same heart attack as the blank-cause branch, for the typed cause "Heart Attack".
			if (entity instanceof Player _plrCldCheck29 && _plrCldCheck29.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _playerHasTag29 && _playerHasTag29.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag29
							? (String) _menuHasTag29.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _playerHasTag30 && _playerHasTag30.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag30
									? (String) _menuHasTag30.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Heart Attack")))) {
				if (entityiterator instanceof LivingEntity _livEnt31 && !_livEnt31.level().isClientSide())
					_livEnt31.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("your chest clenches up"), true);
				DeathNoteModMod.queueServerWork(800, () -> {
					if (entityiterator instanceof LivingEntity _livEnt54 && !_livEnt54.level().isClientSide())
						_livEnt54.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.HEART_ATTACK_EFFECT, 1, 100, false, false));
					{
						Entity _ent = entityiterator;
						if (_ent.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
											Identifier.parse("death_note_mod:heart_attack_damage"))));
							_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
						}
					}
					if (entityiterator instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
									.get(Identifier.parse("death_note_mod:kiras_judgement"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
					if (entity instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
				});
			}
			if (entity instanceof Player _plrCldCheck57 && _plrCldCheck57.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// "Suicide" is the only branch that also depends on a variable of the writer.
			if (entity instanceof Player _plrCldCheck58 && _plrCldCheck58.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _playerHasTag58 && _playerHasTag58.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag58
							? (String) _menuHasTag58.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _playerHasTag59 && _playerHasTag59.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag59
									? (String) _menuHasTag59.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Suicide")))) {
				if (entityiterator instanceof LivingEntity _livEnt60 && !_livEnt60.level().isClientSide())
					_livEnt60.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("Thoughts of death flood your mind"), true);
				// This reads the writer's variable, not the target's, and getAttachedOrCreate
				// makes a default set when none is attached. For any value other than 0.0, the
				// target still gets the influence effect and the message but no delayed death.
				if (entity.getAttachedOrCreate(DeathNoteModModVariables.PLAYER_VARIABLES).heart_attack == 0.0) {
					DeathNoteModMod.queueServerWork(800, () -> {
						// One-tick effect, then 100 suicide_damage, both in the same task.
						if (entityiterator instanceof LivingEntity _livEnt84 && !_livEnt84.level().isClientSide())
							_livEnt84.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.SUICIDE_EFFECT, 1, 100, false, false));
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
												Identifier.parse("death_note_mod:suicide_damage"))));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
			}
			if (entity instanceof Player _plrCldCheck87 && _plrCldCheck87.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// "Falling" and "Fell" behave the same way and differ only in the typed text.
			if (entity instanceof Player _plrCldCheck88 && _plrCldCheck88.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _playerHasTag88 && _playerHasTag88.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag88
							? (String) _menuHasTag88.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _playerHasTag89 && _playerHasTag89.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag89
									? (String) _menuHasTag89.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Falling")))) {
				if (entityiterator instanceof LivingEntity _livEnt90 && !_livEnt90.level().isClientSide())
					_livEnt90.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("You feel the urge to climb high"), true);
				DeathNoteModMod.queueServerWork(800, () -> {
					if (entityiterator instanceof Entity _ent) {
						// Y is fixed at 50, and x and z come from execute's arguments. The target
						// is moved to the call position, not above its own spot.
						_ent.teleportTo((x), (50), (z));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((x), (50), (z), _ent.getYRot(), _ent.getXRot());
					}
					{
						Entity _ent = entityiterator;
						if (_ent.level() instanceof ServerLevel _serverLevel) {
							// The death comes from this direct hit, not from a real fall after the
							// teleport. The hit follows the teleport within the same task.
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
											.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:fall_damage"))));
							_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
						}
					}
					if (entityiterator instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
									.get(Identifier.parse("death_note_mod:kiras_judgement"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
					if (entity instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
				});
			}
			if (entity instanceof Player _plrCldCheck122 && _plrCldCheck122.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// Same teleport and fall_damage as "Falling".
			if (entity instanceof Player _plrCldCheck123 && _plrCldCheck123.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _playerHasTag123 && _playerHasTag123.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag123
							? (String) _menuHasTag123.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _playerHasTag124 && _playerHasTag124.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag124
									? (String) _menuHasTag124.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Fell")))) {
				if (entityiterator instanceof LivingEntity _livEnt125 && !_livEnt125.level().isClientSide())
					_livEnt125.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("You feel the urge to climb high"), true);
				DeathNoteModMod.queueServerWork(800, () -> {
					if (entityiterator instanceof Entity _ent) {
						// The same call-position teleport as in the Falling branch.
						_ent.teleportTo((x), (50), (z));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((x), (50), (z), _ent.getYRot(), _ent.getXRot());
					}
					{
						Entity _ent = entityiterator;
						if (_ent.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
											.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:fall_damage"))));
							_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
						}
					}
					if (entityiterator instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
									.get(Identifier.parse("death_note_mod:kiras_judgement"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
					if (entity instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
				});
				// This mark sits inside the branch, so it only happens when both name and cause
				// match.
				if (entity instanceof Player _plrCldCheck153 && _plrCldCheck153.containerMenu instanceof PageGUIMenu)
					closePage = true;
			}
			// From here, most branches only test that the open menu is a MenuAccessor, not that it
			// is a PageGUIMenu. They mark the page to close whenever the name matches, whatever
			// the cause.
			if ((entity instanceof Player _playerHasTag153 && _playerHasTag153.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag153
					? (String) _menuHasTag153.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag154 && _playerHasTag154.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag154
						? (String) _menuHasTag154.getMenuState(0, "causesofdeath", "")
						: "").equals("Smite")) {
					// This branch sends no action-bar message, and neither does Struck By
					// Lightning.
					if (entityiterator instanceof LivingEntity _livEnt155 && !_livEnt155.level().isClientSide())
						_livEnt155.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					DeathNoteModMod.queueServerWork(800, () -> {
						// On a world that is not a ServerLevel no bolt spawns, but the damage and
						// awards below still run.
						if (world instanceof ServerLevel _level) {
							// The bolt goes to the bottom center of the target's block as it
							// stands when the task runs, not where it stood at writing time.
							LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
							entityToSpawn.snapTo(Vec3.atBottomCenterOf(BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ())));
							// A visual-only bolt does no damage and starts no fire. The kill comes
							// from the smite_damage hit below.
							entityToSpawn.setVisualOnly(true);
							_level.addFreshEntity(entityToSpawn);
						}
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
												.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:smite_damage"))));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				// This mark happens for any matched name, even when the cause was not "Smite".
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag184 && _playerHasTag184.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag184
					? (String) _menuHasTag184.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag185 && _playerHasTag185.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag185
						? (String) _menuHasTag185.getMenuState(0, "causesofdeath", "")
						: "").equals("Struck By Lightning")) {
					// The influence lasts 800 ticks, only half of the two queued delays before the
					// strike.
					if (entityiterator instanceof LivingEntity _livEnt186 && !_livEnt186.level().isClientSide())
						_livEnt186.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					// the strike happens after two queued delays in a row
					DeathNoteModMod.queueServerWork(800, () -> DeathNoteModMod.queueServerWork(800, () -> {
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
							entityToSpawn.snapTo(Vec3.atBottomCenterOf(BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ())));
							entityToSpawn.setVisualOnly(true);
							_level.addFreshEntity(entityToSpawn);
						}
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								// Struck By Lightning uses the same smite_damage type as Smite.
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
												.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:smite_damage"))));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					}));
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			// "Explodes", "Explosion" and "Blew Up" share one behavior: vanilla EXPLOSION damage
			// of 100 followed by a power 10 blast.
			if ((entity instanceof Player _playerHasTag222 && _playerHasTag222.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag222
					? (String) _menuHasTag222.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag223 && _playerHasTag223.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag223
						? (String) _menuHasTag223.getMenuState(0, "causesofdeath", "")
						: "").equals("Explodes")) {
					if (entityiterator instanceof LivingEntity _livEnt224 && !_livEnt224.level().isClientSide())
						_livEnt224.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel hot inside"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						// A one-tick effect set just before the explosion damage.
						if (entityiterator instanceof LivingEntity _livEnt239 && !_livEnt239.level().isClientSide())
							_livEnt239.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.EXPLOSION_EFFECT, 1, 100, false, false));
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.EXPLOSION));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
							}
						}
						// The blast comes after the 100 damage and is centered on the target's
						// position when the task runs. Power 10 with TNT interaction can break
						// blocks. A null source credits no entity.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.explode(null, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), (float) 10, Level.ExplosionInteraction.TNT);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag253 && _playerHasTag253.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag253
					? (String) _menuHasTag253.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag254 && _playerHasTag254.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag254
						? (String) _menuHasTag254.getMenuState(0, "causesofdeath", "")
						: "").equals("Explosion")) {
					if (entityiterator instanceof LivingEntity _livEnt255 && !_livEnt255.level().isClientSide())
						_livEnt255.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel hot inside"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator instanceof LivingEntity _livEnt270 && !_livEnt270.level().isClientSide())
							_livEnt270.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.EXPLOSION_EFFECT, 1, 100, false, false));
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.EXPLOSION));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.explode(null, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), (float) 10, Level.ExplosionInteraction.TNT);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag284 && _playerHasTag284.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag284
					? (String) _menuHasTag284.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag285 && _playerHasTag285.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag285
						? (String) _menuHasTag285.getMenuState(0, "causesofdeath", "")
						: "").equals("Blew Up")) {
					if (entityiterator instanceof LivingEntity _livEnt286 && !_livEnt286.level().isClientSide())
						_livEnt286.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel hot inside"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator instanceof LivingEntity _livEnt301 && !_livEnt301.level().isClientSide())
							_livEnt301.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.EXPLOSION_EFFECT, 1, 100, false, false));
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.EXPLOSION));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.explode(null, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), (float) 10, Level.ExplosionInteraction.TNT);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			// "Combustion", "Fire" and "Burned" share one behavior: ignite, then 100 vanilla
			// ON_FIRE damage.
			if ((entity instanceof Player _playerHasTag315 && _playerHasTag315.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag315
					? (String) _menuHasTag315.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag316 && _playerHasTag316.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag316
						? (String) _menuHasTag316.getMenuState(0, "causesofdeath", "")
						: "").equals("Combustion")) {
					if (entityiterator instanceof LivingEntity _livEnt317 && !_livEnt317.level().isClientSide())
						_livEnt317.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel a hot sensation in your body"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						{
							Entity _entToIgnite = entityiterator;
							// Sets the target alight for 5 seconds. The fire damage follows at
							// once in the same task.
							_entToIgnite.igniteForSeconds((float) 5);
						}
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.ON_FIRE));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag346 && _playerHasTag346.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag346
					? (String) _menuHasTag346.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag347 && _playerHasTag347.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag347
						? (String) _menuHasTag347.getMenuState(0, "causesofdeath", "")
						: "").equals("Fire")) {
					if (entityiterator instanceof LivingEntity _livEnt348 && !_livEnt348.level().isClientSide())
						_livEnt348.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel a hot sensation in your body"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						{
							Entity _entToIgnite = entityiterator;
							_entToIgnite.igniteForSeconds((float) 5);
						}
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.ON_FIRE));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag377 && _playerHasTag377.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag377
					? (String) _menuHasTag377.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag378 && _playerHasTag378.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag378
						? (String) _menuHasTag378.getMenuState(0, "causesofdeath", "")
						: "").equals("Burned")) {
					if (entityiterator instanceof LivingEntity _livEnt379 && !_livEnt379.level().isClientSide())
						_livEnt379.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel a hot sensation in your body"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						{
							Entity _entToIgnite = entityiterator;
							_entToIgnite.igniteForSeconds((float) 5);
						}
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.ON_FIRE));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 100);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			// "Poison" and "Poisoned" share one behavior.
			if ((entity instanceof Player _playerHasTag408 && _playerHasTag408.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag408
					? (String) _menuHasTag408.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag409 && _playerHasTag409.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag409
						? (String) _menuHasTag409.getMenuState(0, "causesofdeath", "")
						: "").equals("Poison")) {
					// Poison, hunger, sonic and drowning branches use amplifier 1 (level 2) for
					// the influence instead of 100.
					if (entityiterator instanceof LivingEntity _livEnt410 && !_livEnt410.level().isClientSide())
						_livEnt410.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					// Nausea runs 800 ticks together with the influence during the wait.
					if (entityiterator instanceof LivingEntity _livEnt411 && !_livEnt411.level().isClientSide())
						_livEnt411.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 800, 1, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You start to feel woozy"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						// Poison for 800 ticks at amplifier 10 (level 11) is applied in the same
						// task as the 1000 damage.
						if (entityiterator instanceof LivingEntity _livEnt436 && !_livEnt436.level().isClientSide())
							_livEnt436.addEffect(new MobEffectInstance(MobEffects.POISON, 800, 10, false, false));
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
												.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:poison"))));
								// 1000 rather than 100, as in all branches from here on.
								_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag439 && _playerHasTag439.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag439
					? (String) _menuHasTag439.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag440 && _playerHasTag440.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag440
						? (String) _menuHasTag440.getMenuState(0, "causesofdeath", "")
						: "").equals("Poisoned")) {
					if (entityiterator instanceof LivingEntity _livEnt441 && !_livEnt441.level().isClientSide())
						_livEnt441.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					if (entityiterator instanceof LivingEntity _livEnt442 && !_livEnt442.level().isClientSide())
						_livEnt442.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 800, 1, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You start to feel woozy"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator instanceof LivingEntity _livEnt467 && !_livEnt467.level().isClientSide())
							_livEnt467.addEffect(new MobEffectInstance(MobEffects.POISON, 800, 10, false, false));
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
												.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:poison"))));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			// "Starved", "Hunger" and "Starvation" share one behavior.
			if ((entity instanceof Player _playerHasTag470 && _playerHasTag470.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag470
					? (String) _menuHasTag470.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag471 && _playerHasTag471.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag471
						? (String) _menuHasTag471.getMenuState(0, "causesofdeath", "")
						: "").equals("Starved")) {
					if (entityiterator instanceof LivingEntity _livEnt472 && !_livEnt472.level().isClientSide())
						_livEnt472.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You start to feel famished"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						// Hunger at amplifier 100, with 1000 vanilla STARVE damage in the same
						// task.
						if (entityiterator instanceof LivingEntity _livEnt484 && !_livEnt484.level().isClientSide())
							_livEnt484.addEffect(new MobEffectInstance(MobEffects.HUNGER, 800, 100, false, false));
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.STARVE));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag501 && _playerHasTag501.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag501
					? (String) _menuHasTag501.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag502 && _playerHasTag502.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag502
						? (String) _menuHasTag502.getMenuState(0, "causesofdeath", "")
						: "").equals("Hunger")) {
					if (entityiterator instanceof LivingEntity _livEnt503 && !_livEnt503.level().isClientSide())
						_livEnt503.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You start to feel famished"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator instanceof LivingEntity _livEnt515 && !_livEnt515.level().isClientSide())
							_livEnt515.addEffect(new MobEffectInstance(MobEffects.HUNGER, 800, 100, false, false));
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.STARVE));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag532 && _playerHasTag532.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag532
					? (String) _menuHasTag532.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag533 && _playerHasTag533.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag533
						? (String) _menuHasTag533.getMenuState(0, "causesofdeath", "")
						: "").equals("Starvation")) {
					if (entityiterator instanceof LivingEntity _livEnt534 && !_livEnt534.level().isClientSide())
						_livEnt534.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You start to feel famished"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator instanceof LivingEntity _livEnt546 && !_livEnt546.level().isClientSide())
							_livEnt546.addEffect(new MobEffectInstance(MobEffects.HUNGER, 800, 100, false, false));
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.STARVE));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag563 && _playerHasTag563.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag563
					? (String) _menuHasTag563.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag564 && _playerHasTag564.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag564
						? (String) _menuHasTag564.getMenuState(0, "causesofdeath", "")
						: "").equals("Sonic Boom")) {
					if (entityiterator instanceof LivingEntity _livEnt565 && !_livEnt565.level().isClientSide())
						_livEnt565.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					DeathNoteModMod.queueServerWork(800, () -> {
						// Particles can only be sent through a ServerLevel, so on any other world
						// this step is skipped and the damage still follows.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SONIC_BOOM, (x), (y), (z), 100, 3, 3, 3, 1);
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
												Identifier.parse("death_note_mod:sonic_boom_damage"))));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			if ((entity instanceof Player _playerHasTag594 && _playerHasTag594.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag594
					? (String) _menuHasTag594.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag595 && _playerHasTag595.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag595
						? (String) _menuHasTag595.getMenuState(0, "causesofdeath", "")
						: "").equals("Shot")) {
					if (entityiterator instanceof LivingEntity _livEnt596 && !_livEnt596.level().isClientSide())
						_livEnt596.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					DeathNoteModMod.queueServerWork(800, () -> {
						{
							Entity _shooter = entityiterator;
							Level projectileLevel = _shooter.level();
							if (!projectileLevel.isClientSide()) {
								// The arrow has no owner, base damage 5, no silence, fire or crit
								// changes, and cannot be picked up. The throwaway Arrow only
								// supplies the default pickup stack. The weapon stack is an arrow
								// item with Knockback 1 and no Piercing.
								Projectile _entityToSpawn = initArrowProjectile(
										new Arrow(projectileLevel, 0, 0, 0, new Arrow(EntityType.ARROW, projectileLevel).getPickupItemStackOrigin(),
												createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)),
										null, (float) 5, false, false, false, AbstractArrow.Pickup.DISALLOWED);
								// The arrow starts 0.1 below the target's eye and flies along the
								// target's own look direction at speed 1 with no inaccuracy. The
								// 1000 "shot" hit below is applied in the same task regardless.
								_entityToSpawn.setPos(_shooter.getX(), _shooter.getEyeY() - 0.1, _shooter.getZ());
								_entityToSpawn.shoot(_shooter.getLookAngle().x, _shooter.getLookAngle().y, _shooter.getLookAngle().z, (float) 1, (float) 0);
								// Only added on the server side, because the level check above
								// skips client levels.
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
												.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:shot"))));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _player)
					closePage = true;
			}
			// "Shot by Arrow" is gated on a PageGUIMenu like the first group, unlike "Shot" above.
			if (entity instanceof Player _plrCldCheck626 && _plrCldCheck626.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _playerHasTag626 && _playerHasTag626.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag626
							? (String) _menuHasTag626.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _playerHasTag627 && _playerHasTag627.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag627
									? (String) _menuHasTag627.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Shot by Arrow")))) {
				if (entityiterator instanceof LivingEntity _livEnt628 && !_livEnt628.level().isClientSide())
					_livEnt628.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
				// The Shot by Arrow task is identical to "Shot".
				DeathNoteModMod.queueServerWork(800, () -> {
					{
						Entity _shooter = entityiterator;
						Level projectileLevel = _shooter.level();
						if (!projectileLevel.isClientSide()) {
							Projectile _entityToSpawn = initArrowProjectile(
									new Arrow(projectileLevel, 0, 0, 0, new Arrow(EntityType.ARROW, projectileLevel).getPickupItemStackOrigin(),
											createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)),
									null, (float) 5, false, false, false, AbstractArrow.Pickup.DISALLOWED);
							_entityToSpawn.setPos(_shooter.getX(), _shooter.getEyeY() - 0.1, _shooter.getZ());
							_entityToSpawn.shoot(_shooter.getLookAngle().x, _shooter.getLookAngle().y, _shooter.getLookAngle().z, (float) 1, (float) 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					{
						Entity _ent = entityiterator;
						if (_ent.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
											.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:shot"))));
							_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
						}
					}
					if (entityiterator instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
									.get(Identifier.parse("death_note_mod:kiras_judgement"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
					if (entity instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
				});
			}
			if (entity instanceof Player _plrCldCheck656 && _plrCldCheck656.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// "Drowning", "Drown" and "Drowned" share one behavior: 1000 vanilla DROWN damage with
			// no water involved.
			if (entity instanceof Player _plrCldCheck657 && _plrCldCheck657.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _playerHasTag657 && _playerHasTag657.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag657
							? (String) _menuHasTag657.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _playerHasTag658 && _playerHasTag658.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag658
									? (String) _menuHasTag658.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Drowning")))) {
				if (entityiterator instanceof LivingEntity _livEnt659 && !_livEnt659.level().isClientSide())
					_livEnt659.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("You feel water filling your lungs"), true);
				DeathNoteModMod.queueServerWork(800, () -> {
					{
						Entity _ent = entityiterator;
						if (_ent.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.DROWN));
							_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
						}
					}
					if (entityiterator instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
									.get(Identifier.parse("death_note_mod:kiras_judgement"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
					if (entity instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
				});
			}
			if (entity instanceof Player _plrCldCheck687 && _plrCldCheck687.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// Name and PageGUIMenu are tested outside and the cause inside. The mark at the end
			// happens only when the name matches.
			if (entity instanceof Player _plrCldCheck688 && _plrCldCheck688.containerMenu instanceof PageGUIMenu
					&& (entity instanceof Player _playerHasTag688 && _playerHasTag688.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag688
							? (String) _menuHasTag688.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _playerHasTag689 && _playerHasTag689.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag689
						? (String) _menuHasTag689.getMenuState(0, "causesofdeath", "")
						: "").equals("Drown")) {
					if (entityiterator instanceof LivingEntity _livEnt690 && !_livEnt690.level().isClientSide())
						_livEnt690.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel water filling your lungs"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						{
							Entity _ent = entityiterator;
							if (_ent.level() instanceof ServerLevel _serverLevel) {
								DamageSource _dsrc = new DamageSource(
										world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.DROWN));
								_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
										.get(Identifier.parse("death_note_mod:kiras_judgement"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Level playerLevel = _player.level();
							if (playerLevel instanceof ServerLevel _serverLevel) {
								AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										for (String criteria : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					});
				}
				if (entity instanceof Player _plrCldCheck718 && _plrCldCheck718.containerMenu instanceof PageGUIMenu)
					closePage = true;
			}
			if (entity instanceof Player _plrCldCheck719 && _plrCldCheck719.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _playerHasTag719 && _playerHasTag719.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag719
							? (String) _menuHasTag719.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _playerHasTag720 && _playerHasTag720.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menuHasTag720
									? (String) _menuHasTag720.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Drowned")))) {
				if (entityiterator instanceof LivingEntity _livEnt721 && !_livEnt721.level().isClientSide())
					_livEnt721.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("You feel water filling your lungs"), true);
				DeathNoteModMod.queueServerWork(800, () -> {
					{
						Entity _ent = entityiterator;
						if (_ent.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.DROWN));
							_ent.hurtServer(_serverLevel, _dsrc, (float) 1000);
						}
					}
					if (entityiterator instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
									.get(Identifier.parse("death_note_mod:kiras_judgement"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
					if (entity instanceof ServerPlayer _player) {
						Level playerLevel = _player.level();
						if (playerLevel instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
				});
			}
			// The last mark in the loop body.
			if (entity instanceof Player _plrCldCheck749 && _plrCldCheck749.containerMenu instanceof PageGUIMenu)
				closePage = true;
		}
		if (closePage && entity instanceof Player _player)
			_player.closeContainer();
	}

	/**
	 * Sets up an arrow and returns the same object. The owner is set even when null, and the base
	 * damage is always set. Silence, 100 seconds of fire and the crit flag are only applied when
	 * their flag is true; false leaves the arrow's own default.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles,
			AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.igniteForSeconds(100);
		if (particles)
			entityToSpawn.setCritArrow(true);
		// The pickup rule is written straight to the field.
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	/**
	 * Builds the weapon stack an arrow is created with. A knockback or pierce level of zero or
	 * less adds no enchantment. pierceLevel is a byte, so it cannot exceed 127. getOrThrow throws
	 * if the enchantment is missing from the registry.
	 */
	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte pierceLevel) {
		ItemStack itemstack = new ItemStack(Items.ARROW);
		// Enchantment levels are passed through as given, so 1 gives Knockback I.
		if (knockback > 0)
			itemstack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		if (pierceLevel > 0)
			itemstack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), pierceLevel);
		return itemstack;
	}
}
