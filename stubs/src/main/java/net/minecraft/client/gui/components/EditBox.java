// Stand-in for Minecraft's EditBox: a text field that tells its responder of every change. The
// console types a whole text at once through setValue.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;
	private Component hint;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			setValue(value);
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	public void setHint(Component hint) {
		this.hint = hint;
	}

	public String getValue() {
		return value;
	}

	/** Cut to the maximum length, then passed to the responder. */
	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (responder != null)
			responder.accept(value);
	}

	/** Backspace deletes the last character; the stand-in edits no other way by key. */
	public boolean keyPressed(KeyEvent event) {
		if (event.key() != 259 || value.isEmpty())
			return false;
		setValue(value.substring(0, value.length() - 1));
		return true;
	}

	@Override
	public String toString() {
		return "text field '" + value + "'" + (value.isEmpty() && hint != null ? " (hint " + hint.getString() + ")" : "");
	}
}
