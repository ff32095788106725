/*
 * Copper alloy material item with default properties and no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class CopperAlloyItem extends Item {
	public CopperAlloyItem() {
		super(new Item.Properties());
	}
}
