/*
 * Gold silicon board, a plain item using the default properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class GoldSiliconBoardItem extends Item {
	public GoldSiliconBoardItem() {
		super(new Item.Properties());
	}
}
