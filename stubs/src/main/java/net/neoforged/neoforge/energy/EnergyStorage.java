// Stand-in for NeoForge's EnergyStorage: FE up to a capacity, moved at most maxReceive/maxExtract a
// call, saved as an int tag.
package net.neoforged.neoforge.energy;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public class EnergyStorage implements IEnergyStorage, INBTSerializable<Tag> {
	protected int energy;
	protected int capacity;
	protected int maxReceive;
	protected int maxExtract;

	public EnergyStorage(int capacity, int maxReceive, int maxExtract, int energy) {
		this.capacity = capacity;
		this.maxReceive = maxReceive;
		this.maxExtract = maxExtract;
		this.energy = Math.max(0, Math.min(capacity, energy));
	}

	@Override
	public int receiveEnergy(int toReceive, boolean simulate) {
		if (toReceive <= 0)
			return 0;
		// When stored energy exceeds capacity, as after loading a larger tag, this goes negative
		// and lowers the store; NeoForge clamps the amount at zero.
		int received = Math.min(capacity - energy, Math.min(maxReceive, toReceive));
		if (!simulate)
			energy += received;
		return received;
	}

	@Override
	public int extractEnergy(int toExtract, boolean simulate) {
		if (toExtract <= 0)
			return 0;
		int extracted = Math.min(energy, Math.min(maxExtract, toExtract));
		if (!simulate)
			energy -= extracted;
		return extracted;
	}

	@Override
	public int getEnergyStored() {
		return energy;
	}

	@Override
	public int getMaxEnergyStored() {
		return capacity;
	}

	@Override
	public Tag serializeNBT(HolderLookup.Provider provider) {
		return IntTag.valueOf(energy);
	}

	@Override
	public void deserializeNBT(HolderLookup.Provider provider, Tag tag) {
		if (!(tag instanceof IntTag intTag))
			throw new IllegalArgumentException("Can not deserialize to an instance that isn't the default implementation");
		energy = intTag.getAsInt();
	}
}
