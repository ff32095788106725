/*
 * ATM card PIN screen's menu: binds the block position from extraData and, with no slot list,
 * holds no slots.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMCardPinMenu extends BwcMenu {
	public ATMCardPinMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_CARD_PIN.get(), id, inv, extraData);
	}
}
