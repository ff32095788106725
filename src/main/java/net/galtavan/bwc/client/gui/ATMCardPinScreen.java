/*
 * A client screen that shows a bank name, a PIN prompt, an eight-character entry box, and enter
 * and exit buttons. Each edit to the box is pushed to the menu as state, and incoming state for
 * the box is copied back into it. A button press sends its id to the server and also runs locally.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMCardPinButtonMessage;
import net.galtavan.bwc.procedures.ATMGetBankNameProcedure;
import net.galtavan.bwc.world.inventory.ATMCardPinMenu;

public class ATMCardPinScreen extends BwcScreen<ATMCardPinMenu> {
	/**
	 * Made in init, so updateMenuState relies on init having run.
	 */
	private EditBox pin;

	public ATMCardPinScreen(ATMCardPinMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_card_pin", 176, 114);
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The equality check matters because setValue calls the responder, which would send the
		// same text again.
		if (elementType == 0 && name.equals("pin") && elementState instanceof String text && !text.equals(pin.getValue()))
			pin.setValue(text);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ATMGetBankNameProcedure.execute(), 8, 6, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.bwc.atm_card_pin.label_enter_pin"), 8, 18, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed after super.init, which sets leftPos and topPos.
		pin = this.addRenderableWidget(new EditBox(this.font, this.leftPos + 8, this.topPos + 30, 120, 20, Component.translatable("gui.bwc.atm_card_pin.pin")));
		pin.setMaxLength(8);
		pin.setResponder(content -> menu.sendMenuStateUpdate(entity, 0, "pin", content, false));
		// Button ids: 0 is enter, 1 is exit.
		this.addButton("gui.bwc.atm_card_pin.button_enter", 8, 56, 76, () -> press(0));
		this.addButton("gui.bwc.atm_card_pin.button_exit", 88, 56, 76, () -> press(1));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMCardPinButtonMessage(id, x, y, z));
		ATMCardPinButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
