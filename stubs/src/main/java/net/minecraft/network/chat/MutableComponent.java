// Stand-in for Minecraft's MutableComponent: a text with its colour and formatting.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private Integer color;
	private final Set<ChatFormatting> styles = EnumSet.noneOf(ChatFormatting.class);

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent withColor(int color) {
		this.color = color;
		return this;
	}

	public MutableComponent withStyle(ChatFormatting style) {
		styles.add(style);
		return this;
	}

	@Override
	public String getString() {
		return text;
	}

	/** The text with its colour and formatting, as the console shows it. */
	@Override
	public String toString() {
		String style = (color == null ? "" : String.format("#%06X ", color)) + (styles.isEmpty() ? "" : styles + " ");
		return style.isEmpty() ? text : "(" + style.trim() + ") " + text;
	}
}
