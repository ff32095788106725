/*
 * Draws a 176 by 166 panel with one fixed translated heading and no buttons or input fields, so
 * this screen sends no message. Closing with Escape is handled by the base screen.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.world.inventory.KeypadGUIMenu;

public class KeypadGUIScreen extends BwcScreen<KeypadGUIMenu> {
	public KeypadGUIScreen(KeypadGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "keypad_gui", 176, 166);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.bwc.keypad_gui.label_keypad"), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
	}
}
