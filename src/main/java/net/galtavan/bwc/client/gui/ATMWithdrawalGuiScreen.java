/*
 * Chooses which coin to withdraw on a 186 pixel panel, the tallest of these screens, with the
 * balance at the top. Eight buttons in four two-column rows hold back, five metals, exit and
 * transfer. The ids follow declaration order, not metal rank: back 0, copper 1, diamond 2,
 * netherite 3, gold 4, silver 5, exit 6, transfer 7. Each press sends the id and block position to
 * the server, then runs the same handler on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMWithdrawalGuiButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBalanceProcedure;
import net.galtavan.bwc.world.inventory.ATMWithdrawalGuiMenu;

public class ATMWithdrawalGuiScreen extends BwcScreen<ATMWithdrawalGuiMenu> {
	public ATMWithdrawalGuiScreen(ATMWithdrawalGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_withdrawal_gui", 176, 186);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ATMGetBalanceProcedure.execute(entity), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
		this.addButton("gui.bwc.atm_withdrawal_gui.button_back", 8, 56, 76, () -> press(0));
		// Copper is id 1 here but id 0 on the deposit screen, so each of the two message types
		// keeps its own mapping.
		this.addButton("gui.bwc.atm_withdrawal_gui.button_copper", 88, 56, 76, () -> press(1));
		this.addButton("gui.bwc.atm_withdrawal_gui.button_diamond", 8, 80, 76, () -> press(2));
		this.addButton("gui.bwc.atm_withdrawal_gui.button_netherite", 88, 80, 76, () -> press(3));
		this.addButton("gui.bwc.atm_withdrawal_gui.button_gold", 8, 104, 76, () -> press(4));
		this.addButton("gui.bwc.atm_withdrawal_gui.button_silver", 88, 104, 76, () -> press(5));
		// The fourth row at y 128 ends at 148, which is 38 pixels above the bottom of the 186
		// pixel panel.
		this.addButton("gui.bwc.atm_withdrawal_gui.button_exit", 8, 128, 76, () -> press(6));
		this.addButton("gui.bwc.atm_withdrawal_gui.button_transfer", 88, 128, 76, () -> press(7));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMWithdrawalGuiButtonMessage(id, x, y, z));
		ATMWithdrawalGuiButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
