/*
 * ATM deposit menu: binds the block from extraData; no slot positions are passed, so neither block
 * nor inventory slots appear.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMDepositMenu extends BwcMenu {
	public ATMDepositMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_DEPOSIT.get(), id, inv, extraData);
	}
}
