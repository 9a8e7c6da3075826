/*
 * Client screen for a container menu that draws a page overlay with two text fields and one image
 * button. Edits in the "WriteNames" and "causesofdeath" fields go to the menu through
 * sendMenuStateUpdate. updateMenuState applies values coming from the menu while
 * menuStateUpdateActive blocks the echo. The button sends a TornPageGUIButtonMessage with index 0
 * and the menu's coordinates, then runs handleButtonAction on the client. Widgets are created in
 * init, so resize saves and restores the field text around the rebuild.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.platform.InputConstants;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.TornPageGUIButtonMessage;
import net.mcreator.deathnotemod.world.inventory.TornPageGUIMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TornPageGUIScreen extends AbstractContainerScreen<TornPageGUIMenu> implements DeathNoteModModScreens.FabricScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only during updateMenuState; the field responders send nothing while it is true.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox WriteNames;
	private EditBox causesofdeath;
	private ImageButton imagebutton_heart;
	private static final Identifier OVERLAY_TEXTURE = Identifier.parse("death_note_mod:textures/screens/pageoverlay.png");

	public TornPageGUIScreen(TornPageGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// keep the responders from echoing state that came from the menu
		menuStateUpdateActive = true;
		// Ignores any update that is not type 0 with a String, or that names neither field.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("WriteNames")) {
				WriteNames.setValue(stringState);
			} else if (name.equals("causesofdeath")) {
				causesofdeath.setValue(stringState);
			}
		}
		// Reset so the player's own later edits are forwarded again.
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// Both fields were registered with addWidget only, so they must be drawn here, after the
		// background and buttons drawn by super.
		WriteNames.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		causesofdeath.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The 143x193 overlay covers leftPos-81 to leftPos+62 and topPos-102 to topPos+91; the
		// fields at leftPos-80 and the button at leftPos+41 fall inside it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVERLAY_TEXTURE, this.leftPos - 81, this.topPos - 102, 0, 0, 143, 193, 143, 193);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Consumed before focus is checked, so Escape closes the container even while typing.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While a field is focused, its own result is returned and super.keyPressed is skipped for
		// that key.
		if (WriteNames.isFocused())
			return WriteNames.keyPressed(event);
		if (causesofdeath.isFocused())
			return causesofdeath.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		String WriteNamesValue = WriteNames.getValue();
		String causesofdeathValue = causesofdeath.getValue();
		// Re-runs init, which builds fresh empty fields; the saved strings are put back afterwards
		// and, through the new responders, resent to the menu.
		super.resize(width, height);
		WriteNames.setValue(WriteNamesValue);
		causesofdeath.setValue(causesofdeathValue);
	}

	/**
	 * Empty, so neither title nor inventory label is drawn.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		WriteNames = new EditBox(this.font, this.leftPos - 80, this.topPos - 98, 120, 20, Component.translatable("gui.death_note_mod.torn_page_gui.WriteNames"));
		// 8192 characters instead of the EditBox default of 32.
		WriteNames.setMaxLength(8192);
		WriteNames.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "WriteNames", content, false);
		});
		WriteNames.setHint(Component.translatable("gui.death_note_mod.torn_page_gui.WriteNames"));
		this.addWidget(this.WriteNames);
		// Placed 22 pixels below the first 20-pixel-high field, leaving a 2-pixel gap.
		causesofdeath = new EditBox(this.font, this.leftPos - 80, this.topPos - 76, 120, 20, Component.translatable("gui.death_note_mod.torn_page_gui.causesofdeath"));
		causesofdeath.setMaxLength(8192);
		causesofdeath.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "causesofdeath", content, false);
		});
		causesofdeath.setHint(Component.translatable("gui.death_note_mod.torn_page_gui.causesofdeath"));
		this.addWidget(this.causesofdeath);
		// Index 0 is sent to the server first, then the same index is handled locally with the
		// client player; heart_overlay.png shows when hovered or focused.
		imagebutton_heart = new ImageButton(this.leftPos + 41, this.topPos - 96, 16, 16, new WidgetSprites(Identifier.parse("death_note_mod:textures/screens/heart.png"), Identifier.parse("death_note_mod:textures/screens/heart_overlay.png")), e -> {
			ClientPlayNetworking.send(new TornPageGUIButtonMessage(0, x, y, z));
			TornPageGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Draws the selected texture file whole at 16x16 instead of as an atlas sprite.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_heart);
	}
}
