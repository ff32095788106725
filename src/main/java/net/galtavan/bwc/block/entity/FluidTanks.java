package net.galtavan.bwc.block.entity;

import java.util.Arrays;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

/**
 * The fluid tanks of a block entity as one fluid handler. The machine procedures reach a tank by
 * index through getTank(int). Fill uses the first tank that takes the fluid and drain the first
 * that holds it; a machine's output tank is drained alone and never filled, so pipes feed its
 * input tanks and take its output.
 */
public class FluidTanks implements IFluidHandler {
	private final FluidTank[] tanks;
	/** The tank the machine's procedure writes its output to, or -1. */
	private int outputTank = -1;
	/** Runs when fluid is filled into or drained from a tank. */
	Runnable onContentsChanged = () -> {
	};

	public FluidTanks(int... capacities) {
		tanks = Arrays.stream(capacities).mapToObj(capacity -> new FluidTank(capacity) {
			@Override
			protected void onContentsChanged() {
				FluidTanks.this.onContentsChanged.run();
			}
		}).toArray(FluidTank[]::new);
	}

	/** Makes the tank the one pipes drain and never fill. */
	public FluidTanks withOutputTank(int tank) {
		outputTank = tank;
		return this;
	}

	private boolean fills(int tank) {
		return tank != outputTank;
	}

	private boolean drains(int tank) {
		return outputTank < 0 || tank == outputTank;
	}

	public FluidTank getTank(int tank) {
		return tanks[tank];
	}

	@Override
	public int getTanks() {
		return tanks.length;
	}

	@Override
	public FluidStack getFluidInTank(int tank) {
		return tanks[tank].getFluid();
	}

	@Override
	public int getTankCapacity(int tank) {
		return tanks[tank].getCapacity();
	}

	@Override
	public boolean isFluidValid(int tank, FluidStack stack) {
		return tanks[tank].isFluidValid(stack);
	}

	@Override
	public int fill(FluidStack resource, FluidAction action) {
		for (int i = 0; i < tanks.length; i++) {
			int filled = fills(i) ? tanks[i].fill(resource, action) : 0;
			if (filled > 0)
				return filled;
		}
		return 0;
	}

	@Override
	public FluidStack drain(FluidStack resource, FluidAction action) {
		for (int i = 0; i < tanks.length; i++) {
			FluidStack drained = drains(i) ? tanks[i].drain(resource, action) : FluidStack.EMPTY;
			if (!drained.isEmpty())
				return drained;
		}
		return FluidStack.EMPTY;
	}

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) {
		for (int i = 0; i < tanks.length; i++) {
			FluidStack drained = drains(i) ? tanks[i].drain(maxDrain, action) : FluidStack.EMPTY;
			if (!drained.isEmpty())
				return drained;
		}
		return FluidStack.EMPTY;
	}

	public CompoundTag writeToNBT(HolderLookup.Provider lookupProvider, CompoundTag compound) {
		for (int i = 0; i < tanks.length; i++)
			compound.put("tank" + i, tanks[i].writeToNBT(lookupProvider, new CompoundTag()));
		return compound;
	}

	public void readFromNBT(HolderLookup.Provider lookupProvider, CompoundTag compound) {
		for (int i = 0; i < tanks.length; i++)
			tanks[i].readFromNBT(lookupProvider, compound.getCompound("tank" + i));
	}
}
