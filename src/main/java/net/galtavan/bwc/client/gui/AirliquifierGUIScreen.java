/*
 * Shows the machine's energy on one line, read from the level at the block position, on a 176 by
 * 166 panel with no buttons. The value is fetched again on each frame the labels are drawn, so a
 * change shows on the next frame.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.procedures.GunPrinterGetEnergyProcedure;
import net.galtavan.bwc.world.inventory.AirliquifierGUIMenu;

public class AirliquifierGUIScreen extends BwcScreen<AirliquifierGUIMenu> {
	public AirliquifierGUIScreen(AirliquifierGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "airliquifier_gui", 176, 166);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, GunPrinterGetEnergyProcedure.execute(world, x, y, z), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
	}
}
