/*
 * Rectifiers component item with default properties and no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class RectifiersItem extends Item {
	public RectifiersItem() {
		super(new Item.Properties());
	}
}
