/*
 * Diamond coin item with default properties, stacking to 64.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class DiamondCoinItem extends Item {
	public DiamondCoinItem() {
		super(new Item.Properties());
	}
}
