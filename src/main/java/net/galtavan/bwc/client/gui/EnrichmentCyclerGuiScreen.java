/*
 * Shows a name, an info line and the energy, each on its own row 12 pixels apart. The name and
 * info are read from the player, and the energy from the level at the block position. No buttons
 * are added, so the screen only displays text and sends no message of its own.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.procedures.EnrichmentCyclerTextProcedure;
import net.galtavan.bwc.procedures.GunPrinterGetEnergyProcedure;
import net.galtavan.bwc.procedures.GunPrinterGetInfoProcedure;
import net.galtavan.bwc.procedures.GunPrinterGetNameProcedure;
import net.galtavan.bwc.world.inventory.EnrichmentCyclerGuiMenu;

public class EnrichmentCyclerGuiScreen extends BwcScreen<EnrichmentCyclerGuiMenu> {
	public EnrichmentCyclerGuiScreen(EnrichmentCyclerGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "enrichment_cycler_gui", 176, 166);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Called for its effect alone, with its result discarded, on every frame the labels are
		// drawn. It runs before the getters below, so anything it updates is already in place when
		// they read it.
		EnrichmentCyclerTextProcedure.execute(world, x, y, z, entity);
		guiGraphics.drawString(this.font, GunPrinterGetNameProcedure.execute(entity), 8, 6, -1, false);
		guiGraphics.drawString(this.font, GunPrinterGetInfoProcedure.execute(entity), 8, 18, -1, false);
		guiGraphics.drawString(this.font, GunPrinterGetEnergyProcedure.execute(world, x, y, z), 8, 30, -1, false);
	}

	@Override
	public void init() {
		super.init();
	}
}
