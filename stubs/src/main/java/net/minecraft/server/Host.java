// The stand-in host: Minecraft's server and its clients in one JVM, headless. It loads the mods
// as Fabric does (entrypoints from fabric.mod.json, then their data), keeps one client per
// joined player with copies of the server's entities, and carries out the console's verbs:
//   join NAME | NAME: text | /command | give NAME ITEM [COUNT] | summon NAME ENTITY | kill NAME
//   team TEAM | use NAME | type NAME N TEXT | click NAME N | key NAME KEY press|release
//   close NAME | tick N | status [NAME]
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;

public class Host {
	private static final List<Path> MOD_ROOTS = new ArrayList<>();
	private static final List<String> MOD_IDS = new ArrayList<>();
	private final MinecraftServer server;
	private final Map<String, Minecraft> clients = new LinkedHashMap<>();

	/**
	 * Loads the mods once per JVM, then starts a new server with their data.
	 */
	public static synchronized Host start() {
		if (MOD_IDS.isEmpty())
			loadMods();
		return new Host();
	}

	public static List<String> modIds() {
		return MOD_IDS;
	}

	/** The game's own registrations first, then every main entrypoint, then every client one. */
	private static void loadMods() {
		List.of(SoundEvents.LIGHTNING_BOLT_THUNDER, Items.AIR, EntityType.PLAYER, MobEffects.POISON, ParticleTypes.SONIC_BOOM, CreativeModeTabs.FOOD_AND_DRINKS);
		List<JsonObject> entrypoints = new ArrayList<>();
		try {
			for (URL url : Collections.list(Host.class.getClassLoader().getResources("fabric.mod.json"))) {
				Path root = root(url.toURI());
				JsonObject mod = readJson(root.resolve("fabric.mod.json"));
				MOD_ROOTS.add(root);
				MOD_IDS.add(mod.get("id").getAsString());
				entrypoints.add(mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject());
			}
			for (JsonObject mod : entrypoints)
				for (Object entrypoint : instances(mod, "main"))
					((ModInitializer) entrypoint).onInitialize();
			for (JsonObject mod : entrypoints)
				for (Object entrypoint : instances(mod, "client"))
					((ClientModInitializer) entrypoint).onInitializeClient();
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load the mods", e);
		}
	}

	private static List<Object> instances(JsonObject entrypoints, String kind) throws ReflectiveOperationException {
		List<Object> instances = new ArrayList<>();
		if (entrypoints.has(kind))
			for (JsonElement name : entrypoints.getAsJsonArray(kind))
				instances.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
		return instances;
	}

	private static Path root(URI fabricModJson) throws IOException {
		if (!fabricModJson.getScheme().equals("jar"))
			return Path.of(fabricModJson).getParent();
		try {
			return FileSystems.getFileSystem(fabricModJson).getPath("/");
		} catch (FileSystemNotFoundException e) {
			return FileSystems.newFileSystem(fabricModJson, Map.of()).getPath("/");
		}
	}

