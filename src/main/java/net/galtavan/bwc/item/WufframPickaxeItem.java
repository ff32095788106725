/*
 * Pickaxe on the Wuffram tier, adding 1 + 5 = 6 damage, with attack speed 4 - 2.8 = 1.2.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;

public class WufframPickaxeItem extends PickaxeItem {
	public WufframPickaxeItem() {
		super(WufframSwordItem.TIER, new Item.Properties().attributes(PickaxeItem.createAttributes(WufframSwordItem.TIER, 1f, -2.8f)));
	}
}
