/*
 * Confirms a deposit with a fixed translated heading, the amount just deposited and the current
 * balance, on rows 12 pixels apart. Two buttons offer to deposit more (id 0) or go back (id 1).
 * Each click goes to the server as a message carrying the id and block position, and the same
 * handler is then called on the client with the player.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMDepositGUIButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBalanceProcedure;
import net.galtavan.bwc.procedures.GetDepositAmountProcedure;
import net.galtavan.bwc.world.inventory.ATMDepositGUIMenu;

public class ATMDepositGUIScreen extends BwcScreen<ATMDepositGUIMenu> {
	public ATMDepositGUIScreen(ATMDepositGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_deposit_gui", 176, 114);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.bwc.atm_deposit_gui.label_deposited"), 8, 6, -1, false);
		// Both values are read from the player each time the labels are drawn, so new text from
		// the procedures shows on the next frame.
		guiGraphics.drawString(this.font, GetDepositAmountProcedure.execute(entity), 8, 18, -1, false);
		guiGraphics.drawString(this.font, ATMGetBalanceProcedure.execute(entity), 8, 30, -1, false);
	}

	@Override
	public void init() {
		super.init();
		this.addButton("gui.bwc.atm_deposit_gui.button_deposit_more", 8, 56, 76, () -> press(0));
		this.addButton("gui.bwc.atm_deposit_gui.button_back", 88, 56, 76, () -> press(1));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMDepositGUIButtonMessage(id, x, y, z));
		ATMDepositGUIButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
