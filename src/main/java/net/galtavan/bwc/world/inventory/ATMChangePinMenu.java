/*
 * ATM change-PIN screen's menu: keeps the block position from extraData; no slot list is passed,
 * so no slots exist.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMChangePinMenu extends BwcMenu {
	public ATMChangePinMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_CHANGE_PIN.get(), id, inv, extraData);
	}
}
