/*
 * Lets the player type a new PIN and then confirm or go back. Every edit in the box is sent
 * through the menu as element type 0 named "new_pin", and updateMenuState writes incoming values
 * of that element back into the box. The two buttons pass ids 0 and 1 to press. press sends the id
 * with the block position to the server and then runs the same handler on the client.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.galtavan.bwc.network.ATMChangePinButtonMessage;
import net.galtavan.bwc.world.inventory.ATMChangePinMenu;

public class ATMChangePinScreen extends BwcScreen<ATMChangePinMenu> {
	private EditBox new_pin;

	public ATMChangePinScreen(ATMChangePinMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atm_change_pin", 176, 114);
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Acts only on a String for element type 0 named "new_pin". The equality check skips
		// setValue when the box already holds that text, because setValue fires the responder and
		// would send the same value back as a new update.
		if (elementType == 0 && name.equals("new_pin") && elementState instanceof String text && !text.equals(new_pin.getValue()))
			new_pin.setValue(text);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.bwc.atm_change_pin.label_new_pin"), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
		new_pin = this.addRenderableWidget(new EditBox(this.font, this.leftPos + 8, this.topPos + 30, 120, 20, Component.translatable("gui.bwc.atm_change_pin.new_pin")));
		new_pin.setMaxLength(8);
		new_pin.setResponder(content -> menu.sendMenuStateUpdate(entity, 0, "new_pin", content, false));
		this.addButton("gui.bwc.atm_change_pin.button_confirm", 8, 56, 76, () -> press(0));
		this.addButton("gui.bwc.atm_change_pin.button_back", 88, 56, 76, () -> press(1));
	}

	private void press(int id) {
		PacketDistributor.sendToServer(new ATMChangePinButtonMessage(id, x, y, z));
		ATMChangePinButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
