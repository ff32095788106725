/*
 * Shovel on the Wuffram tier, adding 1.5 + 5 = 6.5 damage, with attack speed 4 - 3 = 1.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Item;

public class WufframShovelItem extends ShovelItem {
	public WufframShovelItem() {
		super(WufframSwordItem.TIER, new Item.Properties().attributes(ShovelItem.createAttributes(WufframSwordItem.TIER, 1.5f, -3f)));
	}
}
