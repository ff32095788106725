/*
 * Silver rod item with default properties and no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SilverRodItem extends Item {
	public SilverRodItem() {
		super(new Item.Properties());
	}
}
