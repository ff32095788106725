/*
 * Runs one cycle of a machine spread over three positions. It checks that the fluid handler two
 * blocks above accepts plasma in tank 0. It also checks that the inventory three blocks below
 * holds a lava-tag cell in slot 1 and a deuterium-tag cell in slot 0. When all three hold, it
 * fills 1000 units of plasma above, takes one cell each from slots 0 and 1, and adds one empty-tag
 * cell to slot 2. It then pushes 25,000,000 FE into the energy storage below. Each read and write
 * looks the capability up again by position.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.galtavan.bwc.init.BwcModFluids;

public class PhaseCoreRunningProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// isFluidValid only asks whether tank 0 may hold plasma, not whether it has room, and with
		// no fluid handler there the cycle is skipped. Each cell test compares against a tag
		// member picked at random, or AIR when the tag is empty.
		if (new Object() {
			public boolean isFluidValid(LevelAccessor level, BlockPos pos, FluidStack stack, int tank) {
				if (level instanceof ILevelExtension extension) {
					IFluidHandler fluidHandler = extension.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
					if (fluidHandler != null)
						return fluidHandler.isFluidValid(tank, stack);
				}
				return false;
			}
		}.isFluidValid(world, BlockPos.containing(x, y + 2, z), new FluidStack(BwcModFluids.PLASMA.get(), 1), 0)
				&& itemFromBlockInventory(world, BlockPos.containing(x, y - 3, z), 1).copy().getItem() == BuiltInRegistries.ITEM
						.getOrCreateTag(ItemTags.create(ResourceLocation.parse("bwc:cell/lava"))).getRandomElement(RandomSource.create())
						.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()
				&& itemFromBlockInventory(world, BlockPos.containing(x, y - 3, z), 0).copy().getItem() == BuiltInRegistries.ITEM
						.getOrCreateTag(ItemTags.create(ResourceLocation.parse("bwc:cell/deuterium"))).getRandomElement(RandomSource.create())
						.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()) {
			if (world instanceof ILevelExtension extension) {
				IFluidHandler fluidHandler = extension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y + 2, z), null);
				if (fluidHandler != null)
					fluidHandler.fill(new FluidStack(BwcModFluids.PLASMA.get(), 1000), IFluidHandler.FluidAction.EXECUTE);
			}
			// Each write builds a new stack from a tag member and carries over that slot's count,
			// read just before the write, so the three writes do not depend on each other's order;
			// only IItemHandlerModifiable handlers are changed.
			if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y - 3, z),
					null) instanceof IItemHandlerModifiable itemHandlerModifiable) {
				ItemStack _setstack = new ItemStack((BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse("bwc:cell/deuterium")))
						.getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))).value());
				// With 5 cells in slot 0 the new count is 4; with 1 it becomes 0, which leaves an
				// empty stack.
				_setstack.setCount(itemFromBlockInventory(world, BlockPos.containing(x, y - 3, z), 0).getCount() - 1);
				itemHandlerModifiable.setStackInSlot(0, _setstack);
			}
			if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y - 3, z),
					null) instanceof IItemHandlerModifiable itemHandlerModifiable) {
				ItemStack _setstack = new ItemStack((BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse("bwc:cell/empty")))
						.getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))).value());
				// Slot 2 gains one empty cell: 3 becomes 4, and an empty slot (count 0) becomes 1.
				_setstack.setCount(itemFromBlockInventory(world, BlockPos.containing(x, y - 3, z), 2).getCount() + 1);
				itemHandlerModifiable.setStackInSlot(2, _setstack);
			}
			if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y - 3, z),
					null) instanceof IItemHandlerModifiable itemHandlerModifiable) {
				ItemStack _setstack = new ItemStack(
						(BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse("bwc:cell/lava"))).getRandomElement(RandomSource.create())
								.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))).value());
				_setstack.setCount(itemFromBlockInventory(world, BlockPos.containing(x, y - 3, z), 1).getCount() - 1);
				itemHandlerModifiable.setStackInSlot(1, _setstack);
			}
			if (world instanceof ILevelExtension extension) {
				// The energy goes to the same position as the cell inventory; receiveEnergy with
				// simulate false commits, and a nearly full storage may accept less than
				// 25,000,000.
				IEnergyStorage energyStorage = extension.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y - 3, z), null);
				if (energyStorage != null)
					energyStorage.receiveEnergy(25000000, false);
			}
		}
	}

	/**
	 * Returns the stack in slot index of the item handler at pos, or ItemStack.EMPTY when the
	 * level lacks capability support or has no handler there.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int index) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(index);
		}
		return ItemStack.EMPTY;
	}
}
