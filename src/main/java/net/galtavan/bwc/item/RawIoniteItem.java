/*
 * Raw ionite item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class RawIoniteItem extends Item {
	public RawIoniteItem() {
		super(new Item.Properties());
	}
}
