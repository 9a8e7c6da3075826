/*
 * Client-side container screen that shows one text box for a name and seventeen buttons over two
 * background textures, and turns each button press into a numbered message. The constructor copies
 * the world, coordinates and player from the menu, and m_7856_ builds the box and buttons relative
 * to f_97735_/f_97736_, registering each in the menu's shared guistate map. Every button callback
 * first copies the box's text into the static textstate map under "textin:player". It then sends a
 * DeathNoteGuiButtonMessage carrying its index to the server and also runs handleButtonAction
 * locally with the same arguments. The static player field is the single box that the drawing,
 * key, tick and resize methods all act on.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.DeathNoteGuiButtonMessage;
import net.mcreator.deathnotemod.world.inventory.DeathNoteGuiMenu;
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

/**
 * Implements WidgetScreen so that guistate, which holds every widget under its key, can be reached
 * through getWidgets.
 */
public class DeathNoteGuiScreen extends AbstractContainerScreen<DeathNoteGuiMenu> implements DeathNoteModModScreens.WidgetScreen {
	/**
	 * Same map object the menu holds, so widgets stored here by m_7856_ are visible through
	 * DeathNoteGuiMenu.guistate and are what getWidgets returns; each run of m_7856_ overwrites
	 * the entries under the same keys.
	 */
	private static final HashMap<String, Object> guistate = DeathNoteGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once; every button message carries these three values unchanged.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * Static, so one map is shared by every instance of this screen; each button callback rewrites
	 * its "textin:player" entry just before sending, so the map carries the text of the most
	 * recent press.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Static and public, so it holds only the box made by the latest m_7856_ call; the render,
	 * key, tick and resize methods below dereference it without a null check, so they depend on
	 * m_7856_ having run first.
	 */
	public static EditBox player;
	Button button_press_if_is_entity;
	Button button_2_min;
	Button button_10_sec;
	Button button_15_sec;
	Button button_20_sec;
	Button button_thunder;
	Button button_anvil;
	Button button_accident;
	Button button_sick;
	Button button_suicide;
	Button button_drift;
	Button button_empty;
	Button button_lava;
	Button button_explosion;
	Button button_ahogar;
	Button button_matar;
	Button button_ataque_cardiaco;

