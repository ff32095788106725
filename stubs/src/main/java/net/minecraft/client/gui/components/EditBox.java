// Stand-in for Minecraft's EditBox: a text field; typing sets its value and tells its responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;
	private Component hint;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public String getValue() {
		return value;
	}

	/** Sets the text (cut to the maximum length) and tells the responder when it changed. */
	public void setValue(String text) {
		String cut = text.length() > maxLength ? text.substring(0, maxLength) : text;
		boolean changed = !cut.equals(value);
		value = cut;
		if (changed && responder != null)
			responder.accept(value);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			setValue(value);
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (visible && (!value.isEmpty() || hint != null))
			guiGraphics.drawString(new Font(), value.isEmpty() ? hint.getString() : value, x, y, -1, false);
	}
}
