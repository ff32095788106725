/*
 * Diamond silicon board: a plain item with no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class DiamondSiliconBoardItem extends Item {
	public DiamondSiliconBoardItem() {
		super(new Item.Properties());
	}
}
