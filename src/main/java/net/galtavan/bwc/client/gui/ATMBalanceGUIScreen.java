/*
 * A 176 by 114 client screen that draws three lines from procedures: the balance and credit score
 * for its entity, and a maximum credit score. It has one back button, which sends button 0 with
 * the block position to the server.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMBalanceGUIButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBalanceProcedure;
import net.galtavan.bwc.procedures.ATMGetCreditScoreProcedure;
import net.galtavan.bwc.procedures.ATMGetMaxCreditScoreProcedure;
import net.galtavan.bwc.world.inventory.ATMBalanceGUIMenu;

public class ATMBalanceGUIScreen extends BwcScreen<ATMBalanceGUIMenu> {
	public ATMBalanceGUIScreen(ATMBalanceGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_balance_gui", 176, 114);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ATMGetBalanceProcedure.execute(entity), 8, 6, -1, false);
		guiGraphics.drawString(this.font, ATMGetCreditScoreProcedure.execute(entity), 8, 18, -1, false);
		guiGraphics.drawString(this.font, ATMGetMaxCreditScoreProcedure.execute(), 8, 30, -1, false);
	}

	@Override
	public void init() {
		super.init();
		this.addButton("gui.bwc.atm_balance_gui.button_back", 8, 56, 76, () -> press(0));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMBalanceGUIButtonMessage(id, x, y, z));
		// The same action then runs on the client at once.
		ATMBalanceGUIButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
