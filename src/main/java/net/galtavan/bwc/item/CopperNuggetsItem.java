/*
 * Copper nuggets: a plain item with default properties and no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class CopperNuggetsItem extends Item {
	public CopperNuggetsItem() {
		super(new Item.Properties());
	}
}
