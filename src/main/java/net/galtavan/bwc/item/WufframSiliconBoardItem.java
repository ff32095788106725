/*
 * Plain item; default properties, nothing overridden.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class WufframSiliconBoardItem extends Item {
	public WufframSiliconBoardItem() {
		super(new Item.Properties());
	}
}
