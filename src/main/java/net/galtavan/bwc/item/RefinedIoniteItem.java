/*
 * Refined ionite item with only the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class RefinedIoniteItem extends Item {
	public RefinedIoniteItem() {
		super(new Item.Properties());
	}
}
