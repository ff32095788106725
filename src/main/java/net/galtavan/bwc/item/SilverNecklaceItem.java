/*
 * Silver necklace item with default properties and no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SilverNecklaceItem extends Item {
	public SilverNecklaceItem() {
		super(new Item.Properties());
	}
}
