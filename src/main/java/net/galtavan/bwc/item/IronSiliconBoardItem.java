/*
 * Iron silicon board, a plain item with no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class IronSiliconBoardItem extends Item {
	public IronSiliconBoardItem() {
		super(new Item.Properties());
	}
}
