/*
 * Empty cell item with default properties and no behavior of its own.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class EmptyCellItem extends Item {
	public EmptyCellItem() {
		super(new Item.Properties());
	}
}
