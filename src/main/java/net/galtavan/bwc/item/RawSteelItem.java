/*
 * Raw steel: a plain item built from the default properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class RawSteelItem extends Item {
	public RawSteelItem() {
		super(new Item.Properties());
	}
}
