// Stand-in for Minecraft's Fluid: a fluid kind, its bucket, block and NeoForge fluid type.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid {
	private final FluidState defaultState = new FluidState(this);

	public abstract Item getBucket();

	public abstract FluidType getFluidType();

	public abstract boolean isSource(FluidState state);

	public final FluidState defaultFluidState() {
		return defaultState;
	}

	public boolean isSame(Fluid other) {
		return other == this;
	}
}
