/*
 * Picks which coin to deposit on a 176 by 162 panel, with the balance at the top, five metal
 * buttons and a back button. The ids run from 0 to 5 in declaration order, copper through
 * netherite and then back. Apart from the block position, the id is the only thing the message
 * carries to tell the buttons apart. Each press reaches the server first and then the same handler
 * runs on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMDepositButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBalanceProcedure;
import net.galtavan.bwc.world.inventory.ATMDepositMenu;

public class ATMDepositScreen extends BwcScreen<ATMDepositMenu> {
	public ATMDepositScreen(ATMDepositMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_deposit", 176, 162);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ATMGetBalanceProcedure.execute(entity), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Three rows 24 pixels apart (56, 80, 104) each hold a 20 pixel button plus a 4 pixel gap.
		// The last row ends at y 124, inside the 162 pixel panel.
		this.addButton("gui.bwc.atm_deposit.button_copper", 8, 56, 76, () -> press(0));
		this.addButton("gui.bwc.atm_deposit.button_silver", 88, 56, 76, () -> press(1));
		this.addButton("gui.bwc.atm_deposit.button_gold", 8, 80, 76, () -> press(2));
		this.addButton("gui.bwc.atm_deposit.button_diamond", 88, 80, 76, () -> press(3));
		this.addButton("gui.bwc.atm_deposit.button_netherite", 8, 104, 76, () -> press(4));
		this.addButton("gui.bwc.atm_deposit.button_back", 88, 104, 76, () -> press(5));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMDepositButtonMessage(id, x, y, z));
		ATMDepositButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
