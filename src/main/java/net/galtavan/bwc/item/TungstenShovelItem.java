/*
 * Shovel on the tungsten tier, adding 1.5 + 3.5 = 5 damage, with attack speed 4 - 3 = 1.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Item;

public class TungstenShovelItem extends ShovelItem {
	public TungstenShovelItem() {
		super(TungstenSwordItem.TIER, new Item.Properties().attributes(ShovelItem.createAttributes(TungstenSwordItem.TIER, 1.5f, -3f)));
	}
}
