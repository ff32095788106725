/*
 * Axe on the Wuffram tier, adding 6 + 5 = 11 damage, with attack speed 4 - 3.1 = 0.9.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class WufframaxeItem extends AxeItem {
	public WufframaxeItem() {
		super(WufframSwordItem.TIER, new Item.Properties().attributes(AxeItem.createAttributes(WufframSwordItem.TIER, 6f, -3.1f)));
	}
}
