// Stand-in for Minecraft's Fluids: the vanilla fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidType;

public class Fluids {
	public static final Fluid EMPTY = BuiltInRegistries.FLUID.register(ResourceLocation.withDefaultNamespace("empty"), new Fluid() {
		private final FluidType type = new FluidType(FluidType.Properties.create());

		@Override
		public Item getBucket() {
			return Items.AIR;
		}

		@Override
		public FluidType getFluidType() {
			return type;
		}

		@Override
		public boolean isSource(FluidState state) {
			return false;
		}
	});
	public static final FlowingFluid WATER = BuiltInRegistries.FLUID.register(ResourceLocation.withDefaultNamespace("water"), new FlowingFluid() {
		private final FluidType type = new FluidType(FluidType.Properties.create());

		@Override
		public Item getBucket() {
			return Items.WATER_BUCKET;
		}

		@Override
		public FluidType getFluidType() {
			return type;
		}

		@Override
		public boolean isSource(FluidState state) {
			return true;
		}

		@Override
		public Fluid getSource() {
			return this;
		}

		@Override
		public Fluid getFlowing() {
			return this;
		}

		@Override
		public BlockState createLegacyBlock(FluidState state) {
			return Blocks.WATER.defaultBlockState();
		}
	});
}
