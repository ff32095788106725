/*
 * Lists an exchange line for each coin under the currency name, in six rows from y 6 to y 66 in
 * steps of 12, and offers only a back button. None of the six procedures takes an argument, so the
 * table does not vary with the viewing player or the block. All six are called on every frame the
 * labels are drawn. Back sends id 0 to the server with the block position, then runs the same
 * handler on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMExchangeButtonMessage;
import net.galtavan.bwc.procedures.ATMExchangeCopperProcedure;
import net.galtavan.bwc.procedures.ATMExchangeDiamondProcedure;
import net.galtavan.bwc.procedures.ATMExchangeGoldProcedure;
import net.galtavan.bwc.procedures.ATMExchangeNetheriteProcedure;
import net.galtavan.bwc.procedures.ATMExchangeSilverProcedure;
import net.galtavan.bwc.procedures.ATMGetCurrencyNameProcedure;
import net.galtavan.bwc.world.inventory.ATMExchangeMenu;

public class ATMExchangeScreen extends BwcScreen<ATMExchangeMenu> {
	public ATMExchangeScreen(ATMExchangeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_exchange", 176, 114);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The order of these calls fixes each coin's row. The last row at y 66 plus a 9 pixel text
		// line reaches about 75, so adding a row means moving the button at y 80 down.
		guiGraphics.drawString(this.font, ATMGetCurrencyNameProcedure.execute(), 8, 6, -1, false);
		guiGraphics.drawString(this.font, ATMExchangeCopperProcedure.execute(), 8, 18, -1, false);
		guiGraphics.drawString(this.font, ATMExchangeSilverProcedure.execute(), 8, 30, -1, false);
		guiGraphics.drawString(this.font, ATMExchangeGoldProcedure.execute(), 8, 42, -1, false);
		guiGraphics.drawString(this.font, ATMExchangeDiamondProcedure.execute(), 8, 54, -1, false);
		guiGraphics.drawString(this.font, ATMExchangeNetheriteProcedure.execute(), 8, 66, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// The button sits at y 80 rather than the usual 56 because the label rows fill the panel
		// down past y 66.
		this.addButton("gui.bwc.atm_exchange.button_back", 8, 80, 76, () -> press(0));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMExchangeButtonMessage(id, x, y, z));
		ATMExchangeButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
