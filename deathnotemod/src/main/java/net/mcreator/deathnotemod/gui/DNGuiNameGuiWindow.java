/*
 * Client-side container screen where the player types a name in three parts, each row with its own
 * Next button. The three text fields are built in func_231158_b_ and kept both in this screen and
 * in the static guistate map shared with DNGuiNameGui, so code holding that map can read or
 * overwrite their text. Each Next button sends a ButtonPressedMessage with its row index and the
 * stored x, y, z to the server, and also runs DNGuiNameGui.handleButtonAction on this side.
 * Drawing, key handling and ticking all touch the fields, so func_231158_b_ must have run before
 * any of them.
 */
package net.mcreator.deathnotemod.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.deathnotemod.DeathNoteModMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class DNGuiNameGuiWindow extends ContainerScreen<DNGuiNameGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * The same map object as DNGuiNameGui.guistate, not a copy, so widgets put here under keys
	 * such as "text:firstname" are the ones the name procedures look up.
	 */
	private static final HashMap guistate = DNGuiNameGui.guistate;
	TextFieldWidget firstname;
	TextFieldWidget secondname;
	TextFieldWidget thirdname;

	public DNGuiNameGuiWindow(DNGuiNameGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size matches the 176 by 166 texture region drawn in func_230450_a_.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: backdrop first, then the superclass content, then
		// func_230459_a_, and the text fields last so nothing drawn earlier covers them.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);

		firstname.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		secondname.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		thirdname.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("death_note_mod:textures/gui_paper.png"));
		// Copies the whole 176x166 texture with its top 5 pixels above the panel origin, while
		// fields and buttons are placed from the unshifted origin.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r - 5, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is checked before any field, so a focused field can never consume it;
		// returning true reports the key as handled.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Only the first focused field, checked in the order first, second, third, gets the key,
		// and its answer is returned as is, so the superclass handler runs only when no field has
		// focus.
		if (firstname.func_230999_j_()) {
			return firstname.func_231046_a_(key, b, c);
		}
		if (secondname.func_230999_j_()) {
			return secondname.func_231046_a_(key, b, c);
		}
		if (thirdname.func_230999_j_()) {
			return thirdname.func_231046_a_(key, b, c);
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each field gets this call once per tick; the fields must already exist, so a tick before
		// func_231158_b_ would fail on null.
		firstname.func_146178_a();
		secondname.func_146178_a();
		thirdname.func_146178_a();
	}

	/**
	 * An empty body, so the superclass's drawing for this layer does not run.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) call made in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Every call builds new widgets and overwrites the three guistate entries, so the map
		// always points at the most recent fields.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The fields start at x+8, are 120 wide and step down by 24 (35, 59, 83), so the 20-pixel
		// rows leave a 4-pixel gap; each button at x+132 sits 4 pixels right of its field.
		this.firstname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 8, this.field_147009_r + 35, 120, 20, new StringTextComponent("First Name")) {
			{
				// The field starts empty, so the placeholder is set here instead of waiting for
				// the first edit.
				this.func_195612_c("First Name");
			}
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("First Name");
				else
					this.func_195612_c(null);
			}
			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("First Name");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:firstname", firstname);
		firstname.func_146203_f(32767);
		this.field_230705_e_.add(this.firstname);
		// Built the same way as the first field, one row lower, with its own placeholder and
		// guistate key.
		this.secondname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 8, this.field_147009_r + 59, 120, 20, new StringTextComponent("Middle Initial")) {
			{
				this.func_195612_c("Middle Initial");
			}
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Middle Initial");
				else
					this.func_195612_c(null);
			}
			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Middle Initial");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:secondname", secondname);
		secondname.func_146203_f(32767);
		this.field_230705_e_.add(this.secondname);
		// The third row follows the same pattern, 24 pixels below the second.
		this.thirdname = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 8, this.field_147009_r + 83, 120, 20, new StringTextComponent("Last Name")) {
			{
				this.func_195612_c("Last Name");
			}
			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Last Name");
				else
					this.func_195612_c(null);
			}
			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Last Name");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:thirdname", thirdname);
		thirdname.func_146203_f(32767);
		this.field_230705_e_.add(this.thirdname);
		// The index (0 here, 1 and 2 below) tells the handler which row was pressed; the server
		// gets it through PACKET_HANDLER, while the direct call applies it on this side at once.
		this.func_230480_a_(new Button(this.field_147003_i + 132, this.field_147009_r + 35, 35, 20, new StringTextComponent("Next"), e -> {
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DNGuiNameGui.ButtonPressedMessage(0, x, y, z));
			DNGuiNameGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 132, this.field_147009_r + 59, 35, 20, new StringTextComponent("Next"), e -> {
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DNGuiNameGui.ButtonPressedMessage(1, x, y, z));
			DNGuiNameGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 132, this.field_147009_r + 83, 35, 20, new StringTextComponent("Next"), e -> {
			DeathNoteModMod.PACKET_HANDLER.sendToServer(new DNGuiNameGui.ButtonPressedMessage(2, x, y, z));
			DNGuiNameGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
