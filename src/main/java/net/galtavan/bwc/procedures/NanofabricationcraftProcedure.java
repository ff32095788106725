/*
 * Runs one crafting step for the machine block at the given coordinates, through that block's
 * item, fluid and energy capabilities. It reads copies of item slots 0 to 4 and the fluids in
 * tanks 1 and 2, then takes the outputs and energy cost of the first NanoInjectingRecipe they
 * match. Only if stored energy and the room in slots 9, 10 and tank 0 allow it does it match again
 * against the handlers' stacks and shrink them. It then extracts energy, writes the results, plays
 * a sound and sets a "printing" flag that a task queued 20 ticks later clears; while set, calls do
 * nothing.
 */
package net.galtavan.bwc.procedures;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.galtavan.bwc.BwcMod;
import net.galtavan.bwc.recipe.NanoInjectingRecipe;
import net.galtavan.bwc.recipe.RecipeUtils;

public class NanofabricationcraftProcedure {
	/**
	 * Every lookup turns x, y and z into a block position with BlockPos.containing, which floors
	 * each coordinate, so 10.7 and 10.2 name the same block. All capability queries pass a null
	 * side. The method returns nothing and reports success only through the changed block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack slot5 = ItemStack.EMPTY;
		ItemStack slot4 = ItemStack.EMPTY;
		ItemStack slot3 = ItemStack.EMPTY;
		ItemStack slot2 = ItemStack.EMPTY;
		ItemStack slot1 = ItemStack.EMPTY;
		// Kept as a double because the recipe's energy value is read into it; it is compared as a
		// double but cast to int when extracted, so a cost of 150.7 is checked as 150.7 and
		// extracts 150.
		double energy = 0;
		FluidStack fluid_input1 = FluidStack.EMPTY;
		FluidStack fluid_input2 = FluidStack.EMPTY;
		FluidStack fluid_output = FluidStack.EMPTY;
		ItemStack item_output = ItemStack.EMPTY;
		ItemStack extra_item = ItemStack.EMPTY;
		// Matching uses copies, so nothing done to slot1 to slot5 while choosing outputs touches
		// the inventory. A world that is not an ILevelExtension, or a block with no item handler,
		// yields an empty stack for every slot.
		slot1 = (new Object() {
			ItemStack getItemInSlot(BlockPos pos, int slot) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension _ext) {
					IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null)
						stack = itemHandler.getStackInSlot(slot);
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 0)).copy();
		slot2 = (new Object() {
			ItemStack getItemInSlot(BlockPos pos, int slot) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension _ext) {
					IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null)
						stack = itemHandler.getStackInSlot(slot);
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 1)).copy();
		slot3 = (new Object() {
			ItemStack getItemInSlot(BlockPos pos, int slot) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension _ext) {
					IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null)
						stack = itemHandler.getStackInSlot(slot);
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 2)).copy();
		slot4 = (new Object() {
			ItemStack getItemInSlot(BlockPos pos, int slot) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension _ext) {
					IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null)
						stack = itemHandler.getStackInSlot(slot);
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 3)).copy();
		slot5 = (new Object() {
			ItemStack getItemInSlot(BlockPos pos, int slot) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension _ext) {
					IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null)
						stack = itemHandler.getStackInSlot(slot);
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 4)).copy();
		// Tanks 1 and 2 hold the inputs, while tank 0 receives the result. These stacks are only
		// read by the matching loop below, never shrunk.
		fluid_input1 = (new Object() {
			FluidStack getFluidInTank(BlockPos pos, int tank) {
				FluidStack stack = FluidStack.EMPTY;
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
					if (fluidHandler != null)
						stack = fluidHandler.getFluidInTank(tank);
				}
				return stack;
			}
		}.getFluidInTank(BlockPos.containing(x, y, z), 1));
		fluid_input2 = (new Object() {
			FluidStack getFluidInTank(BlockPos pos, int tank) {
				FluidStack stack = FluidStack.EMPTY;
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
					if (fluidHandler != null)
						stack = fluidHandler.getFluidInTank(tank);
				}
				return stack;
			}
		}.getFluidInTank(BlockPos.containing(x, y, z), 2));
		// The flag is read from the block entity's persistent data, so a position without a block
		// entity reads false and is not held back by this guard.
		if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "printing")) {
			// The loop stops at the first match, the recipe whose inputs isRecipeValid consumes. If
			// none match, energy stays 0 and all outputs stay empty.
			for (NanoInjectingRecipe recipe : RecipeUtils.getRecipes(world, NanoInjectingRecipe.Type.INSTANCE)) {
				{
					// All five item slots and both tanks must validate against the recipe for it
					// to be chosen; one failing slot rejects the recipe and the loop moves to the
					// next.
					boolean _itemMatch = RecipeUtils.validate(slot1, recipe.item1ItemInput())
							&& RecipeUtils.validate(slot2, recipe.item2ItemInput())
							&& RecipeUtils.validate(slot3, recipe.item3_optItemInput())
							&& RecipeUtils.validate(slot4, recipe.item4_optItemInput())
							&& RecipeUtils.validate(slot5, recipe.item5_optItemInput());
					boolean _fluidMatch = RecipeUtils.validate(fluid_input1, recipe.fluid1_optFluidInput())
							&& RecipeUtils.validate(fluid_input2, recipe.fluid2_optFluidInput());
					boolean _logicMatch = true;
					boolean _numberMatch = true;
					boolean _textMatch = true;
					if (_itemMatch && _fluidMatch && _logicMatch && _numberMatch && _textMatch) {
						// A recipe without a given result unwraps to the empty stack, which the
						// fits checks and the setters below treat as nothing to place.
						fluid_output = RecipeUtils.unwrap(recipe.fluid_resultFluidOutput(), FluidStack.class, FluidStack.EMPTY);
						item_output = RecipeUtils.unwrap(recipe.item_resultItemOutput(), ItemStack.class, ItemStack.EMPTY).copy();
						extra_item = RecipeUtils.unwrap(recipe.extra_resultItemOutput(), ItemStack.class, ItemStack.EMPTY).copy();
						energy = recipe.energyNumberOutput();
						break;
					}
				}
			}
			// The && short-circuits, so inputs are only consumed once the stored energy covers the
			// cost and slots 9 and 10 and tank 0 have room for all of the results. With no matching
			// recipe the cost is 0 and the checks pass, but isRecipeValid then returns false and
			// nothing happens.
			if (getEnergyStored(world, BlockPos.containing(x, y, z), null) >= energy && RecipeUtils.fits(world, BlockPos.containing(x, y, z), 9, item_output)
					&& RecipeUtils.fits(world, BlockPos.containing(x, y, z), 10, extra_item) && RecipeUtils.fits(world, BlockPos.containing(x, y, z), 0, fluid_output) && (new Object() {
				// The arguments here are the stacks the handlers return, passed without the copy
				// used above, so the shrink calls act on those objects. Since this runs as the
				// last operand of the condition, inputs change while the condition is still being
				// evaluated.
				boolean isRecipeValid(ItemStack item1ItemInput, ItemStack item2ItemInput, ItemStack item3_optItemInput, ItemStack item4_optItemInput,
						ItemStack item5_optItemInput, FluidStack fluid1_optFluidInput, FluidStack fluid2_optFluidInput) {
					boolean recipeValid = false;
					// Keeps shrinking to a single recipe even if the loop were to go on past a
					// match.
					boolean recipeInputNotConsumed = true;
					// This loop stops at the first matching recipe, as the output loop above does.
					for (NanoInjectingRecipe recipe : RecipeUtils.getRecipes(world, NanoInjectingRecipe.Type.INSTANCE)) {
						{
							boolean _itemMatch = RecipeUtils.validate(item1ItemInput, recipe.item1ItemInput())
									&& RecipeUtils.validate(item2ItemInput, recipe.item2ItemInput())
									&& RecipeUtils.validate(item3_optItemInput, recipe.item3_optItemInput())
									&& RecipeUtils.validate(item4_optItemInput, recipe.item4_optItemInput())
									&& RecipeUtils.validate(item5_optItemInput, recipe.item5_optItemInput());
							boolean _fluidMatch = RecipeUtils.validate(fluid1_optFluidInput, recipe.fluid1_optFluidInput())
									&& RecipeUtils.validate(fluid2_optFluidInput, recipe.fluid2_optFluidInput());
							boolean _logicMatch = true;
							boolean _numberMatch = true;
							boolean _textMatch = true;
							if (_itemMatch && _fluidMatch && _logicMatch && _numberMatch && _textMatch) {
								recipeValid = true;
								if (recipeInputNotConsumed) {
									// Each input shrinks by the amount its recipe entry asks for,
									// so a slot of 5 with a recipe amount of 2 is left with 3.
									item1ItemInput.shrink(RecipeUtils.amount(recipe.item1ItemInput()));
									item2ItemInput.shrink(RecipeUtils.amount(recipe.item2ItemInput()));
									item3_optItemInput.shrink(RecipeUtils.amount(recipe.item3_optItemInput()));
									item4_optItemInput.shrink(RecipeUtils.amount(recipe.item4_optItemInput()));
									item5_optItemInput.shrink(RecipeUtils.amount(recipe.item5_optItemInput()));
									fluid1_optFluidInput.shrink(RecipeUtils.amount(recipe.fluid1_optFluidInput()));
									fluid2_optFluidInput.shrink(RecipeUtils.amount(recipe.fluid2_optFluidInput()));
									recipeInputNotConsumed = false;
								}
								break;
							}
						}
					}
					// True only when some recipe matched the current stacks, which also means its
					// inputs were just shrunk.
					return recipeValid;
				}
			}.isRecipeValid((new Object() {
				ItemStack getItemInSlot(BlockPos pos, int slot) {
					ItemStack stack = ItemStack.EMPTY;
					if (world instanceof ILevelExtension _ext) {
						IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
						if (itemHandler != null)
							stack = itemHandler.getStackInSlot(slot);
					}
					return stack;
				}
			}.getItemInSlot(BlockPos.containing(x, y, z), 0)), (new Object() {
				ItemStack getItemInSlot(BlockPos pos, int slot) {
					ItemStack stack = ItemStack.EMPTY;
					if (world instanceof ILevelExtension _ext) {
						IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
						if (itemHandler != null)
							stack = itemHandler.getStackInSlot(slot);
					}
					return stack;
				}
			}.getItemInSlot(BlockPos.containing(x, y, z), 1)), (new Object() {
				ItemStack getItemInSlot(BlockPos pos, int slot) {
					ItemStack stack = ItemStack.EMPTY;
					if (world instanceof ILevelExtension _ext) {
						IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
						if (itemHandler != null)
							stack = itemHandler.getStackInSlot(slot);
					}
					return stack;
				}
			}.getItemInSlot(BlockPos.containing(x, y, z), 2)), (new Object() {
				ItemStack getItemInSlot(BlockPos pos, int slot) {
					ItemStack stack = ItemStack.EMPTY;
					if (world instanceof ILevelExtension _ext) {
						IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
						if (itemHandler != null)
							stack = itemHandler.getStackInSlot(slot);
					}
					return stack;
				}
			}.getItemInSlot(BlockPos.containing(x, y, z), 3)), (new Object() {
				ItemStack getItemInSlot(BlockPos pos, int slot) {
					ItemStack stack = ItemStack.EMPTY;
					if (world instanceof ILevelExtension _ext) {
						IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
						if (itemHandler != null)
							stack = itemHandler.getStackInSlot(slot);
					}
					return stack;
				}
			}.getItemInSlot(BlockPos.containing(x, y, z), 4)),
					(new Object() {
						FluidStack getFluidInTank(BlockPos pos, int tank) {
							FluidStack stack = FluidStack.EMPTY;
							if (world instanceof ILevelExtension _ext) {
								IFluidHandler fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
								if (fluidHandler != null)
									stack = fluidHandler.getFluidInTank(tank);
							}
							return stack;
						}
					}.getFluidInTank(BlockPos.containing(x, y, z), 1)), (new Object() {
						FluidStack getFluidInTank(BlockPos pos, int tank) {
							FluidStack stack = FluidStack.EMPTY;
							if (world instanceof ILevelExtension _ext) {
								IFluidHandler fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
								if (fluidHandler != null)
									stack = fluidHandler.getFluidInTank(tank);
							}
							return stack;
						}
					}.getFluidInTank(BlockPos.containing(x, y, z), 2))))) {
				if (world instanceof ILevelExtension _ext) {
					IEnergyStorage _entityStorage = _ext.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), null);
					// Passing false makes this a real extraction rather than a simulation, taken
					// through the same null side used to read the stored energy.
					if (_entityStorage != null)
						_entityStorage.extractEnergy((int) energy, false);
				}
				// The result count is added to slot 9, which the check above found empty or holding
				// the same item with room for it. The new stack takes the result's item type and
				// carries no other data from it. Nothing is written unless the handler is
				// IItemHandlerModifiable.
				new Object() {
					void setItemWithAmount(BlockPos pos, int slot, ItemStack stack) {
						if (world instanceof ILevelExtension _ext && !stack.isEmpty()) {
							IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (itemHandler != null) {
								// The sum is capped at 64 whatever the item's own stack limit: 60
								// already in the slot plus a result of 8 gives 68, written as 64.
								int itemAmount = itemHandler.getStackInSlot(slot).getCount() + stack.getCount();
								if (itemAmount > 64)
									itemAmount = 64;
								if (itemHandler instanceof IItemHandlerModifiable itemHandlerModifiable)
									itemHandlerModifiable.setStackInSlot(slot, new ItemStack(stack.getItem(), itemAmount));
							}
						}
					}
				}.setItemWithAmount(BlockPos.containing(x, y, z), 9, item_output);
				// The secondary result goes to slot 10 the same way.
				new Object() {
					void setItemWithAmount(BlockPos pos, int slot, ItemStack stack) {
						if (world instanceof ILevelExtension _ext && !stack.isEmpty()) {
							IItemHandler itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (itemHandler != null) {
								int itemAmount = itemHandler.getStackInSlot(slot).getCount() + stack.getCount();
								if (itemAmount > 64)
									itemAmount = 64;
								if (itemHandler instanceof IItemHandlerModifiable itemHandlerModifiable)
									itemHandlerModifiable.setStackInSlot(slot, new ItemStack(stack.getItem(), itemAmount));
							}
						}
					}
				}.setItemWithAmount(BlockPos.containing(x, y, z), 10, extra_item);
				// The fluid result is added to tank 0, which the check above found empty or holding
				// the same fluid with room for it.
				new Object() {
					// Does nothing for an empty result. The target amount is the tank's current
					// amount plus the result, capped at the tank's capacity: 3000 plus 2000 in a
					// 4000 tank gives 4000.
					void setFluidWithAmount(BlockPos pos, int tank, FluidStack stack) {
						if (world instanceof ILevelExtension _ext && !stack.isEmpty()) {
							IFluidHandler fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
							if (fluidHandler != null) {
								int fluidAmount = fluidHandler.getFluidInTank(tank).getAmount() + stack.getAmount();
								if (fluidAmount > fluidHandler.getTankCapacity(tank))
									fluidAmount = fluidHandler.getTankCapacity(tank);
								// Set the tank directly when the handler exposes getTank(int), otherwise fall back to filling
								try {
									// getMethod finds only public methods, inherited ones
									// included; a handler with no such method lands in the
									// NoSuchMethodException branch.
									Method method = fluidHandler.getClass().getMethod("getTank", int.class);
									method.setAccessible(true);
									Object tankObj = method.invoke(fluidHandler, tank);
									if (tankObj instanceof FluidTank fluidTank) {
										fluidTank.setFluid(new FluidStack(stack.getFluid(), fluidAmount));
									} else if (fluidHandler instanceof FluidTank handlerTank) {
										handlerTank.setFluid(new FluidStack(stack.getFluid(), fluidAmount));
									} else {
										// Unlike the other branches, fill offers the result's own
										// amount and the handler decides how much it takes, rather
										// than writing the capped sum.
										fluidHandler.fill(stack.copy(), IFluidHandler.FluidAction.EXECUTE);
									}
								} catch (NoSuchMethodException e) {
									if (fluidHandler instanceof FluidTank handlerTank)
										handlerTank.setFluid(new FluidStack(stack.getFluid(), fluidAmount));
									else
										fluidHandler.fill(stack.copy(), IFluidHandler.FluidAction.EXECUTE);
								} catch (IllegalAccessException | InvocationTargetException e) {
									// On these failures the tank is left as it was, while the
									// energy extraction and item writes before this point have
									// already happened.
									e.printStackTrace();
								}
							}
						}
					}
				}.setFluidWithAmount(BlockPos.containing(x, y, z), 0, fluid_output);
				// The server plays the sound for nearby players with no excluded player; a client
				// call plays it only locally. Both use block volume 1 and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("bwc:block.printer.finish")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("bwc:block.printer.finish")),
								SoundSource.BLOCKS, 1, 1, false);
					}
				}
				// Block further crafting until the "printing" flag is cleared 20 ticks later
				if (!world.isClientSide()) {
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putBoolean("printing", true);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
				// The task looks the block entity up again when it runs, so if none is at the
				// position by then, no flag is cleared.
				BwcMod.queueServerWork(20, () -> {
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putBoolean("printing", false);
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
				});
			}
		}
	}

	/**
	 * Returns false when there is no block entity or the tag was never written, since a missing
	 * boolean tag reads as false.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity be = world.getBlockEntity(pos);
		if (be != null) {
			return be.getPersistentData().getBoolean(tag);
		}
		return false;
	}

	/**
	 * Returns 0 when the world has no capability support or the block has no energy storage; the
	 * crafting check then passes only for a cost of 0 or less.
	 */
	public static int getEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		if (level instanceof ILevelExtension levelExtension) {
			IEnergyStorage energyStorage = levelExtension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, direction);

			if (energyStorage != null)

				return energyStorage.getEnergyStored();
		}
		return 0;
	}
}
