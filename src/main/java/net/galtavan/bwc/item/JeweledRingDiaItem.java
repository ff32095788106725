/*
 * Jeweled ring item with default properties and no behavior of its own.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class JeweledRingDiaItem extends Item {
	public JeweledRingDiaItem() {
		super(new Item.Properties());
	}
}
