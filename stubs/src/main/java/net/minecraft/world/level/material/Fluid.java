// Stand-in for Minecraft's Fluid: a fluid kind and its states.
package net.minecraft.world.level.material;

public abstract class Fluid {
	private final FluidState defaultState = new FluidState(this);

	public abstract boolean isSource(FluidState state);

	public final FluidState defaultFluidState() {
		return defaultState;
	}
}
