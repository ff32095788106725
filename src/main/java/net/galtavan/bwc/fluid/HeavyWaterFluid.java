/*
 * Defines heavy water as a source and a flowing variant built on one shared Properties bundle. The
 * bundle ties the fluid type, both fluids, the bucket item and the liquid block together through
 * suppliers, so those registry objects are only looked up when needed. Source always reports a
 * full amount, while Flowing stores its amount in the LEVEL block-state property.
 */
package net.galtavan.bwc.fluid;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModFluidTypes;
import net.galtavan.bwc.init.BwcModFluids;
import net.galtavan.bwc.init.BwcModItems;

public abstract class HeavyWaterFluid extends BaseFlowingFluid {
	/**
	 * Every link is a supplier because registry objects do not exist yet when this class loads;
	 * calling get() directly here would fail.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> BwcModFluidTypes.HEAVY_WATER_TYPE.get(), () -> BwcModFluids.HEAVY_WATER.get(), () -> BwcModFluids.FLOWING_HEAVY_WATER.get())
			.bucket(() -> BwcModItems.HEAVY_WATER_BUCKET.get()).block(() -> (LiquidBlock) BwcModBlocks.HEAVY_WATER.get());

	/**
	 * The private constructor limits subclasses to the nested Source and Flowing classes.
	 */
	private HeavyWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends HeavyWaterFluid {
		@Override
		public int getAmount(FluidState state) {
			// A source block always holds the full amount of 8.
			return 8;
		}

		@Override
		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends HeavyWaterFluid {
		@Override
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// The inherited FALLING property is kept, and LEVEL is added so each flowing block can
			// store how much fluid it holds.
			builder.add(LEVEL);
		}

		@Override
		public int getAmount(FluidState state) {
			return state.getValue(LEVEL);
		}

		@Override
		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
