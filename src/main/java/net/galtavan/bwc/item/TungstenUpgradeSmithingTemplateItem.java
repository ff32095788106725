/*
 * Plain item whose only change from the defaults is uncommon rarity, which colors its name.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TungstenUpgradeSmithingTemplateItem extends Item {
	public TungstenUpgradeSmithingTemplateItem() {
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
