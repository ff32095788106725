/*
 * Tells the player a transaction lacked funds, showing a fixed translated message with the current
 * balance below it and a back button. The balance is read again from the player on each frame the
 * labels are drawn. Back sends id 0 to the server with the block position, then the same handler
 * runs on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMNotEnoughFoundsButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBalanceProcedure;
import net.galtavan.bwc.world.inventory.ATMNotEnoughFoundsMenu;

public class ATMNotEnoughFoundsScreen extends BwcScreen<ATMNotEnoughFoundsMenu> {
	public ATMNotEnoughFoundsScreen(ATMNotEnoughFoundsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_not_enough_founds", 176, 114);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The translation key says "funds" while the class and texture say "founds". Each name
		// must match its own resource entry, so neither can be renamed alone.
		guiGraphics.drawString(this.font, Component.translatable("gui.bwc.atm_not_enough_founds.label_not_enough_funds"), 8, 6, -1, false);
		guiGraphics.drawString(this.font, ATMGetBalanceProcedure.execute(entity), 8, 18, -1, false);
	}

	@Override
	public void init() {
		super.init();
		this.addButton("gui.bwc.atm_not_enough_founds.button_back", 8, 56, 76, () -> press(0));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMNotEnoughFoundsButtonMessage(id, x, y, z));
		ATMNotEnoughFoundsButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
