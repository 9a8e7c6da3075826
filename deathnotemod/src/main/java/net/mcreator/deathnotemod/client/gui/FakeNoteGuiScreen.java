/*
 * Client-side container screen that takes a name in a text box and, for each action button, sends
 * a numbered id to the server while running the same handler on this client. m_7856_ builds the
 * box and the buttons and stores each one in the guistate map that it shares statically with
 * FakeNoteGuiMenu. It must run before rendering, key handling, m_181908_ or m_6574_, because each
 * of these reads the static playerr that it creates. Each sending button first copies the box text
 * into the static textstate map under "textin:playerr", so the message carries the text as it was
 * at the moment of the click.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.FakeNoteGuiButtonMessage;
import net.mcreator.deathnotemod.world.inventory.FakeNoteGuiMenu;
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

public class FakeNoteGuiScreen extends AbstractContainerScreen<FakeNoteGuiMenu> implements DeathNoteModModScreens.WidgetScreen {
	/**
	 * This is the same map object as FakeNoteGuiMenu.guistate, so widgets put here can be seen
	 * through the menu class and through getWidgets; keys are prefixed "text:" or "button:".
	 */
	private final static HashMap<String, Object> guistate = FakeNoteGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Static, so every instance of this screen shares one map; only "textin:playerr" is written
	 * here, and each click overwrites it before the map is passed along.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Public and static: m_7856_ replaces it with a new box on each run, so the other methods act
	 * on the most recently built box, and it is null until the first run.
	 */
	public static EditBox playerr;
	Button button_matar;
	Button button_ahogar;
	Button button_ataque_cardiaco;
	Button button_press_if_is_entity;
	Button button_2_min;
	Button button_10_sec;
	Button button_15_sec;
	Button button_20_sec;
	Button button_explosion;
	Button button_thunder;
	Button button_anvil;
	Button button_accident;
	Button button_sick;
	Button button_suicide;
	Button button_drift;
	Button button_lava;
	Button button_empty;

	/**
	 * Copies the position and the player from the menu so that button handlers can pass the same
	 * x, y, z and entity to both the packet and the local handler; 176 by 166 is the size the main
	 * texture is drawn at in m_7286_.
	 */
	public FakeNoteGuiScreen(FakeNoteGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("death_note_mod:textures/screens/fake_note_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// playerr is drawn by an explicit call after super because it was registered with m_7787_,
		// unlike the buttons added through m_142416_; m_280072_ runs after all other drawing.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		playerr.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The main texture covers exactly the f_97726_ by f_97727_ area; the second 300 by 200
		// texture starts 66 to the left and 20 above it, so relative to f_97735_, f_97736_ it
		// spans -66 to 234 across and -20 to 180 down, which covers the widgets placed at negative
		// offsets such as -47 and -48.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("death_note_mod:textures/screens/ultimeguidegui.png"), this.f_97735_ - 66, this.f_97736_ - 20, 0, 0, 300, 200, 300, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is handled before anything else: m_6915_ is called on f_91074_ and true is
		// returned, so neither playerr nor super receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While m_93696_ on playerr is true, the key goes only to the box and its result is
		// returned, so super does not also process it.
		if (playerr.m_93696_())
			return playerr.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Called on the box after super on every call, so playerr must already have been built by
		// m_7856_.
		playerr.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before super and written back after it, so if super leads m_7856_ to
		// assign a fresh, empty playerr, the typed name survives the size change.
		String playerrValue = playerr.m_94155_();
		super.m_6574_(minecraft, width, height);
		playerr.m_94144_(playerrValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The labels at x -48 line up with the box at -47 and the time buttons at -48; the last
		// label at 97 sits above the action buttons, which start at x 96.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.fake_note_gui.label_nombre_del_jugador"), -48, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.fake_note_gui.label_chose_a_time"), -48, 38, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.fake_note_gui.label_entity"), -48, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.fake_note_gui.label_way_to_die"), 97, -7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The hint text is shown only while the box is empty
		playerr = new EditBox(this.f_96547_, this.f_97735_ + -47, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.death_note_mod.fake_note_gui.playerr")) {
			@Override
			public void m_94164_(String text) {
				// Both overrides check the value again after super has changed it, so the hint is
				// set or cleared from the new text, not the old text.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.fake_note_gui.playerr").getString());
				else
					m_94167_(null);
			}
			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.fake_note_gui.playerr").getString());
				else
					m_94167_(null);
			}
		};
		// Set here once because the box starts empty and neither override runs until the first
		// edit.
		playerr.m_94167_(Component.m_237115_("gui.death_note_mod.fake_note_gui.playerr").getString());
		playerr.m_94199_(32767);
		// put replaces any earlier entry under the same key, so after each m_7856_ run guistate
		// holds the newest widgets.
		guistate.put("text:playerr", playerr);
		this.m_7787_(playerr);
		// Every sending button follows this pattern: store the current box text, send
		// FakeNoteGuiButtonMessage with its id to the server, then call handleButtonAction on this
		// client with identical arguments. The ids here are 0 to 2 and 8 to 16, one per button, so
		// an id must be changed in both calls together.
		button_matar = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_matar"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(0, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 7, 51, 20).m_253136_();
		guistate.put("button:button_matar", button_matar);
		this.m_142416_(button_matar);
		button_ahogar = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_ahogar"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(1, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 7, 56, 20).m_253136_();
		guistate.put("button:button_ahogar", button_ahogar);
		this.m_142416_(button_ahogar);
		button_ataque_cardiaco = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_ataque_cardiaco"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(2, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 34, 103, 20).m_253136_();
		guistate.put("button:button_ataque_cardiaco", button_ataque_cardiaco);
		this.m_142416_(button_ataque_cardiaco);
		button_press_if_is_entity = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_press_if_is_entity"), e -> {
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 124, 118, 20).m_253136_();
		guistate.put("button:button_press_if_is_entity", button_press_if_is_entity);
		this.m_142416_(button_press_if_is_entity);
		// The four time buttons form a two-by-two grid, with columns at -48 and 15 and rows at 52
		// and 79; the 51-wide button at -48 ends at 3, 12 short of the next column.
		button_2_min = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_2_min"), e -> {
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 52, 51, 20).m_253136_();
		guistate.put("button:button_2_min", button_2_min);
		this.m_142416_(button_2_min);
		button_10_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_10_sec"), e -> {
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 52, 56, 20).m_253136_();
		guistate.put("button:button_10_sec", button_10_sec);
		this.m_142416_(button_10_sec);
		button_15_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_15_sec"), e -> {
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 79, 56, 20).m_253136_();
		guistate.put("button:button_15_sec", button_15_sec);
		this.m_142416_(button_15_sec);
		button_20_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_20_sec"), e -> {
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 79, 56, 20).m_253136_();
		guistate.put("button:button_20_sec", button_20_sec);
		this.m_142416_(button_20_sec);
		button_explosion = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_explosion"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(8, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 61, 72, 20).m_253136_();
		guistate.put("button:button_explosion", button_explosion);
		this.m_142416_(button_explosion);
		button_thunder = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_thunder"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(9, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 88, 61, 20).m_253136_();
		guistate.put("button:button_thunder", button_thunder);
		this.m_142416_(button_thunder);
		button_anvil = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_anvil"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(10, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 88, 51, 20).m_253136_();
		guistate.put("button:button_anvil", button_anvil);
		this.m_142416_(button_anvil);
		button_accident = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_accident"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(11, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 115, 67, 20).m_253136_();
		guistate.put("button:button_accident", button_accident);
		this.m_142416_(button_accident);
		button_sick = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_sick"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(12, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 170, this.f_97736_ + 61, 46, 20).m_253136_();
		guistate.put("button:button_sick", button_sick);
		this.m_142416_(button_sick);
		button_suicide = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_suicide"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(13, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 142, 61, 20).m_253136_();
		guistate.put("button:button_suicide", button_suicide);
		this.m_142416_(button_suicide);
		button_drift = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_drift"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(14, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 142, 51, 20).m_253136_();
		guistate.put("button:button_drift", button_drift);
		this.m_142416_(button_drift);
		button_lava = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_lava"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(15, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 168, this.f_97736_ + 115, 46, 20).m_253136_();
		guistate.put("button:button_lava", button_lava);
		this.m_142416_(button_lava);
		// Id 16 is the highest id sent from this screen.
		button_empty = Button.m_253074_(Component.m_237115_("gui.death_note_mod.fake_note_gui.button_empty"), e -> {
			textstate.put("textin:playerr", playerr.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new FakeNoteGuiButtonMessage(16, x, y, z, textstate));
			FakeNoteGuiButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 231, this.f_97736_ + 151, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
