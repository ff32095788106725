/*
 * Ionite rod: a plain item using the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class IoniteRodItem extends Item {
	public IoniteRodItem() {
		super(new Item.Properties());
	}
}
