// Stand-in for Minecraft's FluidState: a fluid as it stands in a block.
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid) {
	public Fluid getType() {
		return fluid;
	}

	public boolean isSource() {
		return fluid.isSource(this);
	}
}
