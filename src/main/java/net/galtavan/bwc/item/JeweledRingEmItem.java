/*
 * Another jeweled ring variant, a plain item with default properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class JeweledRingEmItem extends Item {
	public JeweledRingEmItem() {
		super(new Item.Properties());
	}
}
