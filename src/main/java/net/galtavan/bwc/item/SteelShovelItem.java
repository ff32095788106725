/*
 * Shovel on the steel tier, adding 1.5 + 2.5 = 4 attack damage, with attack speed 4 - 3 = 1.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Item;

public class SteelShovelItem extends ShovelItem {
	public SteelShovelItem() {
		super(SteelSwordItem.TIER, new Item.Properties().attributes(ShovelItem.createAttributes(SteelSwordItem.TIER, 1.5f, -3f)));
	}
}
