/*
 * Hoe on the Wuffram tier, adding -2 + 5 = 3 damage, with attack speed 4 - 1 = 3.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class WufframHoeItem extends HoeItem {
	public WufframHoeItem() {
		super(WufframSwordItem.TIER, new Item.Properties().attributes(HoeItem.createAttributes(WufframSwordItem.TIER, -2f, -1f)));
	}
}
