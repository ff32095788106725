/*
 * Subclasses pick a slot count and pass an Energy store and FluidTanks or null, and the
 * constructor points both stores' callbacks at contentsChanged. A real transfer then marks the
 * block dirty and calls sendBlockUpdated, so clients receive getUpdatePacket, whose tag is the
 * data saveAdditional writes. loadAdditional reads those keys back for both disk loads and client
 * updates, so the two methods must stay in step.
 */
package net.galtavan.bwc.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;

/**
 * The block entities of the mod's machines and storage blocks: item slots open on every face,
 * and, where the block has them, energy and fluid tanks, all kept in the saved chunk. The client
 * gets the saved data when the block reaches it and whenever its energy or fluid changes.
 */
public abstract class BwcContainerBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
	/**
	 * Starts at the constructor's slot count; loadAdditional rebuilds it at the current size
	 * before reading, and setItems may replace it.
	 */
	private NonNullList<ItemStack> stacks;
	/**
	 * Null when the block has no energy; each use in this class checks first.
	 */
	@Nullable
	protected final EnergyStorage energyStorage;
	/**
	 * Null when the block has no tanks, checked before each use here.
	 */
	@Nullable
	protected final FluidTanks fluidTank;

	protected BwcContainerBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int slots, @Nullable Energy energyStorage, @Nullable FluidTanks fluidTank) {
		super(type, position, state);
		this.stacks = NonNullList.withSize(slots, ItemStack.EMPTY);
		this.energyStorage = energyStorage;
		this.fluidTank = fluidTank;
		if (energyStorage != null)
			energyStorage.onContentsChanged = this::contentsChanged;
		if (fluidTank != null)
			fluidTank.onContentsChanged = this::contentsChanged;
	}

	/** Energy storage that tells its block entity when energy moves in or out. */
	public static class Energy extends EnergyStorage {
		/**
		 * A no-op until a block entity installs its own, so a detached Energy can still move
		 * energy.
		 */
		private Runnable onContentsChanged = () -> {
		};

		public Energy(int capacity, int maxReceive, int maxExtract) {
			super(capacity, maxReceive, maxExtract, 0);
		}

		@Override
		public int receiveEnergy(int toReceive, boolean simulate) {
			// super returns what was accepted, capped by maxReceive and free space: with capacity
			// 6,000 and 5,000 stored, a request for 2,000 takes 1,000.
			return moved(super.receiveEnergy(toReceive, simulate), simulate);
		}

		@Override
		public int extractEnergy(int toExtract, boolean simulate) {
			return moved(super.extractEnergy(toExtract, simulate), simulate);
		}

		private int moved(int amount, boolean simulate) {
			// Simulated calls and ones that moved nothing fire no callback, so probing by pipes
			// sends no update.
			if (amount > 0 && !simulate)
				onContentsChanged.run();
			return amount;
		}
	}

	/** Marks the chunk changed and sends the block's data to the clients. */
	private void contentsChanged() {
		setChanged();
		// Flag 2 only notifies clients; old and new state match because only the block entity's
		// data changed, and nothing is sent while the entity has no level.
		if (level != null)
			level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 2);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// Without this the default tag is empty, so the client would see no items, energy or
		// fluid.
		return saveWithoutMetadata(lookupProvider);
	}

	@Override
	public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// Rebuilt first because loadAllItems only writes slots named in the tag, so a slot emptied
		// since the last sync would keep its stack.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
		// Read only when the entry is the IntTag that serializeNBT writes; otherwise the stored
		// energy is left as it was.
		if (energyStorage != null && compound.get("energyStorage") instanceof IntTag energyTag)
			energyStorage.deserializeNBT(lookupProvider, energyTag);
		// A missing key yields an empty compound, not null, so readFromNBT still runs for each
		// tank.
		if (fluidTank != null)
			fluidTank.readFromNBT(lookupProvider, compound.getCompound("fluidTank"));
	}

	@Override
	public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
		// These keys must match the ones loadAdditional reads, or saved contents are lost on load.
		if (energyStorage != null)
			compound.put("energyStorage", energyStorage.serializeNBT(lookupProvider));
		if (fluidTank != null)
			compound.put("fluidTank", fluidTank.writeToNBT(lookupProvider, new CompoundTag()));
	}

	/** A block without a screen of its own offers no menu; the machines' block entities give theirs. */
	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return null;
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		return Component.literal(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(getType()).getPath());
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every slot from every face: nine slots give indices 0 to 8.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
		return this.canPlaceItem(index, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}
}
