/*
 * Creates the nano fabrication menu with seven triples; first numbers run 0 to 4 then jump to 9
 * and 10, second steps 8 to 116 by 18.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class NanoFabricationMenuMenu extends BwcMenu {
	public NanoFabricationMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.NANO_FABRICATION_MENU.get(), id, inv, extraData, 0, 8, 20, 1, 26, 20, 2, 44, 20, 3, 62, 20, 4, 80, 20, 9, 98, 20, 10, 116, 20);
	}
}
