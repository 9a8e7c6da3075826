/*
 * Builds the client screen for DeathNoteGuiControlMenu: a pair of layered textures, six translated
 * labels, four text boxes (player, xcord, ycord, zcord) and five buttons. m_7856_ creates every
 * widget and records it in guistate, the static map shared with the menu class and returned by
 * getWidgets. Clicking any button copies the four box texts into textstate. It then sends a
 * DeathNoteGuiControlButtonMessage through PACKET_HANDLER, carrying a button id from 0 to 4 and
 * the menu's x, y, z, and calls handleButtonAction locally with the same values. The text box
 * fields are static and assigned only in m_7856_, so the other overrides that touch them rely on
 * it having run first.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.DeathNoteGuiControlButtonMessage;
import net.mcreator.deathnotemod.world.inventory.DeathNoteGuiControlMenu;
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

public class DeathNoteGuiControlScreen extends AbstractContainerScreen<DeathNoteGuiControlMenu> implements DeathNoteModModScreens.WidgetScreen {
	/**
	 * This is the same map object as DeathNoteGuiControlMenu.guistate, not a copy, so widgets put
	 * here by m_7856_ are also reachable through the menu class. Because it is static, every
	 * instance shares it, and each key keeps the widget stored last.
	 */
	private final static HashMap<String, Object> guistate = DeathNoteGuiControlMenu.guistate;
	private final Level world;
	/**
	 * The block position is copied once from the menu in the constructor and passed unchanged as
	 * the x, y, z of every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and reused by all five buttons: each click overwrites the same four textin keys
	 * before the map is sent, so it holds what the boxes contained at the latest click.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * These are static, so they are null until m_7856_ first runs and are replaced by new boxes
	 * each time it runs. The render, key, tick and resize overrides read them without a null
	 * check.
	 */
	public static EditBox player;
	public static EditBox xcord;
	public static EditBox ycord;
	public static EditBox zcord;
	Button button_2_min;
	Button button_10_sec;
	Button button_15_sec;
	Button button_20_sec;
	Button button_heart_attack;

	public DeathNoteGuiControlScreen(DeathNoteGuiControlMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are reused in m_7286_ as all four size arguments of the first texture
		// draw, so changing them also changes how that texture is drawn.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("death_note_mod:textures/screens/death_note_gui_control.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The four text boxes are drawn after the superclass call, so they are layered over what
		// it draws, and m_280072_ comes last, after the boxes.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		player.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		xcord.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		ycord.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		zcord.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to 1,1,1,1 first, and blending is enabled only around the two
		// texture draws, then disabled so the state does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The second image is 300 by 200 and starts 66 to the left of and 20 above the first, so
		// it overhangs the 176 by 166 area. Its right edge lands at 300 - 66 = 234, which is 58
		// past 176, and its bottom at 200 - 20 = 180, which is 14 past 166.
		guiGraphics.m_280163_(new ResourceLocation("death_note_mod:textures/screens/ultimeguidegui.png"), this.f_97735_ + -66, this.f_97736_ + -20, 0, 0, 300, 200, 300, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		// Hands out the shared static map itself, so callers see and can change the same entries
		// m_7856_ stored.
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// This test comes before any text box gets the key, so this path wins even while a box
			// would otherwise take it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The boxes are asked in the fixed order player, xcord, ycord, zcord. The first whose
		// m_93696_ returns true receives the key and its result is returned, so the superclass
		// handler is reached only when none of the four does.
		if (player.m_93696_())
			return player.m_7933_(key, b, c);
		if (xcord.m_93696_())
			return xcord.m_7933_(key, b, c);
		if (ycord.m_93696_())
			return ycord.m_7933_(key, b, c);
		if (zcord.m_93696_())
			return zcord.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// After the superclass tick, each of the four boxes gets its own m_94120_ call on every
		// tick.
		player.m_94120_();
		xcord.m_94120_();
		ycord.m_94120_();
		zcord.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// All four texts are read before the superclass call and written back after it, and the
		// static fields are read again for the write. If that call replaces the boxes, for
		// instance by running m_7856_, the typed text carries over to the new boxes instead of
		// being lost.
		String playerValue = player.m_94155_();
		String xcordValue = xcord.m_94155_();
		String ycordValue = ycord.m_94155_();
		String zcordValue = zcord.m_94155_();
		super.m_6574_(minecraft, width, height);
		player.m_94144_(playerValue);
		xcord.m_94144_(xcordValue);
		ycord.m_94144_(ycordValue);
		zcord.m_94144_(zcordValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label offsets pair with the widget offsets in m_7856_. The player label at y -2 and
		// the label at (96, -2) sit 19 above boxes at y 17, the y and z labels at 43 and 88 sit
		// above boxes at 62 and 107, and the time label at 52 sits over the button rows starting
		// at 70.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_control.label_nombre_del_jugador"), -48, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_control.label_chose_a_time"), -48, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_control.label_way_to_die"), 96, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_control.label_say"), 96, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_control.label_y"), 96, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui_control.label_z"), 96, 88, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first so that f_97735_ and f_97736_, the base of every widget
		// position below, are current.
		super.m_7856_();
		// Each text box shows its hint only while it is empty
		player = new EditBox(this.f_96547_, this.f_97735_ + -47, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.death_note_mod.death_note_gui_control.player")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// This test runs after the superclass change, so it sees the text as it now
				// stands.
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.player").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.player").getString());
				else
					m_94167_(null);
			}
		};
		// The hint is set once up front because the box starts empty and neither override has run
		// yet to supply it.
		player.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.player").getString());
		player.m_94199_(32767);
		// The box is stored under a text: prefixed key, replacing any box from an earlier m_7856_
		// run. Text boxes are registered with m_7787_, while the buttons below use m_142416_.
		guistate.put("text:player", player);
		this.m_7787_(player);
		// The three coordinate boxes share x offset 97 and step down 45 each, to y 17, 62 and 107.
		xcord = new EditBox(this.f_96547_, this.f_97735_ + 97, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.death_note_mod.death_note_gui_control.xcord")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.xcord").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.xcord").getString());
				else
					m_94167_(null);
			}
		};
		xcord.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.xcord").getString());
		xcord.m_94199_(32767);
		guistate.put("text:xcord", xcord);
		this.m_7787_(xcord);
		ycord = new EditBox(this.f_96547_, this.f_97735_ + 97, this.f_97736_ + 62, 118, 18, Component.m_237115_("gui.death_note_mod.death_note_gui_control.ycord")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.ycord").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.ycord").getString());
				else
					m_94167_(null);
			}
		};
		ycord.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.ycord").getString());
		ycord.m_94199_(32767);
		guistate.put("text:ycord", ycord);
		this.m_7787_(ycord);
		zcord = new EditBox(this.f_96547_, this.f_97735_ + 97, this.f_97736_ + 107, 118, 18, Component.m_237115_("gui.death_note_mod.death_note_gui_control.zcord")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.zcord").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.zcord").getString());
				else
					m_94167_(null);
			}
		};
		zcord.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.zcord").getString());
		zcord.m_94199_(32767);
		guistate.put("text:zcord", zcord);
		this.m_7787_(zcord);
		// Every button runs the same steps and differs only in its id: 0 here, then 1 for 10_sec,
		// 2 for 15_sec, 3 for 20_sec and 4 for heart_attack. The box texts are read at click time
		// and sent to the server. handleButtonAction then also runs on the client with the same
		// entity, id, position and map.
		button_2_min = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.button_2_min"), e -> {
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:xcord", xcord.m_94155_());
			textstate.put("textin:ycord", ycord.m_94155_());
			textstate.put("textin:zcord", zcord.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiControlButtonMessage(0, x, y, z, textstate));
			DeathNoteGuiControlButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 70, 51, 20).m_253136_();
		// Buttons use a button: prefixed key, so they never collide with the text: keys in the
		// shared map.
		guistate.put("button:button_2_min", button_2_min);
		this.m_142416_(button_2_min);
		// The four timed buttons form a 2 by 2 grid, with columns at x offsets -48 and 15 and rows
		// at y 70 and 97, 27 apart.
		button_10_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.button_10_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:xcord", xcord.m_94155_());
			textstate.put("textin:ycord", ycord.m_94155_());
			textstate.put("textin:zcord", zcord.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiControlButtonMessage(1, x, y, z, textstate));
			DeathNoteGuiControlButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 70, 56, 20).m_253136_();
		guistate.put("button:button_10_sec", button_10_sec);
		this.m_142416_(button_10_sec);
		button_15_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.button_15_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:xcord", xcord.m_94155_());
			textstate.put("textin:ycord", ycord.m_94155_());
			textstate.put("textin:zcord", zcord.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiControlButtonMessage(2, x, y, z, textstate));
			DeathNoteGuiControlButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 97, 56, 20).m_253136_();
		guistate.put("button:button_15_sec", button_15_sec);
		this.m_142416_(button_15_sec);
		button_20_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.button_20_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:xcord", xcord.m_94155_());
			textstate.put("textin:ycord", ycord.m_94155_());
			textstate.put("textin:zcord", zcord.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiControlButtonMessage(3, x, y, z, textstate));
			DeathNoteGuiControlButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 97, 56, 20).m_253136_();
		guistate.put("button:button_20_sec", button_20_sec);
		this.m_142416_(button_20_sec);
		// This button sits apart from the timed grid, in the right-hand column below zcord, whose
		// box ends at y 107 + 18 = 125, and it is 87 wide.
		button_heart_attack = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui_control.button_heart_attack"), e -> {
			textstate.put("textin:player", player.m_94155_());
			textstate.put("textin:xcord", xcord.m_94155_());
			textstate.put("textin:ycord", ycord.m_94155_());
			textstate.put("textin:zcord", zcord.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiControlButtonMessage(4, x, y, z, textstate));
			DeathNoteGuiControlButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 114, this.f_97736_ + 142, 87, 20).m_253136_();
		guistate.put("button:button_heart_attack", button_heart_attack);
		this.m_142416_(button_heart_attack);
	}
}
