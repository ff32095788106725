package net.galtavan.bwc.block.entity;

import java.util.Arrays;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

/**
 * The fluid tanks of a block entity as one fluid handler. The machine procedures reach a tank by
 * index through getTank(int); fill and drain use the first tank that takes the fluid.
 */
public class FluidTanks implements IFluidHandler {
	private final FluidTank[] tanks;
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
		for (FluidTank tank : tanks) {
			int filled = tank.fill(resource, action);
			if (filled > 0)
				return filled;
		}
		return 0;
	}

	@Override
	public FluidStack drain(FluidStack resource, FluidAction action) {
		for (FluidTank tank : tanks) {
			FluidStack drained = tank.drain(resource, action);
			if (!drained.isEmpty())
				return drained;
		}
		return FluidStack.EMPTY;
	}

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) {
		for (FluidTank tank : tanks) {
			FluidStack drained = tank.drain(maxDrain, action);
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
