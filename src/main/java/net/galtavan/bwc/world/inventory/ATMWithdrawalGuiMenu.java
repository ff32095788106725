/*
 * ATM withdrawal screen's menu: binds the block from extraData; no slot positions are passed, so
 * neither block nor inventory slots appear.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMWithdrawalGuiMenu extends BwcMenu {
	public ATMWithdrawalGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_WITHDRAWAL_GUI.get(), id, inv, extraData);
	}
}
