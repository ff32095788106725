/*
 * Silver dust, a plain item with no behavior of its own.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SilverDustItem extends Item {
	public SilverDustItem() {
		super(new Item.Properties());
	}
}
