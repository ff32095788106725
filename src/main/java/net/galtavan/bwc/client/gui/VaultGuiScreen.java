/*
 * Builds the vault menu's screen: the shared base screen sets itself up from the menu, inventory,
 * title and these arguments, and this class only adds the translated vault label.
 */
package net.galtavan.bwc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.world.inventory.VaultGuiMenu;

public class VaultGuiScreen extends BwcScreen<VaultGuiMenu> {
	public VaultGuiScreen(VaultGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "vault_gui", 176, 90);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Color -1 has every ARGB bit set, so the label is drawn opaque white, without shadow, at
		// (8, 6) relative to the screen's top-left corner.
		guiGraphics.drawString(this.font, Component.translatable("gui.bwc.vault_gui.label_vault"), 8, 6, -1, false);
	}

	@Override
	public void init() {
		super.init();
	}
}
