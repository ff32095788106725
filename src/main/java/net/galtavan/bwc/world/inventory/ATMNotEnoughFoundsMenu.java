/*
 * ATM not-enough-funds screen's menu: records the block from extraData and, without a slot list,
 * adds no slots at all.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMNotEnoughFoundsMenu extends BwcMenu {
	public ATMNotEnoughFoundsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_NOT_ENOUGH_FOUNDS.get(), id, inv, extraData);
	}
}
