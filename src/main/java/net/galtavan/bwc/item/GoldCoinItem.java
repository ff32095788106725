/*
 * Gold coin: a plain item with default properties, stacking to 64.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class GoldCoinItem extends Item {
	public GoldCoinItem() {
		super(new Item.Properties());
	}
}
