/*
 * ATM other screen's menu: binds the block position from extraData and, with no slot list, shows
 * no slots.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMOtherGUIMenu extends BwcMenu {
	public ATMOtherGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_OTHER_GUI.get(), id, inv, extraData);
	}
}