	private static JsonObject readJson(Path path) throws IOException {
		try (Reader reader = Files.newBufferedReader(path)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	/** Each data/NAMESPACE/KIND/ID.json file of every mod, by its id. */
	private static Map<Identifier, JsonObject> modData(String kind) throws IOException {
		Map<Identifier, JsonObject> data = new LinkedHashMap<>();
		for (Path root : MOD_ROOTS) {
			Path dataDir = root.resolve("data");
			if (!Files.isDirectory(dataDir))
				continue;
			try (Stream<Path> namespaces = Files.list(dataDir)) {
				for (Path namespace : namespaces.sorted().toList()) {
					Path dir = namespace.resolve(kind);
					if (!Files.isDirectory(dir))
						continue;
					try (Stream<Path> files = Files.list(dir)) {
						// Reads only files directly in the folder; the game also loads files in
						// subfolders, keeping the folder in the id path.
						for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
							String name = file.getFileName().toString();
							data.put(Identifier.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""), name.substring(0, name.length() - 5)), readJson(file));
						}
					}
				}
			}
		}
		return data;
	}

	private Host() {
		RegistryAccess registryAccess = new RegistryAccess();
		Registry<DamageType> damageTypes = registryAccess.add(Registries.DAMAGE_TYPE);
		for (ResourceKey<DamageType> key : DamageTypes.VANILLA)
			Registry.register(damageTypes, key, new DamageType(key.identifier().getPath(), 0.1f));
		Registry<Enchantment> enchantments = registryAccess.add(Registries.ENCHANTMENT);
		// Only these two enchantments exist; the game registers every vanilla enchantment from its
		// data.
		Registry.register(enchantments, Enchantments.KNOCKBACK, new Enchantment(2));
		Registry.register(enchantments, Enchantments.PIERCING, new Enchantment(4));
		Map<Identifier, AdvancementHolder> advancements = new LinkedHashMap<>();
		try {
			// A missing exhaustion reads as 0 here; the game's damage type codec requires the
			// field.
			modData("damage_type").forEach((id, json) -> Registry.register(damageTypes, ResourceKey.create(Registries.DAMAGE_TYPE, id),
					new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0)));
			modData("advancement").forEach((id, json) -> advancements.put(id, advancement(id, json)));
		} catch (IOException e) {
			throw new IllegalStateException("Could not read the mods' data", e);
		}
		this.server = new MinecraftServer(registryAccess, new ServerAdvancementManager(advancements));
	}

	/** Criteria with their trigger; for inventory_changed, the item ids it waits for. */
	private static AdvancementHolder advancement(Identifier id, JsonObject json) {
		// Keeps only each criterion's trigger and item ids; parent, display, rewards and
		// requirements are not read, and other criterion conditions are ignored.
		Map<String, AdvancementHolder.Criterion> criteria = new LinkedHashMap<>();
		for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("criteria").entrySet()) {
			JsonObject criterion = entry.getValue().getAsJsonObject();
			Set<Identifier> items = new TreeSet<>();
			JsonObject conditions = criterion.getAsJsonObject("conditions");
			if (conditions != null && conditions.has("items")) {
				for (JsonElement predicate : conditions.getAsJsonArray("items")) {
					JsonElement ids = predicate.getAsJsonObject().get("items");
					for (JsonElement item : ids.isJsonArray() ? ids.getAsJsonArray() : single(ids))
						items.add(Identifier.parse(item.getAsString()));
				}
			}
			criteria.put(entry.getKey(), new AdvancementHolder.Criterion(Identifier.parse(criterion.get("trigger").getAsString()), items));
		}
		return new AdvancementHolder(id, criteria);
	}

	private static JsonArray single(JsonElement element) {
		JsonArray array = new JsonArray();
		array.add(element);
		return array;
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerPlayer player(String name) {
		return server.getPlayerList().getPlayerByName(name);
	}

	public Minecraft client(String name) {
		return clients.get(name);
	}

	/**
	 * Carries out one console line and returns what the console shows. Whatever a line breaks is
	 * reported, and the host goes on.
	 */
	public String run(String line) {
		line = line.trim();
		if (line.isEmpty())
			return "";
		try {
			String output = dispatch(line);
			syncClients();
			for (Minecraft client : clients.values())
				client.runAs(client::renderFrame);
			return output;
		} catch (HostException e) {
			return e.getMessage();
		} catch (RuntimeException e) {
			return "Error: " + e;
		}
	}

	private String dispatch(String line) {
		if (line.startsWith("/"))
			return command(server.createCommandSourceStack(), line.substring(1), null);
		int colon = line.indexOf(": ");
		if (colon > 0 && !line.substring(0, colon).contains(" "))
			return say(named(line.substring(0, colon)), line.substring(colon + 2));
		String[] words = line.split("\\s+");
		String verb = words[0];
		switch (verb) {
		case "join":
			return join(arg(words, 1, "join NAME"));
		case "give":
			return give(named(arg(words, 1, "give NAME ITEM [COUNT]")), arg(words, 2, "give NAME ITEM [COUNT]"), words.length > 3 ? number(words[3]) : 1);
		case "summon":
			return summon(named(arg(words, 1, "summon NAME ENTITY")), arg(words, 2, "summon NAME ENTITY"));
		case "kill":
			ServerPlayer victim = named(arg(words, 1, "kill NAME"));
			victim.kill(server.overworld());
			return "Killed " + victim;
		case "team":
			server.getScoreboard().addPlayerTeam(arg(words, 1, "team TEAM"));
			return "Created team " + words[1];
		case "use":
			return use(named(arg(words, 1, "use NAME")));
		case "type":
			String[] typed = line.split("\\s+", 4);
			return type(arg(words, 1, "type NAME N TEXT"), number(arg(words, 2, "type NAME N TEXT")), typed.length > 3 ? typed[3] : "");
		case "click":
			return click(arg(words, 1, "click NAME N"), number(arg(words, 2, "click NAME N")));
		case "key":
			return key(arg(words, 1, "key NAME KEY press|release"), arg(words, 2, "key NAME KEY press|release"), arg(words, 3, "key NAME KEY press|release"));
		case "close":
			return close(arg(words, 1, "close NAME"));
		case "tick":
			return tick(number(arg(words, 1, "tick N")));
		case "status":
			return words.length > 1 ? status(List.of(named(words[1]))) : status(server.getPlayerList().getPlayers());
		default:
			throw new HostException("Unknown verb '" + verb + "'. Verbs: join, NAME: text, /command, give, summon, kill, team, use, type, click, key, close, tick, status, quit");
		}
	}

	private static String arg(String[] words, int index, String usage) {
		if (words.length <= index)
			throw new HostException("Usage: " + usage);
		return words[index];
	}

	private static int number(String word) {
		try {
			return Integer.parseInt(word);
		} catch (NumberFormatException e) {
			throw new HostException("Not a number: " + word);
		}
	}

	private ServerPlayer named(String name) {
		ServerPlayer player = server.getPlayerList().getPlayerByName(name);
		if (player == null)
			throw new HostException("No player named " + name);
		return player;
	}

	private Minecraft clientWithScreen(String name) {
		Minecraft client = clients.get(named(name).getName().getString());
		if (client.screen == null)
			throw new HostException(name + " has no screen open");
		return client;
	}

	/** The player appears at the world spawn, its client connects, then the join listeners run. */
	private String join(String name) {
		if (server.getPlayerList().getPlayerByName(name) != null)
			throw new HostException(name + " is already on the server");
		ServerPlayer player = new ServerPlayer(server, server.overworld(), name);
		player.setPos(0.5, 64, 0.5);
		clients.put(name, new Minecraft(player));
		server.getPlayerList().getPlayers().add(player);
		server.overworld().addFreshEntity(player);
		syncClients();
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.connection, payload -> ServerPlayNetworking.send(player, payload), server);
		return name + " joined the game";
	}

	private String say(ServerPlayer player, String text) {
		if (text.startsWith("/"))
			return command(new CommandSourceStack(player.level() instanceof ServerLevel level ? level : server.overworld(), player.position(), player), text.substring(1), player);
		PlayerChatMessage message = new PlayerChatMessage(Component.literal(text));
		if (!ServerMessageEvents.ALLOW_CHAT_MESSAGE.invoker().allowChatMessage(message, player, new ChatType.Bound(player.getDisplayName())))
			return "The message was blocked";
		String chat = "<" + player + "> " + message.decoratedContent().getString();
		server.getPlayerList().broadcastSystemMessage(Component.literal(chat), false);
		return chat;
	}

	private String command(CommandSourceStack source, String command, ServerPlayer player) {
		try {
			server.getCommands().execute(command, source);
			return "Ran /" + command + (player == null ? "" : " as " + player);
		} catch (CommandSyntaxException e) {
			if (player != null)
				player.sendSystemMessage(Component.literal(e.getMessage()));
			return e.getMessage();
		}
	}

	private String give(ServerPlayer player, String itemId, int count) {
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(itemId));
		if (item == null || item == Items.AIR)
			throw new HostException("Unknown item " + itemId);
		if (count < 1)
			throw new HostException("Count must be at least 1");
		ItemStack stack = new ItemStack(item, count);
		player.getInventory().add(stack);
		return "Gave " + (count - stack.getCount()) + " " + item + " to " + player + (stack.isEmpty() ? "" : "; " + stack.getCount() + " did not fit");
	}

	private String summon(ServerPlayer player, String typeId) {
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(typeId));
		if (type == null)
			throw new HostException("Unknown entity type " + typeId);
		Entity entity = type.create(player.level(), EntitySpawnReason.COMMAND);
		if (entity == null)
			throw new HostException(typeId + " can't be summoned");
		entity.setPos(player.getX(), player.getY(), player.getZ());
		player.level().addFreshEntity(entity);
		return "Summoned " + entity;
	}

	private String use(ServerPlayer player) {
		ItemStack stack = player.getMainHandItem();
		if (stack.isEmpty())
			return player + " has nothing in the main hand";
		return player + " used " + stack.getItem() + ": " + stack.use(player.level(), player, InteractionHand.MAIN_HAND);
	}

	private String type(String name, int index, String text) {
		Minecraft client = clientWithScreen(name);
		List<EditBox> fields = client.screen.children().stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).toList();
		if (index < 0 || index >= fields.size())
			throw new HostException(client.screen.getClass().getSimpleName() + " has no text field " + index + " (it has " + fields.size() + ")");
		fields.forEach(field -> field.setFocused(field == fields.get(index)));
		client.runAs(() -> fields.get(index).setValue(text));
		return "Typed '" + text + "' into text field " + index + " of " + client.screen.getClass().getSimpleName();
	}

	private String click(String name, int index) {
		Minecraft client = clientWithScreen(name);
		String screen = client.screen.getClass().getSimpleName();
		List<Button> buttons = client.screen.children().stream().filter(Button.class::isInstance).map(Button.class::cast).toList();
		if (index < 0 || index >= buttons.size())
			throw new HostException(screen + " has no button " + index + " (it has " + buttons.size() + ")");
		client.runAs(buttons.get(index)::onPress);
		return "Clicked button " + index + " of " + screen;
	}

	private String key(String name, String keyName, String action) {
		Minecraft client = clients.get(named(name).getName().getString());
		KeyMapping key = KeyBindingHelper.get(keyName);
		if (key == null)
			throw new HostException("No key mapping named " + keyName);
		if (!action.equals("press") && !action.equals("release"))
			throw new HostException("Usage: key NAME KEY press|release");
		client.runAs(() -> key.setDown(action.equals("press")));
		return name + " " + (action.equals("press") ? "pressed " : "released ") + keyName;
	}

	private String close(String name) {
		Minecraft client = clientWithScreen(name);
		String screen = client.screen.getClass().getSimpleName();
		client.runAs(() -> client.player.closeContainer());
		return name + " closed " + screen;
	}

	private String tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			syncClients();
		}
		return "Ticked " + ticks + " (server tick " + server.getTickCount() + ")";
	}

	/**
	 * What a client is told of the server's entities: new ones are copied into its level (its
	 * own player is its LocalPlayer), known ones take the server's state, removed ones go.
	 */
	private void syncClients() {
		// Copies only the overworld, and every entity in it to every client whatever the distance;
		// the game sends each client only the entities its player tracks.
		ServerLevel serverLevel = server.overworld();
		for (Minecraft client : clients.values()) {
			ClientLevel level = client.level;
			for (Entity copy : level.getEntities())
				if (serverLevel.getEntity(copy.getId()) == null)
					level.removeEntity(copy);
			for (Entity entity : serverLevel.getEntities()) {
				Entity copy = level.getEntity(entity.getId());
				if (copy != null) {
					entity.syncTo(copy);
					continue;
				}
				Entity created = entity == client.getConnection().getPlayer() ? client.player
						: entity instanceof Player player ? new RemotePlayer(level, player.getName().getString()) : entity.getType().create(level, EntitySpawnReason.LOAD);
				created.setId(entity.getId());
				entity.syncTo(created);
				client.runAs(() -> level.addFreshEntity(created));
			}
		}
	}

	private String status(List<ServerPlayer> players) {
		StringBuilder out = new StringBuilder();
		for (ServerPlayer player : players) {
			out.append(player).append(": ").append(player.isDeadOrDying() ? "dead (" + player.getDeathSource() + ")" : "alive")
					.append(String.format(", health %.1f/%.1f, at %.1f %.1f %.1f%n", player.getHealth(), player.getMaxHealth(), player.getX(), player.getY(), player.getZ()));
			out.append("  effects: ").append(player.getActiveEffects()).append('\n');
			out.append("  inventory: ").append(player.getInventory()).append('\n');
			out.append("  menu: ").append(player.containerMenu == player.inventoryMenu ? "inventory" : describe(player.containerMenu)).append('\n');
			Minecraft client = clients.get(player.getName().getString());
			out.append("  screen: ").append(client.screen == null ? "none" : client.screen.getClass().getSimpleName() + " " + client.screen.children()).append('\n');
			out.append("  advancements: ").append(player.getAdvancements().getDone()).append('\n');
			out.append("  shown:").append(player.shown.isEmpty() ? " nothing" : "").append('\n');
			player.shown.forEach(shown -> out.append("    ").append(shown).append('\n'));
		}
		Minecraft viewer = players.isEmpty() ? null : clients.get(players.get(0).getName().getString());
		out.append("entities:\n");
		for (Entity entity : server.overworld().getEntities()) {
			if (entity instanceof Player)
				continue;
			out.append("  ").append(entity);
			if (entity instanceof LivingEntity living)
				out.append(String.format(", health %.1f/%.1f, attributes ", living.getHealth(), living.getMaxHealth())).append(living.getAttributes());
			if (entity.fireImmune())
				out.append(", fire immune");
			String data = synchedData(entity);
			if (!data.isEmpty())
				out.append(", data {").append(data).append('}');
			List<Identifier> textures = viewer == null ? null : viewer.getSubmittedTextures(entity.getId());
			if (textures != null)
				out.append(", rendered ").append(textures);
			out.append('\n');
		}
		out.append("teams: ").append(server.getScoreboard().getPlayerTeams());
		return out.toString();
	}

	/** The menu's class, and its menu state where it keeps one. */
	private static String describe(Object menu) {
		try {
			return menu.getClass().getSimpleName() + " " + menu.getClass().getMethod("getMenuState").invoke(menu);
		} catch (ReflectiveOperationException e) {
			return menu.getClass().getSimpleName();
		}
	}

	/** Each synched value of the entity, under the name of the field that declares it. */
	private static String synchedData(Entity entity) {
		List<String> values = new ArrayList<>();
		for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) && field.getType() == EntityDataAccessor.class) {
					try {
						values.add(field.getName() + "=" + entity.getEntityData().get((EntityDataAccessor<?>) field.get(null)));
					} catch (IllegalAccessException e) {
						values.add(field.getName() + "=?");
					}
				}
			}
		}
		return values.stream().collect(Collectors.joining(", "));
	}

	/** A console line that can't be carried out; its message says why. */
	private static class HostException extends RuntimeException {
		HostException(String message) {
			super(message);
		}
	}
}
