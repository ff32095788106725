/*
 * Plasma bucket that places a plasma source; one per slot, and an empty bucket remains after
 * crafting.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.galtavan.bwc.init.BwcModFluids;

public class PlasmaItem extends BucketItem {
	public PlasmaItem() {
		// Reading the plasma fluid here means it has to be registered before this item.
		super(BwcModFluids.PLASMA.get(), new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1));
	}
}
