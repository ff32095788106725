/*
 * Shows a name, an info line and the energy on rows at y 6, 18 and 30, with a back button. The
 * name and info come from the player, and the energy from the level at the block position. Back
 * sends id 0 with the block position to the server and then runs the same handler on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.NanoFabricationMenuButtonMessage;
import net.galtavan.bwc.procedures.GunPrinterGetEnergyProcedure;
import net.galtavan.bwc.procedures.GunPrinterGetInfoProcedure;
import net.galtavan.bwc.procedures.GunPrinterGetNameProcedure;
import net.galtavan.bwc.procedures.NanofabricationTextProcedure;
import net.galtavan.bwc.world.inventory.NanoFabricationMenuMenu;

public class NanoFabricationMenuScreen extends BwcScreen<NanoFabricationMenuMenu> {
	public NanoFabricationMenuScreen(NanoFabricationMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "nano_fabrication_menu", 176, 114);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Runs on each frame the labels are drawn and its result is discarded. It comes ahead of
		// the name and info getters, which read from the same player it receives, so anything it
		// updates is in place when they draw.
		NanofabricationTextProcedure.execute(world, x, y, z, entity);
		guiGraphics.drawString(this.font, GunPrinterGetNameProcedure.execute(entity), 8, 6, -1, false);
		guiGraphics.drawString(this.font, GunPrinterGetInfoProcedure.execute(entity), 8, 18, -1, false);
		guiGraphics.drawString(this.font, GunPrinterGetEnergyProcedure.execute(world, x, y, z), 8, 30, -1, false);
	}

	@Override
	public void init() {
		super.init();
		this.addButton("gui.bwc.nano_fabrication_menu.button_back", 8, 56, 76, () -> press(0));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new NanoFabricationMenuButtonMessage(id, x, y, z));
		NanoFabricationMenuButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
