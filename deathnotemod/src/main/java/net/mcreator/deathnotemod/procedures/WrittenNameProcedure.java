/*
 * Turns a name and a cause of death typed on the writer's open page into delayed harm for each
 * player in the level whose display name equals that name. The loop tests one branch per accepted
 * cause text. A matching branch applies an influence effect, often warns on the action bar, and
 * queues a task through DeathNoteModMod.queueServerWork. That task later applies the cause's
 * effect and damage, then awards one advancement to the target and one to the writer. A local
 * closePage flag is acted on only after the loop, because every branch reads the page's menu
 * state. Two private helpers prepare the arrow for the arrow causes.
 */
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

/**
 * Has only static methods and no fields, so separate calls share no state. What one call needs
 * lives in its arguments, its local closePage flag and the objects each queued lambda captures.
 * execute is the only public method, and both private helpers are used only by the Shot and Shot
 * by Arrow tasks.
 */
public class WrittenNameProcedure {
	/**
	 * Handles a written page for the writer `entity`. Each online player whose display name equals
	 * the typed "WriteNames" text gets a delayed death chosen by the typed "causesofdeath" text.
	 * x, y and z are the call's position, not the target's. The Falling branches teleport to its x
	 * and z, and the Sonic Boom branch puts its particles there. A null writer returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Most tests below use instanceof, which is simply false for null. The Suicide branch,
		// however, calls entity.getAttachedOrCreate directly, and the queued tasks use entity as
		// the writer. The null case therefore has to end the call before the loop starts.
		if (entity == null)
			return;
		// The online player list is copied first, so players added or removed while the body runs
		// do not disturb the iteration. Only players are candidates, so other living entities are
		// never matched by name.
		// Every check reads the typed name and cause from the writer's open page, so the page is
		// only marked to close here and is closed once every player has been checked.
		boolean closePage = false;
		// world.players() gives the players of this level, so someone in another dimension is not
		// a candidate even when the name fits. A writer standing in this level is a candidate too,
		// so writing one's own display name targets oneself. Two players sharing a display name
		// are both matched. Every cause literal tested below is distinct, so one call starts at
		// most one cause branch per target.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			// The typed name must equal the target's display name string exactly, case and spacing
			// included, and that string can carry team prefixes or suffixes. Leaving the cause
			// blank gives the same delayed heart attack as "Heart Attack".
			if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu1
							? _menu1.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _plr2 && _plr2.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu2
									? _menu2.getMenuState(0, "causesofdeath", "")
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
					// When the task runs, the one-tick HEART_ATTACK_EFFECT at amplifier 100 is
					// added just before the damage, so it is in place when the hit lands. The
					// client-side test lets only the server's copy of the target receive it.
					if (entityiterator instanceof LivingEntity _livEnt26 && !_livEnt26.level().isClientSide())
						_livEnt26.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.HEART_ATTACK_EFFECT, 1, 100, false, false));
					// hurtServer needs a ServerLevel, so a target whose level is not one takes
					// no damage here.
					if (entityiterator.level() instanceof ServerLevel _serverLevel) {
						// getOrThrow throws when the damage type is not registered. A data
						// pack without this key therefore fails inside the queued task, after
						// the target has already been warned.
						DamageSource _dsrc = new DamageSource(
								world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
										Identifier.parse("death_note_mod:heart_attack_damage"))));
						// A flat 100 damage of the mod's own type. The result of hurtServer is
						// ignored, so the advancements below are awarded whether or not the
						// hit took effect.
						entityiterator.hurtServer(_serverLevel, _dsrc, 100);
					}
					// The target gets "kiras_judgement" as soon as the task runs, right after the
					// damage call, whatever its outcome.
					if (entityiterator instanceof ServerPlayer _player) {
						// The advancement list is reached through the server, and the player's
						// ServerLevel is the route to that server, so the lookup needs this
						// pattern match.
						if (_player.level() instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements()
									.get(Identifier.parse("death_note_mod:kiras_judgement"));
							// A null holder means the advancement is not loaded, and the award is
							// then skipped without error.
							if (_adv != null) {
								// getOrStartProgress returns the player's record for this
								// advancement and creates an empty one when none exists yet, so
								// the isDone test works even for a player who never started it.
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								// Awarding every remaining criterion completes the advancement.
								// The isDone check keeps an already finished one from being
								// awarded again.
								if (!_ap.isDone()) {
									// Each award call grants one named criterion. Once the last
									// one is granted the advancement is done, so a later task for
									// the same player finds isDone true and grants nothing.
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
					// The writer gets "kira" in the same task as the target's award. It only
					// happens for a server-side player writer.
					if (entity instanceof ServerPlayer _player) {
						// The writer used here is the object captured when the page was handled,
						// not whoever has a page open when the task runs. With several matched
						// targets each task tries to award kira. After the first completes it, the
						// isDone test makes the rest do nothing.
						if (_player.level() instanceof ServerLevel _serverLevel) {
							AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("death_note_mod:kira"));
							if (_adv != null) {
								// A writer who names themself is both target and writer in one
								// task, so that player can earn kiras_judgement and kira from the
								// same death.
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
					&& ((entity instanceof Player _plr29 && _plr29.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu29
							? _menu29.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _plr30 && _plr30.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu30
									? _menu30.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Heart Attack")))) {
				// This branch is entered only when the cause reads exactly "Heart Attack". A text
				// such as "heart attack", or one with a trailing space, matches neither this test
				// nor the blank one and starts no death in any branch.
				if (entityiterator instanceof LivingEntity _livEnt31 && !_livEnt31.level().isClientSide())
					_livEnt31.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
				// The warning goes to the target only, and only when it is a ServerPlayer. The
				// writer is shown nothing here.
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("your chest clenches up"), true);
				// Every matching call queues its own task, so the same name written on two pages
				// schedules two deaths. The second task still runs its damage and awards even if
				// the first has already killed the target.
				DeathNoteModMod.queueServerWork(800, () -> {
					if (entityiterator instanceof LivingEntity _livEnt54 && !_livEnt54.level().isClientSide())
						_livEnt54.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.HEART_ATTACK_EFFECT, 1, 100, false, false));
					// The damage type is looked up in the registry of the world captured from
					// execute, while the hit itself is applied in the target's current level.
					if (entityiterator.level() instanceof ServerLevel _serverLevel) {
						DamageSource _dsrc = new DamageSource(
								world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
										Identifier.parse("death_note_mod:heart_attack_damage"))));
						// 100 points is five times the 20 health of a default player. Each cause
						// before the poison ones uses this same figure.
						entityiterator.hurtServer(_serverLevel, _dsrc, 100);
					}
					// The target's award comes after the damage call in the same task, so it is
					// granted to a player who has just been hit, whether or not that player died.
					if (entityiterator instanceof ServerPlayer _player) {
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// This mark follows each branch of the first group. Nothing in the loop sets closePage
			// back to false, so once it is true the later marks in the same call change nothing.
			if (entity instanceof Player _plrCldCheck57 && _plrCldCheck57.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// "Suicide" is the only branch that also depends on a variable of the writer.
			if (entity instanceof Player _plrCldCheck58 && _plrCldCheck58.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _plr58 && _plr58.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu58
							? _menu58.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _plr59 && _plr59.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu59
									? _menu59.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Suicide")))) {
				// Suicide keeps the amplifier-100 influence of the heart attack branches. It gives
				// that influence before the writer's variable is tested below, so the target gets
				// it even when no death is queued.
				if (entityiterator instanceof LivingEntity _livEnt60 && !_livEnt60.level().isClientSide())
					_livEnt60.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
				// The Suicide warning text differs from the heart attack one. It is likewise sent
				// whether or not the writer's variable lets the task be queued.
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("Thoughts of death flood your mind"), true);
				// This reads the writer's variable, not the target's, and getAttachedOrCreate
				// makes a default set when none is attached. For any value other than 0.0, the
				// target still gets the influence effect and the message but no delayed death.
				if (entity.getAttachedOrCreate(DeathNoteModModVariables.PLAYER_VARIABLES).heart_attack == 0.0) {
					// The writer's heart_attack value is read once, when the page is handled. A
					// change made afterwards neither cancels a task already queued here nor queues
					// one that was skipped.
					DeathNoteModMod.queueServerWork(800, () -> {
						// One-tick effect, then 100 suicide_damage, both in the same task.
						if (entityiterator instanceof LivingEntity _livEnt84 && !_livEnt84.level().isClientSide())
							_livEnt84.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.SUICIDE_EFFECT, 1, 100, false, false));
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							// suicide_damage is looked up by id in the captured world's registry
							// each time a task runs. The amount, 100, matches the heart attack
							// branches.
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
											Identifier.parse("death_note_mod:suicide_damage"))));
							entityiterator.hurtServer(_serverLevel, _dsrc, 100);
						}
						// Both awards sit inside this task, so when the writer's variable is not
						// 0.0, neither the target nor the writer gets an advancement from a
						// Suicide entry.
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// The page is marked even when the Suicide branch queued no death, since this test
			// only checks the open menu type.
			if (entity instanceof Player _plrCldCheck87 && _plrCldCheck87.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// "Falling" and "Fell" behave the same way and differ only in the typed text.
			if (entity instanceof Player _plrCldCheck88 && _plrCldCheck88.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _plr88 && _plr88.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu88
							? _menu88.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _plr89 && _plr89.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu89
									? _menu89.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Falling")))) {
				// Falling and Fell use amplifier 100 for the influence, as the earlier branches
				// do, and both show the same warning before the move.
				if (entityiterator instanceof LivingEntity _livEnt90 && !_livEnt90.level().isClientSide())
					_livEnt90.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("You feel the urge to climb high"), true);
				// x and z are captured from execute's parameters at writing time. Example: a call
				// at x 120.5, z -40.2 sends the target to (120.5, 50, -40.2) when the task runs,
				// wherever the target is standing by then.
				DeathNoteModMod.queueServerWork(800, () -> {
					// Y is fixed at 50, and x and z come from execute's arguments. The target
					// is moved to the call position, not above its own spot.
					entityiterator.teleportTo((x), (50), (z));
					// For a ServerPlayer, connection.teleport also sends the new position to the
					// player's client. It keeps the yaw and pitch read from the entity just after
					// the move.
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((x), (50), (z), entityiterator.getYRot(), entityiterator.getXRot());
					// No block at (x, 50, z) is tested before the move. The fall_damage hit is
					// applied in the target's level after it.
					if (entityiterator.level() instanceof ServerLevel _serverLevel) {
						// The death comes from this direct hit, not from a real fall after the
						// teleport. The hit follows the teleport within the same task.
						DamageSource _dsrc = new DamageSource(
								world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
										.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:fall_damage"))));
						entityiterator.hurtServer(_serverLevel, _dsrc, 100);
					}
					if (entityiterator instanceof ServerPlayer _player) {
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// This mark comes after Falling and before the Fell test. Fell carries its own mark
			// inside its body instead.
			if (entity instanceof Player _plrCldCheck122 && _plrCldCheck122.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// Same teleport and fall_damage as "Falling".
			if (entity instanceof Player _plrCldCheck123 && _plrCldCheck123.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _plr123 && _plr123.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu123
							? _menu123.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _plr124 && _plr124.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu124
									? _menu124.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Fell")))) {
				// Fell gives the same amplifier-100 influence and warning as Falling. The two
				// differ only in the cause text and in where the close mark sits.
				if (entityiterator instanceof LivingEntity _livEnt125 && !_livEnt125.level().isClientSide())
					_livEnt125.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("You feel the urge to climb high"), true);
				// The task repeats Falling's steps in the same order: teleport to the call's x and
				// z at height 50, client sync, 100 fall_damage, then both awards.
				DeathNoteModMod.queueServerWork(800, () -> {
					// The same call-position teleport as in the Falling branch.
					entityiterator.teleportTo((x), (50), (z));
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((x), (50), (z), entityiterator.getYRot(), entityiterator.getXRot());
					if (entityiterator.level() instanceof ServerLevel _serverLevel) {
						DamageSource _dsrc = new DamageSource(
								world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
										.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:fall_damage"))));
						entityiterator.hurtServer(_serverLevel, _dsrc, 100);
					}
					if (entityiterator instanceof ServerPlayer _player) {
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
			if ((entity instanceof Player _plr153 && _plr153.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu153
					? _menu153.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				// The match is exact and case sensitive, so "smite" starts nothing, though the
				// close mark below still runs for the matched name.
				if ((entity instanceof Player _plr154 && _plr154.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu154
						? _menu154.getMenuState(0, "causesofdeath", "")
						: "").equals("Smite")) {
					// This branch sends no action-bar message, and neither does Struck By
					// Lightning.
					if (entityiterator instanceof LivingEntity _livEnt155 && !_livEnt155.level().isClientSide())
						_livEnt155.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					// Smite waits a single 800-tick delay, half of what Struck By Lightning waits
					// before the same bolt and damage.
					DeathNoteModMod.queueServerWork(800, () -> {
						// On a world that is not a ServerLevel no bolt spawns, but the damage and
						// awards below still run.
						if (world instanceof ServerLevel _level) {
							// The bolt goes to the bottom center of the target's block as it
							// stands when the task runs, not where it stood at writing time.
							LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
							// BlockPos.containing floors each coordinate, and atBottomCenterOf
							// adds 0.5 to x and z. Example: a target at (10.7, 64.0, -3.2) is in
							// block (10, 64, -4), so the bolt lands at (10.5, 64.0, -3.5).
							entityToSpawn.snapTo(Vec3.atBottomCenterOf(BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ())));
							// A visual-only bolt does no damage and starts no fire. The kill comes
							// from the smite_damage hit below.
							entityToSpawn.setVisualOnly(true);
							// Adding the bolt to the level puts the strike into the world where
							// clients can see it.
							_level.addFreshEntity(entityToSpawn);
						}
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
											.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:smite_damage"))));
							// Smite and Struck By Lightning both hit for 100 of smite_damage,
							// resolved by id through the captured world's registry.
							entityiterator.hurtServer(_serverLevel, _dsrc, 100);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// Struck By Lightning uses the same nested name-then-cause layout as Smite.
			if ((entity instanceof Player _plr184 && _plr184.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu184
					? _menu184.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				// Like Smite, this branch sends no warning, so the influence effect is the only
				// sign the target gets during the wait.
				if ((entity instanceof Player _plr185 && _plr185.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu185
						? _menu185.getMenuState(0, "causesofdeath", "")
						: "").equals("Struck By Lightning")) {
					// The influence lasts 800 ticks, only half of the two queued delays before the
					// strike.
					if (entityiterator instanceof LivingEntity _livEnt186 && !_livEnt186.level().isClientSide())
						_livEnt186.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					// the strike happens after two queued delays in a row
					DeathNoteModMod.queueServerWork(800, () -> DeathNoteModMod.queueServerWork(800, () -> {
						// The inner task is queued only when the outer one runs. The bolt and
						// damage therefore arrive 800 + 800 = 1600 ticks after writing, or 80
						// seconds at 20 ticks per second.
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
							entityToSpawn.snapTo(Vec3.atBottomCenterOf(BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ())));
							entityToSpawn.setVisualOnly(true);
							_level.addFreshEntity(entityToSpawn);
						}
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							// Struck By Lightning uses the same smite_damage type as Smite.
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
											.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:smite_damage"))));
							entityiterator.hurtServer(_serverLevel, _dsrc, 100);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			if ((entity instanceof Player _plr222 && _plr222.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu222
					? _menu222.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				// The cause text must be exactly "Explodes". Texts such as "Explode" or "explodes"
				// start none of the three explosion tasks.
				if ((entity instanceof Player _plr223 && _plr223.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu223
						? _menu223.getMenuState(0, "causesofdeath", "")
						: "").equals("Explodes")) {
					// Amplifier 100 is used here, as in every cause up to the fire ones; the
					// poison branches switch to 1.
					if (entityiterator instanceof LivingEntity _livEnt224 && !_livEnt224.level().isClientSide())
						_livEnt224.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					// All three explosion texts share this warning, shown on the action bar to a
					// ServerPlayer target.
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel hot inside"), true);
					// Each matched explosion cause queues its own blast. Two players with the same
					// name therefore get two power 10 blasts, one centered on each of them.
					DeathNoteModMod.queueServerWork(800, () -> {
						// A one-tick effect set just before the explosion damage.
						if (entityiterator instanceof LivingEntity _livEnt239 && !_livEnt239.level().isClientSide())
							_livEnt239.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.EXPLOSION_EFFECT, 1, 100, false, false));
						// EXPLOSION is the vanilla damage type key from DamageTypes, not a mod id.
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.EXPLOSION));
							entityiterator.hurtServer(_serverLevel, _dsrc, 100);
						}
						// The blast comes after the 100 damage and is centered on the target's
						// position when the task runs. Power 10 with TNT interaction can break
						// blocks. A null source credits no entity.
						if (world instanceof Level _level) {
							// The blast position is read after the hit, so it is wherever the
							// target's entity stands at that moment, even if the hit has already
							// killed it.
							if (!_level.isClientSide()) {
								// Power 10 is two and a half times a TNT blast's power 4. The TNT
								// interaction setting decides how the blast treats the blocks it
								// reaches.
								_level.explode(null, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 10, Level.ExplosionInteraction.TNT);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// "Explosion" is the second of the three explosion texts, and its body matches
			// Explodes step for step.
			if ((entity instanceof Player _plr253 && _plr253.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu253
					? _menu253.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _plr254 && _plr254.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu254
						? _menu254.getMenuState(0, "causesofdeath", "")
						: "").equals("Explosion")) {
					if (entityiterator instanceof LivingEntity _livEnt255 && !_livEnt255.level().isClientSide())
						_livEnt255.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel hot inside"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator instanceof LivingEntity _livEnt270 && !_livEnt270.level().isClientSide())
							_livEnt270.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.EXPLOSION_EFFECT, 1, 100, false, false));
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.EXPLOSION));
							entityiterator.hurtServer(_serverLevel, _dsrc, 100);
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.explode(null, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 10, Level.ExplosionInteraction.TNT);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// "Blew Up" is the third explosion text, written with a space and a capital U. Its
			// body again matches Explodes.
			if ((entity instanceof Player _plr284 && _plr284.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu284
					? _menu284.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _plr285 && _plr285.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu285
						? _menu285.getMenuState(0, "causesofdeath", "")
						: "").equals("Blew Up")) {
					if (entityiterator instanceof LivingEntity _livEnt286 && !_livEnt286.level().isClientSide())
						_livEnt286.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel hot inside"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator instanceof LivingEntity _livEnt301 && !_livEnt301.level().isClientSide())
							_livEnt301.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.EXPLOSION_EFFECT, 1, 100, false, false));
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.EXPLOSION));
							entityiterator.hurtServer(_serverLevel, _dsrc, 100);
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.explode(null, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 10, Level.ExplosionInteraction.TNT);
							}
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			if ((entity instanceof Player _plr315 && _plr315.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu315
					? _menu315.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				// Combustion, Fire and Burned are tested in that order, each against its exact
				// text.
				if ((entity instanceof Player _plr316 && _plr316.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu316
						? _menu316.getMenuState(0, "causesofdeath", "")
						: "").equals("Combustion")) {
					// The fire causes still use amplifier 100 for the influence.
					if (entityiterator instanceof LivingEntity _livEnt317 && !_livEnt317.level().isClientSide())
						_livEnt317.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					// All three fire texts share this warning.
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel a hot sensation in your body"), true);
					// The burn from igniteForSeconds(5) lasts 5 × 20 = 100 ticks. It is set before
					// the ON_FIRE hit in the same task.
					DeathNoteModMod.queueServerWork(800, () -> {
						// Sets the target alight for 5 seconds. The fire damage follows at
						// once in the same task.
						entityiterator.igniteForSeconds(5);
						// ON_FIRE is taken from the vanilla DamageTypes keys rather than looked up
						// by a mod id.
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.ON_FIRE));
							entityiterator.hurtServer(_serverLevel, _dsrc, 100);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// Fire repeats Combustion's influence, warning, ignition and 100 ON_FIRE hit.
			if ((entity instanceof Player _plr346 && _plr346.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu346
					? _menu346.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _plr347 && _plr347.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu347
						? _menu347.getMenuState(0, "causesofdeath", "")
						: "").equals("Fire")) {
					if (entityiterator instanceof LivingEntity _livEnt348 && !_livEnt348.level().isClientSide())
						_livEnt348.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel a hot sensation in your body"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						entityiterator.igniteForSeconds(5);
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.ON_FIRE));
							entityiterator.hurtServer(_serverLevel, _dsrc, 100);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// Burned repeats Combustion's body as well, with the same warning and task.
			if ((entity instanceof Player _plr377 && _plr377.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu377
					? _menu377.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _plr378 && _plr378.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu378
						? _menu378.getMenuState(0, "causesofdeath", "")
						: "").equals("Burned")) {
					if (entityiterator instanceof LivingEntity _livEnt379 && !_livEnt379.level().isClientSide())
						_livEnt379.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 100, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel a hot sensation in your body"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						entityiterator.igniteForSeconds(5);
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.ON_FIRE));
							entityiterator.hurtServer(_serverLevel, _dsrc, 100);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			if ((entity instanceof Player _plr408 && _plr408.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu408
					? _menu408.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				// The poison causes are the first to add a second effect, nausea, alongside the
				// influence before the wait.
				if ((entity instanceof Player _plr409 && _plr409.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu409
						? _menu409.getMenuState(0, "causesofdeath", "")
						: "").equals("Poison")) {
					// Poison, hunger, sonic and drowning branches use amplifier 1 (level 2) for
					// the influence instead of 100.
					if (entityiterator instanceof LivingEntity _livEnt410 && !_livEnt410.level().isClientSide())
						_livEnt410.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					// Nausea runs 800 ticks together with the influence during the wait.
					if (entityiterator instanceof LivingEntity _livEnt411 && !_livEnt411.level().isClientSide())
						_livEnt411.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 800, 1, true, false));
					// Poison and Poisoned share the woozy warning.
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You start to feel woozy"), true);
					// The task adds 800 ticks of POISON at amplifier 10 before the hit. A target
					// that survives the 1000 damage would keep taking poison damage from that
					// effect.
					DeathNoteModMod.queueServerWork(800, () -> {
						// Poison for 800 ticks at amplifier 10 (level 11) is applied in the same
						// task as the 1000 damage.
						if (entityiterator instanceof LivingEntity _livEnt436 && !_livEnt436.level().isClientSide())
							_livEnt436.addEffect(new MobEffectInstance(MobEffects.POISON, 800, 10, false, false));
						// death_note_mod:poison is a mod damage type looked up by id in the
						// captured world's registry.
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
											.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:poison"))));
							// 1000 rather than 100, as in all branches from here on.
							entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// Poisoned repeats Poison's influence, nausea, warning and task.
			if ((entity instanceof Player _plr439 && _plr439.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu439
					? _menu439.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _plr440 && _plr440.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu440
						? _menu440.getMenuState(0, "causesofdeath", "")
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
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
											.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:poison"))));
							entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			if ((entity instanceof Player _plr470 && _plr470.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu470
					? _menu470.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				// Starved, Hunger and Starvation are tested in that order, each against its exact
				// text.
				if ((entity instanceof Player _plr471 && _plr471.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu471
						? _menu471.getMenuState(0, "causesofdeath", "")
						: "").equals("Starved")) {
					// There is no nausea here; the influence alone, at amplifier 1, runs during
					// the wait.
					if (entityiterator instanceof LivingEntity _livEnt472 && !_livEnt472.level().isClientSide())
						_livEnt472.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					// All three hunger texts share the famished warning.
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You start to feel famished"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						// Hunger at amplifier 100, with 1000 vanilla STARVE damage in the same
						// task.
						if (entityiterator instanceof LivingEntity _livEnt484 && !_livEnt484.level().isClientSide())
							_livEnt484.addEffect(new MobEffectInstance(MobEffects.HUNGER, 800, 100, false, false));
						// STARVE is the vanilla damage type. The 1000 hit does not depend on the
						// player's food level, which the HUNGER effect added in the same task has
						// had no time to drain.
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.STARVE));
							entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// Hunger repeats Starved's body.
			if ((entity instanceof Player _plr501 && _plr501.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu501
					? _menu501.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _plr502 && _plr502.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu502
						? _menu502.getMenuState(0, "causesofdeath", "")
						: "").equals("Hunger")) {
					if (entityiterator instanceof LivingEntity _livEnt503 && !_livEnt503.level().isClientSide())
						_livEnt503.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You start to feel famished"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator instanceof LivingEntity _livEnt515 && !_livEnt515.level().isClientSide())
							_livEnt515.addEffect(new MobEffectInstance(MobEffects.HUNGER, 800, 100, false, false));
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.STARVE));
							entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// Starvation repeats Starved's body.
			if ((entity instanceof Player _plr532 && _plr532.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu532
					? _menu532.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _plr533 && _plr533.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu533
						? _menu533.getMenuState(0, "causesofdeath", "")
						: "").equals("Starvation")) {
					if (entityiterator instanceof LivingEntity _livEnt534 && !_livEnt534.level().isClientSide())
						_livEnt534.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You start to feel famished"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator instanceof LivingEntity _livEnt546 && !_livEnt546.level().isClientSide())
							_livEnt546.addEffect(new MobEffectInstance(MobEffects.HUNGER, 800, 100, false, false));
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.STARVE));
							entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			if ((entity instanceof Player _plr563 && _plr563.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu563
					? _menu563.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				// Sonic Boom sends no warning, so, as in Smite, the influence effect is the only
				// sign during the wait.
				if ((entity instanceof Player _plr564 && _plr564.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu564
						? _menu564.getMenuState(0, "causesofdeath", "")
						: "").equals("Sonic Boom")) {
					// The influence uses amplifier 1 here, with the same ambient and hidden flags
					// as the amplifier-100 influences.
					if (entityiterator instanceof LivingEntity _livEnt565 && !_livEnt565.level().isClientSide())
						_livEnt565.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					// The particles go to execute's x, y and z, not to the target. Example: with a
					// call at (0, 64, 0), 100 particles appear around that point with offsets 3,
					// 3, 3 and speed 1, however far away the target is.
					DeathNoteModMod.queueServerWork(800, () -> {
						// Particles can only be sent through a ServerLevel, so on any other world
						// this step is skipped and the damage still follows.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SONIC_BOOM, (x), (y), (z), 100, 3, 3, 3, 1);
						// sonic_boom_damage is a mod damage type, resolved by id in the captured
						// world's registry.
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
											Identifier.parse("death_note_mod:sonic_boom_damage"))));
							entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			if ((entity instanceof Player _plr594 && _plr594.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu594
					? _menu594.getMenuState(0, "WriteNames", "")
					: "").equals(entityiterator.getDisplayName().getString())) {
				// Shot sends no warning to the target, and neither does Shot by Arrow.
				if ((entity instanceof Player _plr595 && _plr595.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu595
						? _menu595.getMenuState(0, "causesofdeath", "")
						: "").equals("Shot")) {
					if (entityiterator instanceof LivingEntity _livEnt596 && !_livEnt596.level().isClientSide())
						_livEnt596.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					// The arrow and the hit both come from one task, and the arrow is spawned
					// first.
					DeathNoteModMod.queueServerWork(800, () -> {
						{
							// The arrow is built in the target's current level, so it appears
							// wherever the target is when the task runs.
							Level projectileLevel = entityiterator.level();
							if (!projectileLevel.isClientSide()) {
								// The arrow has no owner, base damage 5, no silence, fire or crit
								// changes, and cannot be picked up. The throwaway Arrow only
								// supplies the default pickup stack. The weapon stack is an arrow
								// item with Knockback 1 and no Piercing.
								Projectile _entityToSpawn = initArrowProjectile(
										new Arrow(projectileLevel, 0, 0, 0, new Arrow(EntityType.ARROW, projectileLevel).getPickupItemStackOrigin(),
												createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)),
										null, 5, false, false, false, AbstractArrow.Pickup.DISALLOWED);
								// The arrow starts 0.1 below the target's eye and flies along the
								// target's own look direction at speed 1 with no inaccuracy. The
								// 1000 "shot" hit below is applied in the same task regardless.
								_entityToSpawn.setPos(entityiterator.getX(), entityiterator.getEyeY() - 0.1, entityiterator.getZ());
								// getLookAngle is a unit vector, so speed 1 moves the arrow one
								// block per tick along the target's gaze. Example: a target
								// looking straight down gives (0, -1, 0), and the arrow heads
								// downward.
								_entityToSpawn.shoot(entityiterator.getLookAngle().x, entityiterator.getLookAngle().y, entityiterator.getLookAngle().z, 1, 0);
								// Only added on the server side, because the level check above
								// skips client levels.
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
						// The 1000 hit is applied in the same task, before the new arrow has had a
						// tick to move, so the kill does not wait for the arrow to land.
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
											.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:shot"))));
							entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
					&& ((entity instanceof Player _plr626 && _plr626.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu626
							? _menu626.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _plr627 && _plr627.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu627
									? _menu627.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Shot by Arrow")))) {
				// Shot by Arrow uses amplifier 1 for the influence, as Shot does.
				if (entityiterator instanceof LivingEntity _livEnt628 && !_livEnt628.level().isClientSide())
					_livEnt628.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
				// The Shot by Arrow task is identical to "Shot".
				DeathNoteModMod.queueServerWork(800, () -> {
					{
						// The level, arrow and shot are set up exactly as in the Shot task, from
						// the target's state when this task runs.
						Level projectileLevel = entityiterator.level();
						if (!projectileLevel.isClientSide()) {
							Projectile _entityToSpawn = initArrowProjectile(
									new Arrow(projectileLevel, 0, 0, 0, new Arrow(EntityType.ARROW, projectileLevel).getPickupItemStackOrigin(),
											createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)),
									null, 5, false, false, false, AbstractArrow.Pickup.DISALLOWED);
							_entityToSpawn.setPos(entityiterator.getX(), entityiterator.getEyeY() - 0.1, entityiterator.getZ());
							_entityToSpawn.shoot(entityiterator.getLookAngle().x, entityiterator.getLookAngle().y, entityiterator.getLookAngle().z, 1, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					if (entityiterator.level() instanceof ServerLevel _serverLevel) {
						DamageSource _dsrc = new DamageSource(
								world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
										.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse("death_note_mod:shot"))));
						// The hit is the same 1000 shot damage as in Shot.
						entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
					}
					if (entityiterator instanceof ServerPlayer _player) {
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// The page is marked before the drowning group, from the menu type alone.
			if (entity instanceof Player _plrCldCheck656 && _plrCldCheck656.containerMenu instanceof PageGUIMenu)
				closePage = true;
			// "Drowning", "Drown" and "Drowned" share one behavior: 1000 vanilla DROWN damage with
			// no water involved.
			if (entity instanceof Player _plrCldCheck657 && _plrCldCheck657.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _plr657 && _plr657.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu657
							? _menu657.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _plr658 && _plr658.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu658
									? _menu658.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Drowning")))) {
				// Drowning uses amplifier 1 for the influence, as every 1000-damage cause does.
				if (entityiterator instanceof LivingEntity _livEnt659 && !_livEnt659.level().isClientSide())
					_livEnt659.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
				// The three drowning texts share this warning.
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("You feel water filling your lungs"), true);
				// Unlike most causes, this task adds no effect before the hit. It runs only the
				// damage and the two awards.
				DeathNoteModMod.queueServerWork(800, () -> {
					// DROWN is taken from the vanilla DamageTypes keys.
					if (entityiterator.level() instanceof ServerLevel _serverLevel) {
						DamageSource _dsrc = new DamageSource(
								world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.DROWN));
						entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
					}
					if (entityiterator instanceof ServerPlayer _player) {
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
					&& (entity instanceof Player _plr688 && _plr688.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu688
							? _menu688.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())) {
				if ((entity instanceof Player _plr689 && _plr689.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu689
						? _menu689.getMenuState(0, "causesofdeath", "")
						: "").equals("Drown")) {
					// Drown's influence, warning and task are the same as Drowning's.
					if (entityiterator instanceof LivingEntity _livEnt690 && !_livEnt690.level().isClientSide())
						_livEnt690.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
					if (entityiterator instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("You feel water filling your lungs"), true);
					DeathNoteModMod.queueServerWork(800, () -> {
						if (entityiterator.level() instanceof ServerLevel _serverLevel) {
							DamageSource _dsrc = new DamageSource(
									world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.DROWN));
							entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
						}
						if (entityiterator instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
							if (_player.level() instanceof ServerLevel _serverLevel) {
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
			// Drowned is tested like Drowning, with the menu type, name and cause joined in one
			// condition.
			if (entity instanceof Player _plrCldCheck719 && _plrCldCheck719.containerMenu instanceof PageGUIMenu
					&& ((entity instanceof Player _plr719 && _plr719.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu719
							? _menu719.getMenuState(0, "WriteNames", "")
							: "")
							.equals(entityiterator.getDisplayName().getString())
							&& ((entity instanceof Player _plr720 && _plr720.containerMenu instanceof DeathNoteModModMenus.MenuAccessor _menu720
									? _menu720.getMenuState(0, "causesofdeath", "")
									: "")
									.equals("Drowned")))) {
				if (entityiterator instanceof LivingEntity _livEnt721 && !_livEnt721.level().isClientSide())
					_livEnt721.addEffect(new MobEffectInstance(DeathNoteModModMobEffects.KIRAS_INFLUENCE, 800, 1, true, false));
				if (entityiterator instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("You feel water filling your lungs"), true);
				DeathNoteModMod.queueServerWork(800, () -> {
					if (entityiterator.level() instanceof ServerLevel _serverLevel) {
						DamageSource _dsrc = new DamageSource(
								world.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.DROWN));
						entityiterator.hurtServer(_serverLevel, _dsrc, 1000);
					}
					if (entityiterator instanceof ServerPlayer _player) {
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
						if (_player.level() instanceof ServerLevel _serverLevel) {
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
		// The page is closed once, after every candidate has been tested, so all branches saw the
		// same typed text. When world.players() is empty, the loop never runs, closePage stays
		// false and the page is left open.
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
		// A null shooter leaves the arrow with no owner.
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		// silent, fire and particles are all false in the Shot tasks, so these three setters do
		// not run there.
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.igniteForSeconds(100);
		if (particles)
			entityToSpawn.setCritArrow(true);
		// The pickup rule is written straight to the field.
		entityToSpawn.pickup = pickup;
		// The same object comes back typed as AbstractArrow, so the caller can store it as a
		// Projectile without another cast.
		return entityToSpawn;
	}

	/**
	 * Builds the weapon stack an arrow is created with. A knockback or pierce level of zero or
	 * less adds no enchantment. pierceLevel is a byte, so it cannot exceed 127. getOrThrow throws
	 * if the enchantment is missing from the registry.
	 */
	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte pierceLevel) {
		// A plain arrow item serves as the weapon stack, and only the enchantments below are added
		// to it.
		ItemStack itemstack = new ItemStack(Items.ARROW);
		// Enchantment levels are passed through as given, so 1 gives Knockback I.
		if (knockback > 0)
			itemstack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		// pierceLevel is widened from byte to int for the check and for enchant. A negative byte
		// such as (byte) 200, which is -56, adds nothing.
		if (pierceLevel > 0)
			itemstack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), pierceLevel);
		// A new stack is built on every call, so each arrow gets its own.
		return itemstack;
	}
}
