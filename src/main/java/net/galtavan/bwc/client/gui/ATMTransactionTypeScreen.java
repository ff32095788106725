/*
 * Lets the player pick withdraw (id 0) or deposit (id 1), or go back (id 2), under the bank name.
 * The panel is 138 pixels tall, which fits two button rows at y 56 and 80 ending at 100. Each
 * click goes to the server as the id with the block position, followed by a call to the same
 * handler on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMTransactionTypeButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBankNameProcedure;
import net.galtavan.bwc.world.inventory.ATMTransactionTypeMenu;

public class ATMTransactionTypeScreen extends BwcScreen<ATMTransactionTypeMenu> {
	public ATMTransactionTypeScreen(ATMTransactionTypeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_transaction_type", 176, 138);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ATMGetBankNameProcedure.execute(), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
		this.addButton("gui.bwc.atm_transaction_type.button_withdraw", 8, 56, 76, () -> press(0));
		this.addButton("gui.bwc.atm_transaction_type.button_deposit", 88, 56, 76, () -> press(1));
		// Back is id 2 here but 0, 1, 4, 5 or 6 on other screens, so each id only has meaning for
		// its own screen's message type.
		this.addButton("gui.bwc.atm_transaction_type.button_back", 8, 80, 76, () -> press(2));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMTransactionTypeButtonMessage(id, x, y, z));
		ATMTransactionTypeButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
