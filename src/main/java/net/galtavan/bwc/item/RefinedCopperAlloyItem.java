/*
 * Refined copper alloy, a plain item using default properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class RefinedCopperAlloyItem extends Item {
	public RefinedCopperAlloyItem() {
		super(new Item.Properties());
	}
}
