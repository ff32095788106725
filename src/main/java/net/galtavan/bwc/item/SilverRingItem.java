/*
 * Silver ring item with only the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SilverRingItem extends Item {
	public SilverRingItem() {
		super(new Item.Properties());
	}
}
