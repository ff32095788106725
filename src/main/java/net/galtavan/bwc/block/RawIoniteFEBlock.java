/*
 * Wraps the RAW_IONITE_FE fluid as a placed liquid with no collision, no loot and strength 100. It
 * can be replaced and is destroyed by pistons. The fluid is fetched when the block is constructed.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.galtavan.bwc.init.BwcModFluids;

public class RawIoniteFEBlock extends LiquidBlock {
	public RawIoniteFEBlock() {
		super(BwcModFluids.RAW_IONITE_FE.get(), BlockBehaviour.Properties.of().strength(100f).noCollission().replaceable().liquid().noLootTable().pushReaction(PushReaction.DESTROY));
	}
}
