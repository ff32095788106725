/*
 * Pickaxe on the tungsten tier, adding 1 + 3.5 = 4.5 damage, with attack speed 4 - 2.8 = 1.2.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;

public class TungstenPickaxeItem extends PickaxeItem {
	public TungstenPickaxeItem() {
		super(TungstenSwordItem.TIER, new Item.Properties().attributes(PickaxeItem.createAttributes(TungstenSwordItem.TIER, 1f, -2.8f)));
	}
}
