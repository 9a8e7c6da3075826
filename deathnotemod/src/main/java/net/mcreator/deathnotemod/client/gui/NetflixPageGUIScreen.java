/*
 * Variant of the page screen, backed by NetflixPageGUIMenu, with two synced text fields, a text
 * button and a heart image button over a separate overlay texture. Field edits go to the menu
 * through sendMenuStateUpdate unless updateMenuState is applying incoming values, which a shared
 * flag guards. Each button sends a NetflixPageGUIButtonMessage to the server and also calls its
 * static handleButtonAction on the client. The tear-page button uses id 0 and the heart uses id 1.
 */
package net.mcreator.deathnotemod.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.mcreator.deathnotemod.init.DeathNoteModModScreens;
import net.mcreator.deathnotemod.network.NetflixPageGUIButtonMessage;
import net.mcreator.deathnotemod.world.inventory.NetflixPageGUIMenu;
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

public class NetflixPageGUIScreen extends AbstractContainerScreen<NetflixPageGUIMenu> implements DeathNoteModModScreens.FabricScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set around the setValue calls in updateMenuState; the responders check it so that values
	 * received from the menu are not sent straight back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox WriteNames;
	private EditBox causesofdeath;
	private Button button_tear_page;
	private ImageButton imagebutton_killbutton;

	private static final Identifier OVERLAY_TEXTURE = Identifier.parse("death_note_mod:textures/screens/deathnoteoverlay2017.png");

	public NetflixPageGUIScreen(NetflixPageGUIMenu container, Inventory inventory, Component text) {
		// A zero image size centres leftPos and topPos, which anchor all the negative widget and
		// overlay offsets.
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("WriteNames")) WriteNames.setValue(stringState);
			else if (name.equals("causesofdeath")) causesofdeath.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		WriteNames.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		causesofdeath.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// The overlay is blitted unscaled at 427 by 240 with offsets -215 and -133; on a 640 by
		// 360 screen that covers x 105 to 532 and y 47 to 287.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVERLAY_TEXTURE, this.leftPos + -215, this.topPos + -133, 0, 0, 427, 240, 427, 240);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = event.key();
		// Escape closes the container directly.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Keys go to whichever field has focus and nothing else sees them; with neither field
		// focused, the container screen's own handling runs.
		if (WriteNames.isFocused()) {
			return WriteNames.keyPressed(event);
		}
		if (causesofdeath.isFocused()) {
			return causesofdeath.keyPressed(event);
		}
		return super.keyPressed(event);
	}

	/**
	 * The values are captured before super.resize re-runs init and replaces both EditBox objects,
	 * then restored; restoring triggers the responders once more.
	 */
	public void resize(int width, int height) {
		String WriteNamesValue = WriteNames.getValue();
		String causesofdeathValue = causesofdeath.getValue();
		super.resize(width, height);
		WriteNames.setValue(WriteNamesValue);
		causesofdeath.setValue(causesofdeathValue);
	}

	/**
	 * Left empty so the default title and inventory labels are not drawn.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		WriteNames = new EditBox(this.font, this.leftPos + -150, this.topPos + -106, 120, 20, Component.translatable("gui.death_note_mod.netflix_page_gui.WriteNames"));
		WriteNames.setMaxLength(8192);
		// Fires on every text change, including the setValue in resize, and forwards the full
		// content under the field's name.
		WriteNames.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "WriteNames", content, false);
		});
		WriteNames.setHint(Component.translatable("gui.death_note_mod.netflix_page_gui.WriteNames"));
		this.addWidget(this.WriteNames);
		causesofdeath = new EditBox(this.font, this.leftPos + -150, this.topPos + -83, 120, 20, Component.translatable("gui.death_note_mod.netflix_page_gui.causesofdeath"));
		causesofdeath.setMaxLength(8192);
		causesofdeath.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "causesofdeath", content, false);
		});
		causesofdeath.setHint(Component.translatable("gui.death_note_mod.netflix_page_gui.causesofdeath"));
		this.addWidget(this.causesofdeath);
		// PlainTextButton draws only its label text; pressing it sends id 0 and runs the same id
		// locally.
		button_tear_page = new PlainTextButton(this.leftPos + -147, this.topPos + -60, 70, 20, Component.translatable("gui.death_note_mod.netflix_page_gui.button_tear_page"), e -> {
			ClientPlayNetworking.send(new NetflixPageGUIButtonMessage(0, x, y, z));
			NetflixPageGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_tear_page);
		imagebutton_killbutton = new ImageButton(this.leftPos + -27, this.topPos + -104, 16, 16,
				new WidgetSprites(Identifier.parse("death_note_mod:textures/screens/heart.png"), Identifier.parse("death_note_mod:textures/screens/heart_overlay.png")), e -> {
			// Button id 1 tells the heart apart from the tear button in the shared message
			// handler.
			ClientPlayNetworking.send(new NetflixPageGUIButtonMessage(1, x, y, z));
			NetflixPageGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			// Draws the selected sprite stretched over the full 16 by 16 area, picking the texture
			// by the active and hovered-or-focused state.
			public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,
						this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_killbutton);
	}
}
