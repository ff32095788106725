/*
 * Silicon plate: a plain item with no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SiliconPlateItem extends Item {
	public SiliconPlateItem() {
		super(new Item.Properties());
	}
}
