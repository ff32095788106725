/*
 * Pickaxe on the steel tier, adding 1 + 2.5 = 3.5 attack damage, with attack speed 4 - 2.8 = 1.2.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;

public class SteelPickaxeItem extends PickaxeItem {
	public SteelPickaxeItem() {
		super(SteelSwordItem.TIER, new Item.Properties().attributes(PickaxeItem.createAttributes(SteelSwordItem.TIER, 1f, -2.8f)));
	}
}
