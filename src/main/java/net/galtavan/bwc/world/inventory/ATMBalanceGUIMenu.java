/*
 * ATM balance screen's menu: records the block from extraData and, given no slot list, adds no
 * slots at all.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMBalanceGUIMenu extends BwcMenu {
	public ATMBalanceGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_BALANCE_GUI.get(), id, inv, extraData);
	}
}
