// Stand-in for Minecraft's Fluids: the vanilla fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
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
}
