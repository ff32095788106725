/*
 * Shows the player's credit score and balance on rows at y 6 and 18, with a single back button.
 * Both lines come from procedures that are read again on every frame the labels are drawn.
 * Pressing back sends id 0 with the block position to the server and then runs the same button
 * handler on the client, in that order.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMCreditPaybackGUIButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBalanceProcedure;
import net.galtavan.bwc.procedures.ATMGetCreditScoreProcedure;
import net.galtavan.bwc.world.inventory.ATMCreditPaybackGUIMenu;

public class ATMCreditPaybackGUIScreen extends BwcScreen<ATMCreditPaybackGUIMenu> {
	public ATMCreditPaybackGUIScreen(ATMCreditPaybackGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_credit_payback_gui", 176, 114);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ATMGetCreditScoreProcedure.execute(entity), 8, 6, -1, false);
		guiGraphics.drawString(this.font, ATMGetBalanceProcedure.execute(entity), 8, 18, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// With only one button, id 0 is the only id this screen ever sends.
		this.addButton("gui.bwc.atm_credit_payback_gui.button_back", 8, 56, 76, () -> press(0));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMCreditPaybackGUIButtonMessage(id, x, y, z));
		ATMCreditPaybackGUIButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
