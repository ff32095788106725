/*
 * ATM credit screen's menu: binds the block position from extraData and, with no slot list, shows
 * no slots.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMCreditGUIMenu extends BwcMenu {
	public ATMCreditGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_CREDIT_GUI.get(), id, inv, extraData);
	}
}
