/*
 * Menu behind the torn page screen, built from a menu id, the opening player's inventory and the
 * block position it was opened at. It keeps that player, the player's level, the position, and a
 * name-to-value map of screen state that getMenuState returns as the live map itself.
 */
package net.mcreator.deathnotemod.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.deathnotemod.init.DeathNoteModModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class TornPageGUIMenu extends AbstractContainerMenu implements DeathNoteModModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	/**
	 * extraData is the position the menu was opened at.
	 */
	public TornPageGUIMenu(int id, Inventory inv, BlockPos extraData) {
		super(DeathNoteModModMenus.TORN_PAGE_GUI, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// A null position leaves x, y and z at 0.
		if (extraData != null) {
			this.x = extraData.getX();
			this.y = extraData.getY();
			this.z = extraData.getZ();
		}
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
