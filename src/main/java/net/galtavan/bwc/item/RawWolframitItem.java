/*
 * Raw wolframit item using only the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class RawWolframitItem extends Item {
	public RawWolframitItem() {
		super(new Item.Properties());
	}
}
