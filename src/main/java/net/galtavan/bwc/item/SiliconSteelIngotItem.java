/*
 * Silicon steel ingot item using the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SiliconSteelIngotItem extends Item {
	public SiliconSteelIngotItem() {
		super(new Item.Properties());
	}
}
