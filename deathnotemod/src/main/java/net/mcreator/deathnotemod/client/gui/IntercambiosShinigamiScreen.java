/*
 * Client-side container screen for IntercambiosShinigamiMenu that draws one texture and one label
 * and has no widgets of its own. Each time m_181908_ is called, it sends
 * IntercambiosShinigamiOtherMessage with id 0 to the server and runs handleOtherAction locally
 * with the same arguments. Both calls pass the static textstate map, which nothing in this class
 * writes to.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.world.inventory.IntercambiosShinigamiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IntercambiosShinigamiScreen extends AbstractContainerScreen<IntercambiosShinigamiMenu> implements DeathNoteModModScreens.WidgetScreen {
	private final static HashMap<String, Object> guistate = IntercambiosShinigamiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Static, so every instance shares it; getTextboxValues hands out this same map object, so any
	 * entries put into it through that getter are what m_181908_ sends.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();

	public IntercambiosShinigamiScreen(IntercambiosShinigamiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// 176 by 166 is also the exact size at which the texture is drawn in m_7286_.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("death_note_mod:textures/screens/intercambios_shinigami.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	public static HashMap<String, String> getTextboxValues() {
		return textstate;
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 calls m_6915_ on f_91074_ and returns true, so super never receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// This runs on every call rather than on a button press, so a packet goes to the server
		// each time m_181908_ is called on this screen.
		DeathNoteModMod.PACKET_HANDLER.sendToServer(new IntercambiosShinigamiMenu.IntercambiosShinigamiOtherMessage(0, x, y, z, textstate));
		IntercambiosShinigamiMenu.IntercambiosShinigamiOtherMessage.handleOtherAction(entity, 0, x, y, z, textstate);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.intercambios_shinigami.label_trade"), 5, 5, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
