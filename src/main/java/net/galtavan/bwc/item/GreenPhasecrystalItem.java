/*
 * Green phasecrystal item using only the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class GreenPhasecrystalItem extends Item {
	public GreenPhasecrystalItem() {
		super(new Item.Properties());
	}
}
