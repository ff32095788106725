/*
 * ATM exchange screen's menu: keeps the block position from extraData and, with no slot list, adds
 * no slots.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMExchangeMenu extends BwcMenu {
	public ATMExchangeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_EXCHANGE.get(), id, inv, extraData);
	}
}
