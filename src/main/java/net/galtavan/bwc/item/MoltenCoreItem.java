/*
 * Molten core item using only the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class MoltenCoreItem extends Item {
	public MoltenCoreItem() {
		super(new Item.Properties());
	}
}
