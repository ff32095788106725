/*
 * Defines liquid nitrogen as a source and a flowing fluid that share one Properties object. That
 * object links the fluid type, the still and flowing fluids, the bucket and the liquid block
 * through suppliers, which resolve only after registration. The source reports a fixed amount, and
 * the flowing form reads its amount from its LEVEL state.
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

public abstract class LiquidNitrogenFluid extends BaseFlowingFluid {
	/**
	 * The suppliers delay each registry lookup until the game asks for it, after every holder has
	 * been registered.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> BwcModFluidTypes.LIQUID_NITROGEN_TYPE.get(), () -> BwcModFluids.LIQUID_NITROGEN.get(), () -> BwcModFluids.FLOWING_LIQUID_NITROGEN.get())
			.bucket(() -> BwcModItems.LIQUID_NITROGEN_BUCKET.get()).block(() -> (LiquidBlock) BwcModBlocks.LIQUID_NITROGEN.get());

	/**
	 * Being private, this constructor can only be reached by the nested Source and Flowing
	 * classes.
	 */
	private LiquidNitrogenFluid() {
		super(PROPERTIES);
	}

	public static class Source extends LiquidNitrogenFluid {
		@Override
		public int getAmount(FluidState state) {
			// Sources are full, and full is 8 levels.
			return 8;
		}

		@Override
		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends LiquidNitrogenFluid {
		@Override
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// The flowing form needs LEVEL in its state definition; without it, getAmount could
			// not read the property.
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
