/*
 * Shows the machine's energy, read on each frame from the level at the block position, together
 * with a back button. It uses the same energy procedure as the other machine screens. Pressing
 * back sends id 0 and the block position to the server, then the same handler runs on the client
 * with the player.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.NanoAssemblyMenuButtonMessage;
import net.galtavan.bwc.procedures.GunPrinterGetEnergyProcedure;
import net.galtavan.bwc.world.inventory.NanoAssemblyMenuMenu;

public class NanoAssemblyMenuScreen extends BwcScreen<NanoAssemblyMenuMenu> {
	public NanoAssemblyMenuScreen(NanoAssemblyMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "nano_assembly_menu", 176, 114);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, GunPrinterGetEnergyProcedure.execute(world, x, y, z), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
		this.addButton("gui.bwc.nano_assembly_menu.button_back", 8, 56, 76, () -> press(0));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new NanoAssemblyMenuButtonMessage(id, x, y, z));
		NanoAssemblyMenuButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
