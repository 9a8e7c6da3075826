/*
 * Registers the mod's thirteen items under death_note_mod and keeps them in static fields filled
 * by load(). Five are PageItems. Right-clicking one on the server opens the menu built by its
 * factory, and the player's block position travels with the menu so both sides build it from the
 * same position. The other eight are plain items, two of them food.
 */
package net.mcreator.deathnotemod.init;

import java.util.function.Function;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.world.inventory.FakePageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.NetflixPageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.PageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.RedPageGUIMenu;
import net.mcreator.deathnotemod.world.inventory.TornPageGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class DeathNoteModModItems {
	/**
	 * Null until load() runs, so code that reads these fields must run after onInitialize has
	 * called it.
	 */
	public static Item DEATH_NOTE;
	public static Item FAKE_NOTE;
	public static Item MISA_DEATH_NOTE_2015;
	public static Item NETFLIX_DEATH_NOTE;
	public static Item ARMA_DEATH_NOTE;
	public static Item POTATO_CHIPS;
	public static Item DEATH_NOTE_PAGE;
	public static Item RED_FAKE_NOTE;
	public static Item ARMA_FAKE_NOTE;
	public static Item NETFLIX_FAKE_NOTE;
	public static Item ID_CARD;
	public static Item ROTTEN_APPLE;
	public static Item MUSICAL_DEATH_NOTE;

	public static void load() {
		// The four page notebooks and the torn page share PageItem; only the menu factory decides
		// which page screen opens.
		DEATH_NOTE = register("death_note", properties -> new PageItem(properties, PageGUIMenu::new));
		FAKE_NOTE = register("fake_note", properties -> new PageItem(properties, FakePageGUIMenu::new));
		MISA_DEATH_NOTE_2015 = register("misa_death_note_2015", properties -> new PageItem(properties, RedPageGUIMenu::new));
		NETFLIX_DEATH_NOTE = register("netflix_death_note", properties -> new PageItem(properties, NetflixPageGUIMenu::new));
		// Plain items have no right-click action of their own.
		ARMA_DEATH_NOTE = register("arma_death_note", Item::new);
		// Nutrition 4 with modifier 0.3 gives 4 × 0.3 × 2 = 2.4 saturation; rotten_apple uses the
		// same values.
		POTATO_CHIPS = register("potato_chips", properties -> new Item(properties.food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build())));
		DEATH_NOTE_PAGE = register("death_note_page", properties -> new PageItem(properties, TornPageGUIMenu::new));
		RED_FAKE_NOTE = register("red_fake_note", Item::new);
		ARMA_FAKE_NOTE = register("arma_fake_note", Item::new);
		NETFLIX_FAKE_NOTE = register("netflix_fake_note", Item::new);
		ID_CARD = register("id_card", Item::new);
		ROTTEN_APPLE = register("rotten_apple", properties -> new Item(properties.food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build())));
		MUSICAL_DEATH_NOTE = register("musical_death_note", Item::new);
	}

	/**
	 * Builds the key death_note_mod:name, and Items.registerItem hands the factory properties tied
	 * to that key. Registering the same name twice fails in the registry.
	 */
	private static Item register(String name, Function<Item.Properties, Item> factory) {
		return Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(DeathNoteModMod.MODID, name)), factory);
	}

	/**
	 * A notebook or page whose right-click opens its page menu at the player's position.
	 */
	private static class PageItem extends Item {
		/**
		 * Builds a menu from a sync id, the player's inventory and a block position; the same
		 * constructors serve as the registered menu factories.
		 */
		private final ExtendedScreenHandlerType.ExtendedFactory<? extends AbstractContainerMenu, BlockPos> menu;

		PageItem(Item.Properties properties, ExtendedScreenHandlerType.ExtendedFactory<? extends AbstractContainerMenu, BlockPos> menu) {
			super(properties);
			this.menu = menu;
		}

		@Override
		public InteractionResult use(Level world, Player entity, InteractionHand hand) {
			// The default result is kept for the client side, where no menu is opened.
			InteractionResult ar = super.use(world, entity, hand);
			if (entity instanceof ServerPlayer player) {
				// BlockPos.containing floors each coordinate, so a player at x = -0.5 gives block
				// x = -1.
				BlockPos pos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
				player.openMenu(new ExtendedScreenHandlerFactory<BlockPos>() {
					@Override
					public BlockPos getScreenOpeningData(ServerPlayer player) {
						// This position is written to the client with the menu type's codec, and
						// the client builds its menu from it.
						return pos;
					}

					@Override
					public Component getDisplayName() {
						// The title is the item's own name, so renaming the stack does not change
						// it.
						return getName();
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The server menu is built from the same pos that the client receives.
						return menu.create(id, inventory, pos);
					}
				});
				// SUCCESS on the server; on the client the caller gets whatever the default use
				// gave.
				return InteractionResult.SUCCESS;
			}
			return ar;
		}
	}
}
