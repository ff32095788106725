/*
 * Placed-liquid block for the HEAVY_WATER fluid: no collision, replaceable, no loot, and destroyed
 * when pushed by a piston.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.galtavan.bwc.init.BwcModFluids;

public class HeavyWaterBlock extends LiquidBlock {
	public HeavyWaterBlock() {
		// The fluid holder is read at construction, so the fluid must already be registered by
		// then.
		super(BwcModFluids.HEAVY_WATER.get(), BlockBehaviour.Properties.of().strength(100f).noCollission().replaceable().liquid().noLootTable().pushReaction(PushReaction.DESTROY));
	}
}
