/*
 * Client screen for a container menu that draws two textures and four labels, holds one text box
 * and eleven buttons, and forwards each button press with the box's text both to the server and to
 * a local handler. The constructor copies world, position and player from FakeNoteGui2Menu.
 * m_7856_ then builds the widgets and stores them in the guistate map shared with the menu, which
 * getWidgets returns. The static player box is null until m_7856_ first runs, so that must happen
 * before any frame, tick, key or resize touches it.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.FakeNoteGui2ButtonMessage;
import net.mcreator.deathnotemod.world.inventory.FakeNoteGui2Menu;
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

public class FakeNoteGui2Screen extends AbstractContainerScreen<FakeNoteGui2Menu> implements DeathNoteModModScreens.WidgetScreen {
	/**
	 * This is the same map object as FakeNoteGui2Menu.guistate, so widgets stored here under
	 * "text:" and "button:" keys are reachable through the menu class too.
	 */
	private final static HashMap<String, Object> guistate = FakeNoteGui2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * It is static, so one map is shared by every instance. Each button lambda overwrites its
	 * "textin:player" entry just before sending, so the map holds the box text from the most
	 * recent press.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * It is static and replaced on every m_7856_ run; the draw, tick, key and resize overrides all
	 * dereference it.
	 */
	public static EditBox player;
	Button button_press_if_is_entity;
	Button button_2_min;
	Button button_10_sec;
	Button button_15_sec;
	Button button_20_sec;
	Button button_freeze;
	Button button_say;
	Button button_control;
	Button button_herobrine;
	Button button_empty;
	Button button_overdose;

	public FakeNoteGui2Screen(FakeNoteGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is also the source and target size used to draw fake_note_gui_2.png in
		// m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("death_note_mod:textures/screens/fake_note_gui_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing runs back to front: m_280273_, then the super pass, then the text box, then
		// m_280072_, so each later step paints over the earlier ones.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		player.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour and enables blending so the textures' alpha is honoured;
		// blending is switched off again after both draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The 300 by 200 image is offset by -66 and -20, so horizontally it spans from 66 pixels
		// left of the panel origin to 234 right of it (300 - 66), wider than the 176-pixel panel.
		guiGraphics.m_280163_(new ResourceLocation("death_note_mod:textures/screens/ultimeguidegui.png"), this.f_97735_ - 66, this.f_97736_ - 20, 0, 0, 300, 200, 300, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box returns true from m_93696_, its own result is returned and the super
		// handler never sees the key.
		if (player.m_93696_())
			return player.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		player.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Reads the text before the super call and writes it back afterwards, so whichever EditBox
		// player refers to after the call shows the same text.
		String playerValue = player.m_94155_();
		super.m_6574_(minecraft, width, height);
		player.m_94144_(playerValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label offsets mirror the widget offsets: the name label at y -2 sits over the box at
		// +17, the time label at 38 over the time rows at 52 and 79, the entity label at 106 over
		// its button at 124, and the label at x 97 over the right column at +96.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.fake_note_gui_2.label_nombre_del_jugador"), -48, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.fake_note_gui_2.label_chose_a_time"), -48, 38, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.fake_note_gui_2.label_entity"), -48, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.fake_note_gui_2.label_way_to_die"), 97, -7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// An anonymous subclass, so that both text changes (m_94164_) and cursor moves (m_94192_)
		// re-check whether the box is empty.
		player = new EditBox(this.f_96547_, this.f_97735_ - 47, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.death_note_mod.fake_note_gui_2.player")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// When the box is empty, the translated player label is passed to m_94167_;
				// otherwise null is passed, so that text is set only while nothing is typed.
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.player").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.player").getString());
				else
					this.m_94167_(null);
			}
		};
		// Set once up front because the overrides fire only on later edits or cursor moves.
		player.m_94167_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.player").getString());
		player.m_94199_(32767);
		guistate.put("text:player", player);
		this.m_7787_(player);
		button_press_if_is_entity = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_press_if_is_entity"), e -> {
			// The box text is copied into textstate first, so the message built on the next line
			// carries the current text.
			textstate.put("textin:player", player.m_94155_());
			// The same id, position and map go to the server in a FakeNoteGui2ButtonMessage and
			// also straight into handleButtonAction on this side, with the local player entity.
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(0, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ - 48, this.f_97736_ + 124, 118, 20).m_253136_();
		guistate.put("button:button_press_if_is_entity", button_press_if_is_entity);
		this.m_142416_(button_press_if_is_entity);
		// Ids run from 1 to 10 for the remaining buttons in the order they are built; each lambda
		// otherwise matches the first.
		button_2_min = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_2_min"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(1, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ - 48, this.f_97736_ + 52, 51, 20).m_253136_();
		guistate.put("button:button_2_min", button_2_min);
		this.m_142416_(button_2_min);
		button_10_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_10_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(2, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 52, 56, 20).m_253136_();
		guistate.put("button:button_10_sec", button_10_sec);
		this.m_142416_(button_10_sec);
		button_15_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_15_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(3, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}).m_252987_(this.f_97735_ - 48, this.f_97736_ + 79, 56, 20).m_253136_();
		guistate.put("button:button_15_sec", button_15_sec);
		this.m_142416_(button_15_sec);
		button_20_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_20_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(4, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 79, 56, 20).m_253136_();
		guistate.put("button:button_20_sec", button_20_sec);
		this.m_142416_(button_20_sec);
		button_freeze = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_freeze"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(5, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 7, 56, 20).m_253136_();
		guistate.put("button:button_freeze", button_freeze);
		this.m_142416_(button_freeze);
		button_say = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_say"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(6, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 7, 40, 20).m_253136_();
		guistate.put("button:button_say", button_say);
		this.m_142416_(button_say);
		button_control = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_control"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(7, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 34, 61, 20).m_253136_();
		guistate.put("button:button_control", button_control);
		this.m_142416_(button_control);
		button_herobrine = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_herobrine"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(8, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 61, 72, 20).m_253136_();
		guistate.put("button:button_herobrine", button_herobrine);
		this.m_142416_(button_herobrine);
		button_empty = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_empty"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(9, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		}).m_252987_(this.f_97735_ - 102, this.f_97736_ + 151, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_overdose = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui_2.button_overdose"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGui2ButtonMessage(10, x, y, z, textstate));
			FakeNoteGui2ButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 88, 67, 20).m_253136_();
		guistate.put("button:button_overdose", button_overdose);
		// Every button entry in guistate is overwritten on each m_7856_ run because the keys never
		// change.
		this.m_142416_(button_overdose);
	}
}
