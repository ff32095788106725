/*
 * Runs three conversion lanes on one block inventory: slot 0 is smelted into slot 9, slot 1 is
 * smelted into slot 10, and slot 2 is blasted into slot 11. Each lane looks up the recipe for a
 * copy of its input. When the output slot can take the whole batch, it empties the input, adds one
 * result per input item to the output and draws 600 FE from the block's energy storage. A lane
 * that cannot run is skipped with no partial transfer. The lanes run in order on distinct slots.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class PrinterSmeltProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The slotN copies serve only the recipe lookup; the slotN_number counts hold the batch
		// size as a double and are cast back to int when written.
		ItemStack slot1 = ItemStack.EMPTY;
		ItemStack slot1_output = ItemStack.EMPTY;
		ItemStack slot2 = ItemStack.EMPTY;
		ItemStack slot2_output = ItemStack.EMPTY;
		ItemStack slot3 = ItemStack.EMPTY;
		ItemStack slot3_output = ItemStack.EMPTY;
		double slot1_number = 0;
		double slot2_number = 0;
		double slot3_number = 0;
		// The batch is the whole input stack: every item in slot 0 is converted at once.
		slot1_number = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).getCount();
		slot1 = new Object() {
			ItemStack getItemInSlot(BlockPos pos, int index) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension levelExtension) {
					IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null)
						stack = itemHandler.getStackInSlot(index);
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 0).copy();
		slot1_output = new Object() {
			// Wraps the stack as a single-item recipe input and asks the level's recipe manager
			// for a matching smelting recipe; when the world is not a full Level or nothing
			// matches, EMPTY comes back, which fails the lane's first test.
			ItemStack getSmeltingResult(ItemStack itemstack) {
				SingleRecipeInput ctx = new SingleRecipeInput(itemstack);
				if (world instanceof Level _level) {
					RecipeHolder<SmeltingRecipe> recipe = _level.getRecipeManager()
							.getRecipeFor(RecipeType.SMELTING, ctx, _level).orElse(null);
					if (recipe != null)
						return recipe.value().assemble(ctx, _level.registryAccess());
				}
				return ItemStack.EMPTY;
			}
		}.getSmeltingResult(slot1).copy();
		// The lane runs only when there is a result, slot 9 holds the same item or nothing, and
		// the result for the whole input stack fits within the item's stack size there. Only the
		// item is compared, not its components.
		if (slot1_output.getItem() != (ItemStack.EMPTY).getItem()
				&& ((new Object() {
					ItemStack getItemInSlot(BlockPos pos, int index) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension levelExtension) {
							IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (itemHandler != null)
								stack = itemHandler.getStackInSlot(index);
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 9)).getItem() == slot1_output.getItem()
						|| (new Object() {
							ItemStack getItemInSlot(BlockPos pos, int index) {
								ItemStack stack = ItemStack.EMPTY;
								if (world instanceof ILevelExtension levelExtension) {
									IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
									if (itemHandler != null)
										stack = itemHandler.getStackInSlot(index);
								}
								return stack;
							}
						}.getItemInSlot(BlockPos.containing(x, y, z), 9)).getItem() == (ItemStack.EMPTY).getItem())
				&& itemFromBlockInventory(world, BlockPos.containing(x, y, z), 9).getCount() + slot1_number <= slot1_output.getMaxStackSize()) {
			if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
					null) instanceof IItemHandlerModifiable itemHandlerModifiable) {
				// Shrinking by the whole count read earlier brings slot 0 to 0, which leaves an
				// empty stack.
				ItemStack _setstack = itemHandlerModifiable.getStackInSlot(0).copy();
				_setstack.shrink((int) (slot1_number));
				itemHandlerModifiable.setStackInSlot(0, _setstack);
			}
			if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
					null) instanceof IItemHandlerModifiable itemHandlerModifiable) {
				// The output count comes from the input count, not from the recipe result's own
				// count, so n inputs give n outputs. Example: 20 inputs onto 40 results with a max
				// of 64 gives 40 + 20 = 60, so slot 0 ends empty and slot 9 holds 60. With 50
				// already there, 70 > 64 and the lane is skipped.
				ItemStack _setstack = slot1_output.copy();
				_setstack.setCount((int) (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 9).getCount() + slot1_number));
				itemHandlerModifiable.setStackInSlot(9, _setstack);
			}
			// 600 FE is drawn once per lane run whatever the batch size; extractEnergy with
			// simulate false commits and may return less when the storage holds under 600.
			if (world instanceof ILevelExtension extension) {
				IEnergyStorage energyStorage = extension.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), null);
				if (energyStorage != null)
					energyStorage.extractEnergy(600, false);
			}
		}
		// Lane two repeats lane one with input slot 1 and output slot 10, and runs after lane one
		// has already changed slots 0 and 9.
		slot2_number = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).getCount();
		slot2 = new Object() {
			ItemStack getItemInSlot(BlockPos pos, int index) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension levelExtension) {
					IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null)
						stack = itemHandler.getStackInSlot(index);
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 1).copy();
		// Smelting lookup for lane two, with the same rules: EMPTY when nothing matches.
		slot2_output = new Object() {
			ItemStack getSmeltingResult(ItemStack itemstack) {
				SingleRecipeInput ctx = new SingleRecipeInput(itemstack);
				if (world instanceof Level _level) {
					RecipeHolder<SmeltingRecipe> recipe = _level.getRecipeManager()
							.getRecipeFor(RecipeType.SMELTING, ctx, _level).orElse(null);
					if (recipe != null)
						return recipe.value().assemble(ctx, _level.registryAccess());
				}
				return ItemStack.EMPTY;
			}
		}.getSmeltingResult(slot2).copy();
		// Slot 10 must hold the same item or nothing, with room for the whole result.
		if (slot2_output.getItem() != (ItemStack.EMPTY).getItem()
				&& ((new Object() {
					ItemStack getItemInSlot(BlockPos pos, int index) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension levelExtension) {
							IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (itemHandler != null)
								stack = itemHandler.getStackInSlot(index);
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 10)).getItem() == slot2_output.getItem()
						|| (new Object() {
							ItemStack getItemInSlot(BlockPos pos, int index) {
								ItemStack stack = ItemStack.EMPTY;
								if (world instanceof ILevelExtension levelExtension) {
									IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
									if (itemHandler != null)
										stack = itemHandler.getStackInSlot(index);
								}
								return stack;
							}
						}.getItemInSlot(BlockPos.containing(x, y, z), 10)).getItem() == (ItemStack.EMPTY).getItem())
				&& itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).getCount() + slot2_number <= slot2_output.getMaxStackSize()) {
			if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
					null) instanceof IItemHandlerModifiable itemHandlerModifiable) {
				// Slot 1 is emptied by its full count, then slot 10 gets its old count plus that
				// count.
				ItemStack _setstack = itemHandlerModifiable.getStackInSlot(1).copy();
				_setstack.shrink((int) (slot2_number));
				itemHandlerModifiable.setStackInSlot(1, _setstack);
			}
			if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
					null) instanceof IItemHandlerModifiable itemHandlerModifiable) {
				ItemStack _setstack = slot2_output.copy();
				_setstack.setCount((int) (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 10).getCount() + slot2_number));
				itemHandlerModifiable.setStackInSlot(10, _setstack);
			}
			// A second 600 FE draw; a call where all three lanes run takes 1800 FE in total.
			if (world instanceof ILevelExtension extension) {
				IEnergyStorage energyStorage = extension.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), null);
				if (energyStorage != null)
					energyStorage.extractEnergy(600, false);
			}
		}
		// Lane three takes slot 2 into slot 11 and uses blasting recipes instead of smelting ones.
		slot3_number = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).getCount();
		slot3 = new Object() {
			ItemStack getItemInSlot(BlockPos pos, int index) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension levelExtension) {
					IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null)
						stack = itemHandler.getStackInSlot(index);
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 2).copy();
		slot3_output = new Object() {
			// Same as the smelting lookup but with RecipeType.BLASTING, so an item with only a
			// smelting recipe yields EMPTY here and this lane skips it.
			ItemStack getBlastingResult(ItemStack itemstack) {
				SingleRecipeInput ctx = new SingleRecipeInput(itemstack);
				if (world instanceof Level _level) {
					RecipeHolder<BlastingRecipe> recipe = _level.getRecipeManager()
							.getRecipeFor(RecipeType.BLASTING, ctx, _level).orElse(null);
					if (recipe != null)
						return recipe.value().assemble(ctx, _level.registryAccess());
				}
				return ItemStack.EMPTY;
			}
		}.getBlastingResult(slot3).copy();
		// Slot 11 must hold the same item or nothing, with room for the whole result.
		if (slot3_output.getItem() != (ItemStack.EMPTY).getItem()
				&& ((new Object() {
					ItemStack getItemInSlot(BlockPos pos, int index) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension levelExtension) {
							IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (itemHandler != null)
								stack = itemHandler.getStackInSlot(index);
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 11)).getItem() == slot3_output.getItem()
						|| (new Object() {
							ItemStack getItemInSlot(BlockPos pos, int index) {
								ItemStack stack = ItemStack.EMPTY;
								if (world instanceof ILevelExtension levelExtension) {
									IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
									if (itemHandler != null)
										stack = itemHandler.getStackInSlot(index);
								}
								return stack;
							}
						}.getItemInSlot(BlockPos.containing(x, y, z), 11)).getItem() == (ItemStack.EMPTY).getItem())
				&& itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).getCount() + slot3_number <= slot3_output.getMaxStackSize()) {
			if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
					null) instanceof IItemHandlerModifiable itemHandlerModifiable) {
				ItemStack _setstack = itemHandlerModifiable.getStackInSlot(2).copy();
				_setstack.shrink((int) (slot3_number));
				itemHandlerModifiable.setStackInSlot(2, _setstack);
			}
			if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z),
					null) instanceof IItemHandlerModifiable itemHandlerModifiable) {
				ItemStack _setstack = slot3_output.copy();
				// Example: 8 inputs onto an empty slot 11 give a stack of 0 + 8 = 8 results.
				_setstack.setCount((int) (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 11).getCount() + slot3_number));
				itemHandlerModifiable.setStackInSlot(11, _setstack);
			}
			if (world instanceof ILevelExtension extension) {
				IEnergyStorage energyStorage = extension.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), null);
				if (energyStorage != null)
					energyStorage.extractEnergy(600, false);
			}
		}
	}

	/**
	 * Returns the stack in slot index of the item handler at pos, or ItemStack.EMPTY when the
	 * level lacks capability support or has no handler; callers here read only its item or count.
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
