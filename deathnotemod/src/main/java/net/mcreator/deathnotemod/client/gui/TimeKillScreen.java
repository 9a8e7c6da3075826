/*
 * Client-side container screen with four buttons in a two-by-two grid. Each button sends
 * TimeKillButtonMessage with its id, 0 to 3, to the server and calls handleButtonAction locally
 * with the same arguments. m_7856_ creates the buttons and records them in the guistate map shared
 * statically with TimeKillMenu, which getWidgets returns. The static textstate map passed with
 * every message is never written in this class.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.TimeKillButtonMessage;
import net.mcreator.deathnotemod.world.inventory.TimeKillMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TimeKillScreen extends AbstractContainerScreen<TimeKillMenu> implements DeathNoteModModScreens.WidgetScreen {
	private final static HashMap<String, Object> guistate = TimeKillMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Private and static, so all instances share it; this class only passes it along and never
	 * adds entries.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_2_sec;
	Button button_10_sec;
	Button button_15_sec;
	Button button_20_sec;

	public TimeKillScreen(TimeKillMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 140 by 83 is the panel size and is also used to draw the texture in m_7286_. The button
		// grid fits inside it: the right column at 78 with width 56 ends at 134, and the lower row
		// at 46 with height 20 ends at 66.
		this.f_97726_ = 140;
		this.f_97727_ = 83;
	}

	private static final ResourceLocation texture = new ResourceLocation("death_note_mod:textures/screens/time_kill.png");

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

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 triggers m_6915_ on f_91074_ and returns true before super, so super never gets
		// it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label at y 5 sits above the first button row at y 19.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.time_kill.label_time_to_kill"), 5, 5, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ids follow reading order: 0 is top-left, 1 top-right, 2 bottom-left and 3 bottom-right.
		// The same id goes into the packet and into the local handleButtonAction call, so both
		// must change together.
		button_2_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.time_kill.button_2_sec"), e -> {
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new TimeKillButtonMessage(0, x, y, z, textstate));
			TimeKillButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 19, 51, 20).m_253136_();
		// guistate is static and shared with TimeKillMenu, so each m_7856_ run overwrites these
		// entries with the new buttons.
		guistate.put("button:button_2_sec", button_2_sec);
		this.m_142416_(button_2_sec);
		button_10_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.time_kill.button_10_sec"), e -> {
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new TimeKillButtonMessage(1, x, y, z, textstate));
			TimeKillButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 78, this.f_97736_ + 19, 56, 20).m_253136_();
		guistate.put("button:button_10_sec", button_10_sec);
		this.m_142416_(button_10_sec);
		button_15_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.time_kill.button_15_sec"), e -> {
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new TimeKillButtonMessage(2, x, y, z, textstate));
			TimeKillButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 46, 56, 20).m_253136_();
		guistate.put("button:button_15_sec", button_15_sec);
		this.m_142416_(button_15_sec);
		button_20_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.time_kill.button_20_sec"), e -> {
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new TimeKillButtonMessage(3, x, y, z, textstate));
			TimeKillButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 78, this.f_97736_ + 46, 56, 20).m_253136_();
		guistate.put("button:button_20_sec", button_20_sec);
		this.m_142416_(button_20_sec);
	}
}
