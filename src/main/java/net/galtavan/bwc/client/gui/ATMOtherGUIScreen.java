/*
 * A second-level menu under the bank name holds change PIN, credit, transfer, transaction type and
 * back, with ids 0 to 4 in that order. The five buttons fill a two-column grid on a 176 by 162
 * panel, and the last one sits alone in the left column. Each press sends its id and the block
 * position to the server and then calls the same handler on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMOtherGUIButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBankNameProcedure;
import net.galtavan.bwc.world.inventory.ATMOtherGUIMenu;

public class ATMOtherGUIScreen extends BwcScreen<ATMOtherGUIMenu> {
	public ATMOtherGUIScreen(ATMOtherGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_other_gui", 176, 162);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ATMGetBankNameProcedure.execute(), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Rows at 56, 80 and 104 are 24 pixels apart, a 20 pixel button plus a 4 pixel gap, so the
		// last row ends at y 124.
		this.addButton("gui.bwc.atm_other_gui.button_change_pin", 8, 56, 76, () -> press(0));
		this.addButton("gui.bwc.atm_other_gui.button_credit", 88, 56, 76, () -> press(1));
		this.addButton("gui.bwc.atm_other_gui.button_transfer", 8, 80, 76, () -> press(2));
		this.addButton("gui.bwc.atm_other_gui.button_transaction_type", 88, 80, 76, () -> press(3));
		this.addButton("gui.bwc.atm_other_gui.button_back", 8, 104, 76, () -> press(4));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMOtherGUIButtonMessage(id, x, y, z));
		ATMOtherGUIButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
