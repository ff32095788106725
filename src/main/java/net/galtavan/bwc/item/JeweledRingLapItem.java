/*
 * Jeweled ring variant built only from the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class JeweledRingLapItem extends Item {
	public JeweledRingLapItem() {
		super(new Item.Properties());
	}
}