	public DeathNoteGuiScreen(DeathNoteGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 176 by 166 values are passed in m_7286_ both as the drawn size and as the texture
		// size of death_note_gui.png.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("death_note_mod:textures/screens/death_note_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Called before the super call so what it draws lies beneath everything drawn afterwards.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The box is drawn here explicitly after the super call; it was registered with m_7787_,
		// while the buttons were registered with m_142416_.
		player.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		
		
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so transparent texture pixels
		// blend; blending is switched off again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The second texture is anchored 66 left of and 20 above the panel origin and drawn at 300
		// by 200, so it spans x from f_97735_-66 to f_97735_+234 and y from f_97736_-20 to
		// f_97736_+180, reaching past the 176 by 166 panel.
		guiGraphics.m_280163_(new ResourceLocation("death_note_mod:textures/screens/ultimeguidegui.png"), this.f_97735_ - 66, this.f_97736_ - 20, 0, 0, 300, 200, 300, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here before the text box sees it, returning true after calling
		// m_6915_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While this check on the box passes, keys go to the box and its result is returned, so
		// the super handler is skipped for them.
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
		// The text is read before the super call and written back after, so if the super call runs
		// m_7856_ again, which assigns a fresh EditBox to player, the typed name carries over to
		// the new box.
		String player1value = player.m_94155_();
		super.m_6574_(minecraft, width, height);
		player.m_94144_(player1value);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label x values are -48 for the left column, matching the left edge of the time and
		// entity buttons, and 97 for the right column, next to the cause buttons that start at 96.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui.label_nombre_del_jugador"), -48, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui.label_chose_a_time"), -48, 38, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui.label_entity"), -48, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_gui.label_way_to_die"), 97, -7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Left edge -47 plus width 118 puts the right edge at 71, the same as button_10_sec (15 +
		// 56).
		player = new EditBox(this.f_96547_, this.f_97735_ + -47, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.death_note_mod.death_note_gui.player")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// After every text change and every cursor move, the placeholder is shown only
				// while the box is empty and is cleared by passing null once anything is typed.
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui.player").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui.player").getString());
				else
					m_94167_(null);
			}
		};
		// Set once here because the overrides only update the placeholder after an edit or cursor
		// move.
		player.m_94167_(Component.m_237115_("gui.death_note_mod.death_note_gui.player").getString());
		player.m_94199_(32767);
		// Stored under "text:player"; the buttons use the "button:" prefix plus their field name.
		guistate.put("text:player", player);
		this.m_7787_(this.player);
		button_press_if_is_entity = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_press_if_is_entity"), e -> {
			// Reads the box at click time rather than at creation, so the latest typed text is
			// sent; the same map is then passed to both the server message and the local call.
			textstate.put("textin:player", player.m_94155_());
			// The seventeen callbacks differ only in this index, 0 here through 16 for
			// button_ataque_cardiaco, so it is the only thing that tells the receiver which button
			// was pressed; renumbering changes which action runs.
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(0, x, y, z, textstate));
			// Runs the same handler on the client with the local player right after sending, so
			// the action is invoked on both sides with identical arguments.
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 124, 118, 20).m_253136_();
		guistate.put("button:button_press_if_is_entity", button_press_if_is_entity);
		this.m_142416_(button_press_if_is_entity);
		// Time buttons sit in a 2 by 2 grid in the left column: 2_min at (-48, 52) with width 51
		// ends at x 3, leaving a 12 pixel gap before 10_sec at x 15; 15_sec and 20_sec repeat the
		// columns 27 pixels lower at y 79.
		button_2_min = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_2_min"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(1, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 52, 51, 20).m_253136_();
		guistate.put("button:button_2_min", button_2_min);
		this.m_142416_(button_2_min);
		button_10_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_10_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(2, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 52, 56, 20).m_253136_();
		guistate.put("button:button_10_sec", button_10_sec);
		this.m_142416_(button_10_sec);
		button_15_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_15_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(3, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 79, 56, 20).m_253136_();
		guistate.put("button:button_15_sec", button_15_sec);
		this.m_142416_(button_15_sec);
		button_20_sec = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_20_sec"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(4, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 79, 56, 20).m_253136_();
		guistate.put("button:button_20_sec", button_20_sec);
		this.m_142416_(button_20_sec);
		// Cause buttons fill the right side from x 96 onward, in rows at y 7, 34, 61, 88, 115 and
		// 142.
		button_thunder = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_thunder"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(5, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 88, 61, 20).m_253136_();
		guistate.put("button:button_thunder", button_thunder);
		this.m_142416_(button_thunder);
		button_anvil = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_anvil"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(6, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 88, 51, 20).m_253136_();
		guistate.put("button:button_anvil", button_anvil);
		this.m_142416_(button_anvil);
		button_accident = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_accident"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(7, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 115, 67, 20).m_253136_();
		guistate.put("button:button_accident", button_accident);
		this.m_142416_(button_accident);
		button_sick = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_sick"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(8, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 170, this.f_97736_ + 61, 46, 20).m_253136_();
		guistate.put("button:button_sick", button_sick);
		this.m_142416_(button_sick);
		button_suicide = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_suicide"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(9, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 142, 61, 20).m_253136_();
		guistate.put("button:button_suicide", button_suicide);
		this.m_142416_(button_suicide);
		button_drift = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_drift"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(10, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 142, 51, 20).m_253136_();
		guistate.put("button:button_drift", button_drift);
		this.m_142416_(button_drift);
		// Sits apart from the other cause rows, spanning x 231 to 261 and y 151 to 171.
		button_empty = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_empty"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(11, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 231, this.f_97736_ + 151, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_lava = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_lava"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(12, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 168, this.f_97736_ + 115, 46, 20).m_253136_();
		guistate.put("button:button_lava", button_lava);
		this.m_142416_(button_lava);
		button_explosion = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_explosion"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(13, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 61, 72, 20).m_253136_();
		guistate.put("button:button_explosion", button_explosion);
		this.m_142416_(button_explosion);
		button_ahogar = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_ahogar"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(14, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 7, 56, 20).m_253136_();
		guistate.put("button:button_ahogar", button_ahogar);
		this.m_142416_(button_ahogar);
		button_matar = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_matar"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(15, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 159, this.f_97736_ + 7, 51, 20).m_253136_();
		guistate.put("button:button_matar", button_matar);
		this.m_142416_(button_matar);
		button_ataque_cardiaco = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_gui.button_ataque_cardiaco"), e -> {
			textstate.put("textin:player", player.m_94155_());
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteGuiButtonMessage(16, x, y, z, textstate));
			DeathNoteGuiButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 34, 103, 20).m_253136_();
		guistate.put("button:button_ataque_cardiaco", button_ataque_cardiaco);
		this.m_142416_(button_ataque_cardiaco);
	}
}
