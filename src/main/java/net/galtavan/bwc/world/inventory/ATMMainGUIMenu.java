/*
 * ATM main screen's menu: binds the block position from extraData; since no slot list is given, it
 * holds no slots.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class ATMMainGUIMenu extends BwcMenu {
	public ATMMainGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ATM_MAIN_GUI.get(), id, inv, extraData);
	}
}
