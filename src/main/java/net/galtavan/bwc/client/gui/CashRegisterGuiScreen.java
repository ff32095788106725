/*
 * Draws a 176 by 166 panel with one fixed translated heading and adds no buttons or text fields.
 * Apart from the heading, the screen offers only what the base screen provides, such as Escape
 * (key 256) closing the container.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.world.inventory.CashRegisterGuiMenu;

public class CashRegisterGuiScreen extends BwcScreen<CashRegisterGuiMenu> {
	public CashRegisterGuiScreen(CashRegisterGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "cash_register_gui", 176, 166);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.bwc.cash_register_gui.label_cash_register"), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
	}
}
