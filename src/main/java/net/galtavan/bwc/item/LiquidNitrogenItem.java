/*
 * Liquid nitrogen bucket that places the source fluid; it holds one per slot and leaves an empty
 * bucket after crafting.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.galtavan.bwc.init.BwcModFluids;

public class LiquidNitrogenItem extends BucketItem {
	public LiquidNitrogenItem() {
		// The fluid holder is read when the item is constructed, so the fluid must already be
		// registered.
		super(BwcModFluids.LIQUID_NITROGEN.get(), new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1));
	}
}
