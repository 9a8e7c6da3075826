/*
 * Client screen for a container menu that draws a large overlay texture with two text fields and
 * two buttons on it. Text typed into either field is pushed to the menu through
 * sendMenuStateUpdate under the names "WriteNames" and "causesofdeath". updateMenuState writes
 * values coming back from the menu into the same fields, with menuStateUpdateActive suppressing
 * the echo. Each button sends a RedPageGUIButtonMessage carrying its index (0 or 1) and the
 * coordinates copied from the menu, then runs the message's handleButtonAction locally. All
 * widgets are rebuilt in init, so resize carries the field text across that rebuild.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.platform.InputConstants;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.RedPageGUIButtonMessage;
import net.mcreator.deathnotemod.world.inventory.RedPageGUIMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RedPageGUIScreen extends AbstractContainerScreen<RedPageGUIMenu> implements DeathNoteModModScreens.FabricScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into the fields; the responders built in init
	 * check it before sending.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox WriteNames;
	private EditBox causesofdeath;
	private Button button_tear_page;
	private ImageButton imagebutton_killbutton;
	private static final Identifier OVERLAY_TEXTURE = Identifier.parse("death_note_mod:textures/screens/reddeathnoteoverlay.png");

	public RedPageGUIScreen(RedPageGUIMenu container, Inventory inventory, Component text) {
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
		// Only element type 0 with a String state is applied, and only for the two known names;
		// anything else leaves the fields unchanged.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("WriteNames")) {
				WriteNames.setValue(stringState);
			} else if (name.equals("causesofdeath")) {
				causesofdeath.setValue(stringState);
			}
		}
		// Cleared afterwards so that later edits by the player are sent to the menu again.
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		// The fields were added with addWidget, not addRenderableWidget, so super does not draw
		// them; drawing them here, after super, puts them on top of the background.
		WriteNames.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		causesofdeath.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The 427x240 overlay spans leftPos-217 to leftPos+210 and topPos-132 to topPos+108, so it
		// sits roughly centred on the (leftPos, topPos) origin that every widget offset also uses.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVERLAY_TEXTURE, this.leftPos - 217, this.topPos - 132, 0, 0, 427, 240, 427,

				240);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape is handled first and consumed, so it closes the container even while a field has
		// focus.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused field gets every other key and its result is returned as is, so
		// super.keyPressed never sees keys typed into a field.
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
		// super.resize runs init again, which replaces both EditBoxes with empty ones. Their text
		// is therefore saved before and restored after, and the restore also fires the new
		// responders.
		super.resize(width, height);
		WriteNames.setValue(WriteNamesValue);
		causesofdeath.setValue(causesofdeathValue);
	}

	/**
	 * Left empty, so no title or inventory labels are drawn.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		WriteNames = new EditBox(this.font, this.leftPos - 150, this.topPos - 106, 120, 20, Component.translatable("gui.death_note_mod.red_page_gui.WriteNames"));
		// Raises the EditBox default length limit of 32 characters to 8192.
		WriteNames.setMaxLength(8192);
		WriteNames.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "WriteNames", content, false);
		});
		WriteNames.setHint(Component.translatable("gui.death_note_mod.red_page_gui.WriteNames"));
		this.addWidget(this.WriteNames);
		causesofdeath = new EditBox(this.font, this.leftPos - 150, this.topPos - 83, 120, 20, Component.translatable("gui.death_note_mod.red_page_gui.causesofdeath"));
		causesofdeath.setMaxLength(8192);
		causesofdeath.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "causesofdeath", content, false);
		});
		causesofdeath.setHint(Component.translatable("gui.death_note_mod.red_page_gui.causesofdeath"));
		this.addWidget(this.causesofdeath);
		// Button index 0: sends the message to the server first, then calls the same handler on
		// the client with the client player.
		button_tear_page = new PlainTextButton(this.leftPos - 150, this.topPos - 56, 70, 20, Component.translatable("gui.death_note_mod.red_page_gui.button_tear_page"), e -> {
			ClientPlayNetworking.send(new RedPageGUIButtonMessage(0, x, y, z));
			RedPageGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, font);
		this.addRenderableWidget(button_tear_page);
		// Button index 1, drawn from two separate texture files: heart.png normally and
		// heart_overlay.png when hovered or focused.
		imagebutton_killbutton = new ImageButton(this.leftPos - 28, this.topPos - 105, 16, 16, new WidgetSprites(Identifier.parse("death_note_mod:textures/screens/heart.png"), Identifier.parse("death_note_mod:textures/screens/heart_overlay.png")), e -> {
			ClientPlayNetworking.send(new RedPageGUIButtonMessage(1, x, y, z));
			RedPageGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			// Blits the chosen identifier as a whole 16x16 texture file, since the identifiers
			// point at texture paths.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(),
						0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_killbutton);
	}
}
