/*
 * Shows the player's balance, read again on each frame the labels are drawn, with only a back
 * button. Pressing it sends id 0 and the block position to the server, then runs the same handler
 * on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMTransferGUIButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBalanceProcedure;
import net.galtavan.bwc.world.inventory.ATMTransferGUIMenu;

public class ATMTransferGUIScreen extends BwcScreen<ATMTransferGUIMenu> {
	public ATMTransferGUIScreen(ATMTransferGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_transfer_gui", 176, 114);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ATMGetBalanceProcedure.execute(entity), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// The position (8, 56) is relative to the panel's top-left corner, because addButton adds
		// leftPos and topPos.
		this.addButton("gui.bwc.atm_transfer_gui.button_back", 8, 56, 76, () -> press(0));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMTransferGUIButtonMessage(id, x, y, z));
		ATMTransferGUIButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
