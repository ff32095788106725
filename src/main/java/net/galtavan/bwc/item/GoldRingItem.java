/*
 * Gold ring item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class GoldRingItem extends Item {
	public GoldRingItem() {
		super(new Item.Properties());
	}
}
