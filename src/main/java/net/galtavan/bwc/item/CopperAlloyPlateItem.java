/*
 * Copper alloy plate, a plain item with no behavior of its own.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class CopperAlloyPlateItem extends Item {
	public CopperAlloyPlateItem() {
		super(new Item.Properties());
	}
}
