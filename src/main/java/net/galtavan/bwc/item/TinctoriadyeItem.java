/*
 * Plain item; default properties, nothing overridden.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TinctoriadyeItem extends Item {
	public TinctoriadyeItem() {
		super(new Item.Properties());
	}
}
