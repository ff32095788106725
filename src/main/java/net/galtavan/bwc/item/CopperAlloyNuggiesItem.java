/*
 * Plain copper alloy nuggies item using the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class CopperAlloyNuggiesItem extends Item {
	public CopperAlloyNuggiesItem() {
		super(new Item.Properties());
	}
}
