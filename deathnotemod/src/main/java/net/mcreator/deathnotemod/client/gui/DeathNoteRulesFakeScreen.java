/*
 * Shows a read-only rules page made of a background, an overlay image and six translated labels,
 * with one button that reports a click. m_7856_ adds the button and records it in the guistate map
 * shared with DeathNoteRulesFakeMenu. A click sends button id 0 and the menu's coordinates to the
 * server and also calls the same handler locally. Apart from its menu, message class, texture and
 * translation keys, it matches DeathNoteRulesScreen.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.DeathNoteRulesFakeButtonMessage;
import net.mcreator.deathnotemod.world.inventory.DeathNoteRulesFakeMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DeathNoteRulesFakeScreen extends AbstractContainerScreen<DeathNoteRulesFakeMenu> implements DeathNoteModModScreens.WidgetScreen {

	/**
	 * The menu's static map, returned by getWidgets. It holds "button:button_empty" once m_7856_
	 * has run.
	 */
	private final static HashMap<String, Object> guistate = DeathNoteRulesFakeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Nothing in this screen writes to this map, so both handler calls receive it as whatever it
	 * already holds.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();

	public DeathNoteRulesFakeScreen(DeathNoteRulesFakeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The frame is 133 by 143, and m_7286_ also uses that as the texture size, so the
		// background is drawn unscaled.
		this.f_97726_ = 133;
		this.f_97727_ = 143;
	}

	private static final ResourceLocation texture = new ResourceLocation("death_note_mod:textures/screens/death_note_rules_fake.png");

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

		// The overlay is offset to cover 146 by 183 from (-6, -23), so it reaches 7 past the right
		// edge of the frame (140 against 133) and 17 past the bottom (160 against 143).
		guiGraphics.m_280163_(new ResourceLocation("death_note_mod:textures/screens/rules_dn_edited.png"), this.f_97735_ - 6, this.f_97736_ - 23, 0, 0, 146, 183, 146, 183);

		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Closes through the player's m_6915_ and returns true, so super never handles this key.
		// All other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The labels use offsets in the frame's own coordinates, nine pixels apart from y 40
		// onward, so the four lines of body text stack one under the other.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_rules_fake.label_death_note"), 48, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_rules_fake.label_how_to_use_it"), 39, 22, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_rules_fake.label_the_human_whose_name_is_written"), 21, 40, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_rules_fake.label_is_written_in_this_note_shall_di"), 21, 49, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_rules_fake.label_note_shall_die"), 21, 58, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.death_note_mod.death_note_rules_fake.label_die"), 21, 67, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 goes both to the server packet and to the local handleButtonAction call, with the
		// menu's x, y and z.
		button_empty = Button.m_253074_(Component.m_237115_("gui.death_note_mod.death_note_rules_fake.button_empty"), e -> {
			// When the button is clicked, call the message handler.
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DeathNoteRulesFakeButtonMessage(0, x, y, z, textstate));
			DeathNoteRulesFakeButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 147, this.f_97736_ + 130, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}

	/**
	 * Set in m_7856_ and added with m_142416_.
	 */
	Button button_empty;
}
