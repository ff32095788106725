/*
 * Plain black phasecrystal item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class BlackPhasecrystalItem extends Item {
	public BlackPhasecrystalItem() {
		super(new Item.Properties());
	}
}
