/*
 * Raw ionite FE bucket that places its source fluid; it stacks to one, and crafting returns an
 * empty bucket.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.galtavan.bwc.init.BwcModFluids;

public class RawIoniteFEItem extends BucketItem {
	public RawIoniteFEItem() {
		// The fluid is fetched at construction, so its registration has to come first.
		super(BwcModFluids.RAW_IONITE_FE.get(), new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1));
	}
}
