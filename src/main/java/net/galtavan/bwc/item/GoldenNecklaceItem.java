/*
 * Golden necklace item with default properties and no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class GoldenNecklaceItem extends Item {
	public GoldenNecklaceItem() {
		super(new Item.Properties());
	}
}
