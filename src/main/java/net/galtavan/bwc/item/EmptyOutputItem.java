/*
 * Plain empty output item that uses the default properties only.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class EmptyOutputItem extends Item {
	public EmptyOutputItem() {
		super(new Item.Properties());
	}
}
