/*
 * Brass silicon board: a plain item with default properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class BrassSiliconBoardItem extends Item {
	public BrassSiliconBoardItem() {
		super(new Item.Properties());
	}
}
