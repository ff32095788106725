/*
 * Plain item given uncommon rarity, which only colors its name; otherwise default properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WufframUpgradeSmithingTemplateItem extends Item {
	public WufframUpgradeSmithingTemplateItem() {
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
