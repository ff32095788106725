/*
 * Silver coin item with default properties, stacking to 64.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SilverCoinItem extends Item {
	public SilverCoinItem() {
		super(new Item.Properties());
	}
}
