/*
 * Shows a container screen with two text fields and five buttons, and sends the entered text to
 * the server when a button is pressed. m_7856_ builds the widgets, stores each one in the guistate
 * map it shares with DeathNoteGuiTalkMenu, and keeps the two fields in static slots. On a click, a
 * button copies both field values into textstate and then sends button id 0 to 4 to the server. It
 * also runs the same handler locally with the same arguments. m_88315_, m_7933_, m_181908_ and
 * m_6574_ all use those static fields, so they rely on m_7856_ having run first.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.DeathNoteGuiTalkButtonMessage;
import net.mcreator.deathnotemod.world.inventory.DeathNoteGuiTalkMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DeathNoteGuiTalkScreen extends AbstractContainerScreen<DeathNoteGuiTalkMenu> implements DeathNoteModModScreens.WidgetScreen {

	/**
	 * The same map object as the menu's static guistate. Widgets are stored under "text:" and
	 * "button:" keys and exposed through getWidgets. Because the map is static, each m_7856_ call
	 * overwrites the entries from any earlier screen.
	 */
	private final static HashMap<String, Object> guistate = DeathNoteGuiTalkMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances. Each button writes both field values here before
	 * sending, and the same map object goes to both the packet and the local handler call.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Public static slots that each m_7856_ call reassigns. Code that dereferences them before
	 * m_7856_ has run would fail.
	 */
	public static EditBox player;
	public static EditBox talk;

	public DeathNoteGuiTalkScreen(DeathNoteGuiTalkMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The frame size is also used as the full texture size in m_7286_, so the background is
		// drawn 1:1 at 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("death_note_mod:textures/screens/death_note_gui_talk.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		player.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		talk.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// This overlay is larger than the frame and is not clipped to it. For example, it spans x
		// from -66 to 234 and y from -20 to 180 relative to the frame corner, against a frame of
		// 176 by 166.
		guiGraphics.m_280163_(new ResourceLocation("death_note_mod:textures/screens/ultimeguidegui.png"), this.f_97735_ - 66, this.f_97736_ - 20, 0, 0, 300, 200, 300, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// This key is checked before focus, so it closes through the player's m_6915_ even while a
		// field has focus. Returning true stops the key here.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field gets the key and its result is returned as is, even when false, so super
		// never sees keys typed into a field.
		if (player.m_93696_())
			return player.m_7933_(key, b, c);
		if (talk.m_93696_())
			return talk.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// After super, passes the call on to both fields, because the screen keeps them in its own
		// static slots.
		player.m_94120_();
		talk.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The values are read before super and written back after it onto whatever boxes player
		// and talk then point to, so typed text is kept across the resize.
		String playerValue = player.m_94155_();
		String talkValue = talk.m_94155_();
		super.m_6574_(minecraft, width, height);
		player.m_94144_(playerValue);
		talk.m_94144_(talkValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Negative x places these labels left of the frame corner, lining up with the field
		// columns. The player label is at -48 for the field at -47, and the say label is at 96 for
		// the talk field at 97.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_talk.label_nombre_del_jugador"), -48, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_talk.label_chose_a_time"), -48, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_talk.label_way_to_die"), 96, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_talk.label_say"), 96, -2, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// In this subclass, after m_94164_ or m_94192_, the hint from m_94167_ is the translated
		// label while the text is empty, and null otherwise. So the hint only shows in an empty
		// field.
		player = new EditBox(this.f_96547_, this.f_97735_ - 47, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.death_note_mod.death_note_gui_talk.player")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.player").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.player").getString());
				else
					this.m_94167_(null);
			}
		};
		// The overrides only run on later changes, so the hint for the starting empty text has to
		// be set here.
		player.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.player").getString());
		player.m_94199_(32767);
		// The box is stored in guistate and handed to the screen with m_7787_. It is drawn
		// explicitly in m_88315_.
		guistate.put("text:player", player);
		this.m_7787_(player);
		talk = new EditBox(this.f_96547_, this.f_97735_ + 97, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.death_note_mod.death_note_gui_talk.talk")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.talk").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.talk").getString());
				else
					this.m_94167_(null);
			}
		};
		talk.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.talk").getString());
		talk.m_94199_(32767);
		guistate.put("text:talk", talk);
		this.m_7787_(talk);
		// Button ids follow creation order: 2_min is 0, 10_sec is 1, 15_sec is 2, 20_sec is 3 and
		// heart_attack is 4. The server handler and the local handler get the same id, coordinates
		// and textstate.
		button_2_min = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.button_2_min"), e -> {
			// When the button is clicked, call the message handler.
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:talk", talk.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiTalkButtonMessage(0, x, y, z, textstate));
			DeathNoteGuiTalkButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ - 48, this.f_97736_ + 70, 51, 20).m_253136_();
		guistate.put("button:button_2_min", button_2_min);
		// Unlike the two fields, buttons are added with m_142416_ and are not drawn in m_88315_
		// here.
		this.m_142416_(button_2_min);
		button_10_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.button_10_sec"), e -> {
			// When the button is clicked, call the message handler.
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:talk", talk.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiTalkButtonMessage(1, x, y, z, textstate));
			DeathNoteGuiTalkButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 70, 56, 20).m_253136_();
		guistate.put("button:button_10_sec", button_10_sec);
		this.m_142416_(button_10_sec);
		button_15_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.button_15_sec"), e -> {
			// When the button is clicked, call the message handler.
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:talk", talk.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiTalkButtonMessage(2, x, y, z, textstate));
			DeathNoteGuiTalkButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}).m_252987_(this.f_97735_ - 48, this.f_97736_ + 97, 56, 20).m_253136_();
		guistate.put("button:button_15_sec", button_15_sec);
		this.m_142416_(button_15_sec);
		button_20_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.button_20_sec"), e -> {
			// When the button is clicked, call the message handler.
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:talk", talk.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiTalkButtonMessage(3, x, y, z, textstate));
			DeathNoteGuiTalkButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 97, 56, 20).m_253136_();
		guistate.put("button:button_20_sec", button_20_sec);
		this.m_142416_(button_20_sec);
		// Id 4 sits in the right column at +114, +97, below the way_to_die label at 96, 61.
		button_heart_attack = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_talk.button_heart_attack"), e -> {
			// When the button is clicked, call the message handler.
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:talk", talk.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiTalkButtonMessage(4, x, y, z, textstate));
			DeathNoteGuiTalkButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 114, this.f_97736_ + 97, 87, 20).m_253136_();
		guistate.put("button:button_heart_attack", button_heart_attack);
		this.m_142416_(button_heart_attack);
	}

	/**
	 * Assigned in m_7856_. Each one is also reachable through guistate under its "button:" key.
	 */
	Button button_2_min;
	Button button_10_sec;
	Button button_15_sec;
	Button button_20_sec;
	Button button_heart_attack;
}
