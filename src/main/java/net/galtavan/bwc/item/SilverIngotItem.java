/*
 * Silver ingot item built only from the default properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SilverIngotItem extends Item {
	public SilverIngotItem() {
		super(new Item.Properties());
	}
}
