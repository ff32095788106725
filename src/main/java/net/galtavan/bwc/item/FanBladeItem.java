/*
 * Fan blade component item with default properties and no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class FanBladeItem extends Item {
	public FanBladeItem() {
		super(new Item.Properties());
	}
}
