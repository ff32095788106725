/*
 * The top-level menu shows five status lines and six buttons in a two-column grid for withdraw,
 * deposit, balance, exchange, other and exit. The first welcome line reads the level and the
 * player, and the second reads only the level. The bank name, time and customer service lines take
 * no arguments. All five are recomputed on each frame the labels are drawn. Button ids 0 to 5
 * follow declaration order and go to the server with the block position, and the same handler then
 * runs on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMMainGUIButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBankNameProcedure;
import net.galtavan.bwc.procedures.ItsTimeProcedure;
import net.galtavan.bwc.procedures.ReturnCostumerServiceProcedure;
import net.galtavan.bwc.procedures.ReturnWelcomeMsg2Procedure;
import net.galtavan.bwc.procedures.ReturnWelcomeMsgProcedure;
import net.galtavan.bwc.world.inventory.ATMMainGUIMenu;

public class ATMMainGUIScreen extends BwcScreen<ATMMainGUIMenu> {
	public ATMMainGUIScreen(ATMMainGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_main_gui", 176, 162);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ReturnWelcomeMsgProcedure.execute(world, entity), 8, 6, -1, false);
		guiGraphics.drawString(this.font, ReturnWelcomeMsg2Procedure.execute(world), 8, 18, -1, false);
		guiGraphics.drawString(this.font, ATMGetBankNameProcedure.execute(), 8, 30, -1, false);
		guiGraphics.drawString(this.font, ItsTimeProcedure.execute(), 8, 42, -1, false);
		guiGraphics.drawString(this.font, ReturnCostumerServiceProcedure.execute(), 8, 54, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// The button rows at 68, 92 and 116 start just below the last label at y 54. The bottom
		// row ends at y 136, leaving 26 pixels of the 162 pixel panel free.
		this.addButton("gui.bwc.atm_main_gui.button_withdraw", 8, 68, 76, () -> press(0));
		this.addButton("gui.bwc.atm_main_gui.button_deposit", 88, 68, 76, () -> press(1));
		this.addButton("gui.bwc.atm_main_gui.button_balance", 8, 92, 76, () -> press(2));
		this.addButton("gui.bwc.atm_main_gui.button_exchange", 88, 92, 76, () -> press(3));
		this.addButton("gui.bwc.atm_main_gui.button_other", 8, 116, 76, () -> press(4));
		this.addButton("gui.bwc.atm_main_gui.button_exit", 88, 116, 76, () -> press(5));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMMainGUIButtonMessage(id, x, y, z));
		ATMMainGUIButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
