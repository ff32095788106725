/*
 * ATM transaction type screen's menu: keeps the block position from extraData; with no slot list
 * passed, it has no slots.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMTransactionTypeMenu extends BwcMenu {
	public ATMTransactionTypeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_TRANSACTION_TYPE.get(), id, inv, extraData);
	}
}
