/*
 * ATM credit payback screen's menu: stores the block position from extraData; without a slot list
 * it adds no slots.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMCreditPaybackGUIMenu extends BwcMenu {
	public ATMCreditPaybackGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_CREDIT_PAYBACK_GUI.get(), id, inv, extraData);
	}
}
