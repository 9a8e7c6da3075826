/*
 * Builds a container screen with one text box and eleven buttons, laid out around two textures.
 * Each button copies the box's current text into the shared textstate map under "textin:player".
 * It then sends a DeathNoteGui2ButtonMessage carrying its own index (0 to 10) and the menu's x, y,
 * z to the server, and runs DeathNoteGui2ButtonMessage.handleButtonAction locally with the same
 * arguments. Widgets are registered in guistate, the static map owned by DeathNoteGui2Menu. The
 * static player box is created in m_7856_, and the other overrides dereference it without a null
 * check, so they depend on m_7856_ having run first.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.DeathNoteGui2ButtonMessage;
import net.mcreator.deathnotemod.world.inventory.DeathNoteGui2Menu;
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

public class DeathNoteGui2Screen extends AbstractContainerScreen<DeathNoteGui2Menu> implements DeathNoteModModScreens.WidgetScreen {

	/**
	 * This is the same map object as DeathNoteGui2Menu.guistate, so widgets stored here are shared
	 * by every instance of this screen and reachable through the menu class; getWidgets hands it
	 * out.
	 */
	private final static HashMap<String, Object> guistate = DeathNoteGui2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and forwarded unchanged in every button message and local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; each button overwrites "textin:player" just before
	 * sending, so the map passed along always holds the text typed at click time.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Replaced with a new box on every m_7856_ call, so holders of an older reference keep a box
	 * that is no longer drawn or registered.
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

	/**
	 * The 176 by 166 size set here is also the size and texture extent of the first image drawn in
	 * m_7286_.
	 */
	public DeathNoteGui2Screen(DeathNoteGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("death_note_mod:textures/screens/death_note_gui_2.png");

	/**
	 * The edit box is drawn by an explicit call after the superclass call, and m_280072_ runs
	 * last.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		player.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Shader colour is reset to opaque white so neither texture is tinted, and blending is
	 * switched off again afterwards. The second 300 by 200 image starts 66 left and 20 above the
	 * panel origin, so it extends past the 176 by 166 panel. For example, with f_97735_ = 100 it
	 * spans x from 34 to 334.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("death_note_mod:textures/screens/ultimeguidegui.png"), this.f_97735_ - 66, this.f_97736_ - 20, 0, 0, 300, 200, 300, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	/**
	 * Key code 256 calls m_6915_ on the client player and consumes the key. While the box reports
	 * m_93696_ true, every other key goes only to the box and the superclass never sees it.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (player.m_93696_()) {
			return player.m_7933_(key, b, c);
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The box's m_94120_ is called on every m_181908_, after the superclass work.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		player.m_94120_();
	}

	/**
	 * The text is read before the superclass call and written into whatever box player refers to
	 * afterwards. This keeps typed text if that call replaces player through m_7856_.
	 */
	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		String playerValue = player.m_94155_();
		super.m_6574_(minecraft, width, height);
		player.m_94144_(playerValue);
	}

	/**
	 * X offsets of -48 sit left of the panel origin, lining the labels up with the box at -47 and
	 * the buttons at -48.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_2.label_nombre_del_jugador"), -48, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_2.label_chose_a_time"), -48, 38, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_2.label_entity"), -48, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_2.label_way_to_die"), 97, -7, -12829636, false);
	}

	/**
	 * All widget positions are offsets from f_97735_ and f_97736_, so they move with the panel.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Both overrides let the superclass change the text first, then show the translated hint
		// when the box is empty and clear it otherwise. Clearing the box brings the hint back.
		player = new EditBox(this.f_96547_, this.f_97735_ + -47, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.death_note_mod.death_note_gui_2.player")) {
			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty()) {
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.player").getString());
				} else {
					m_94167_(null);
				}
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty()) {
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.player").getString());
				} else {
					m_94167_(null);
				}
			}
		};
		// Set once here because neither override runs until the text or cursor first changes.
		player.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.player").getString());
		// Raises the box's character limit to 32767.
		player.m_94199_(32767);
		// Each rebuild overwrites this key, so guistate always points at the newest box.
		guistate.put("text:player", player);
		this.m_7787_(player);
		// The message is sent to the server first, then the same index, coordinates and map are
		// handled locally against this screen's entity. Index 0.
		button_press_if_is_entity = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_press_if_is_entity"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(0, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 124, 118, 20).m_253136_();
		guistate.put("button:button_press_if_is_entity", button_press_if_is_entity);
		this.m_142416_(button_press_if_is_entity);
		// Index 1; the four timing buttons form a 2 by 2 grid at y +52 and +79.
		button_2_min = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_2_min"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(1, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 52, 51, 20).m_253136_();
		guistate.put("button:button_2_min", button_2_min);
		this.m_142416_(button_2_min);
		// Index 2.
		button_10_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_10_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(2, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 52, 56, 20).m_253136_();
		guistate.put("button:button_10_sec", button_10_sec);
		this.m_142416_(button_10_sec);
		// Index 3.
		button_15_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_15_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(3, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 79, 56, 20).m_253136_();
		guistate.put("button:button_15_sec", button_15_sec);
		this.m_142416_(button_15_sec);
		// Index 4.
		button_20_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_20_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(4, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 79, 56, 20).m_253136_();
		guistate.put("button:button_20_sec", button_20_sec);
		this.m_142416_(button_20_sec);
		// Index 5; this button and indices 6, 7, 8 and 10 form a right-hand column starting at x
		// +96, beside the label drawn at x 97.
		button_freeze = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_freeze"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(5, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 7, 56, 20).m_253136_();
		guistate.put("button:button_freeze", button_freeze);
		this.m_142416_(button_freeze);
		// Index 6; it shares row y +7 with index 5 and sits at x +159.
		button_say = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_say"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(6, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 7, 40, 20).m_253136_();
		guistate.put("button:button_say", button_say);
		this.m_142416_(button_say);
		// Index 7.
		button_control = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_control"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(7, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 34, 61, 20).m_253136_();
		guistate.put("button:button_control", button_control);
		this.m_142416_(button_control);
		// Index 8.
		button_herobrine = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_herobrine"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(8, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 61, 72, 20).m_253136_();
		guistate.put("button:button_herobrine", button_herobrine);
		this.m_142416_(button_herobrine);
		// Index 9; at x -102, y +151 this 30-wide button lies outside the 176 by 166 panel, on the
		// left and below it.
		button_empty = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_empty"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(9, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -102, this.f_97736_ + 151, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Index 10, the highest index sent by this screen.
		button_overdose = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_2.button_overdose"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGui2ButtonMessage(10, x, y, z, textstate));
			DeathNoteGui2ButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 88, 67, 20).m_253136_();
		guistate.put("button:button_overdose", button_overdose);
		this.m_142416_(button_overdose);
	}
}
