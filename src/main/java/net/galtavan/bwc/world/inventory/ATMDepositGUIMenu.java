/*
 * ATM deposit screen's menu: reads the block position from extraData and, given no slot list, has
 * no slots.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMDepositGUIMenu extends BwcMenu {
	public ATMDepositGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_DEPOSIT_GUI.get(), id, inv, extraData);
	}
}
