/*
 * Tungsten sword whose TIER every tungsten tool here reuses; the sword itself adds 3 + 3.5 = 6.5
 * damage, with attack speed 4 - 2.4 = 1.6.
 */
package net.galtavan.bwc.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.galtavan.bwc.init.BwcModItems;

public class TungstenSwordItem extends SwordItem {
	/**
	 * 1200 uses, mining speed 8, damage bonus 3.5, enchantability 10, and no drops from blocks
	 * diamond tools can't harvest; the tungsten ingot is looked up lazily through the supplier.
	 */
	public static final Tier TIER = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1200, 8f, 3.5f, 10, () -> Ingredient.of(BwcModItems.TUNGSTEN_INGOT.get()));

	public TungstenSwordItem() {
		super(TIER, new Item.Properties().attributes(SwordItem.createAttributes(TIER, 3, -2.4f)));
	}
}
