/*
 * Runs one processing step of a machine block at the given coordinates. It takes snapshots of item
 * slots 0 and 1 and fluid tank 0, then finds the first airliquifier-type recipe that matches them.
 * It goes on only if slots 5 and 6 and tank 1 can take that recipe's results and the block stores
 * at least the recipe's energy cost. It then writes both item results, shrinks the inputs and
 * writes the fluid result, extracts the energy and plays a work sound. Every lookup rescans the
 * recipe list with the same snapshots and stops at its first match. All block access goes through
 * NeoForge block capabilities queried with no side.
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
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.galtavan.bwc.recipe.AirliquifierTypeRecipe;
import net.galtavan.bwc.recipe.RecipeUtils;

/**
 * Holds no state; each call to execute reads everything afresh from the block at its position.
 */
public class AirliquifierRecipeTypeEcxProcedure {
	/**
	 * The coordinates are turned into a block position with BlockPos.containing, which rounds
	 * down, so 3.9 and 3.0 address the same block. The method does nothing unless a recipe
	 * matches, its outputs fit and enough energy is stored.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double energy = 0;
		ItemStack slot1 = ItemStack.EMPTY;
		ItemStack slot2 = ItemStack.EMPTY;
		FluidStack fluid_input = FluidStack.EMPTY;
		// The copy detaches slot1 from the handler's stack, so later writes to the block cannot
		// change what the recipe lookups below compare against.
		slot1 = (new Object() {
			ItemStack getItemInSlot(BlockPos blockPos, int index) {
				final ItemStack[] stack = {ItemStack.EMPTY};
				// A level without the NeoForge extension, or a block without an item handler,
				// yields ItemStack.EMPTY instead of failing; the one-element array only holds the
				// result.
				if (world instanceof ILevelExtension levelExtension) {
					IItemHandler capability = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, blockPos, null);
					if (capability != null) {
						stack[0] = capability.getStackInSlot(index);
					}
				}
				return stack[0];
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 0)).copy();
		slot2 = (new Object() {
			ItemStack getItemInSlot(BlockPos blockPos, int index) {
				final ItemStack[] stack = {ItemStack.EMPTY};
				if (world instanceof ILevelExtension levelExtension) {
					IItemHandler capability = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, blockPos, null);
					if (capability != null) {
						stack[0] = capability.getStackInSlot(index);
					}
				}
				return stack[0];
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 1)).copy();
		// Unlike the two item reads, the tank 0 fluid is taken without a copy() call.
		fluid_input = new Object() {
			FluidStack getFluidInTank(BlockPos blockPos, int tank) {
				final FluidStack[] fluidStack = {FluidStack.EMPTY};
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler capability = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, blockPos, null);
					if (capability != null) {
						fluidStack[0] = capability.getFluidInTank(tank);
					}
				}
				return fluidStack[0];
			}
		}.getFluidInTank(BlockPos.containing(x, y, z), 0);
		// Validity is decided by the first recipe whose inputs match. If that recipe's results do
		// not fit, this returns false even when a later recipe would match and fit.
		if (new Object() {
			boolean isRecipeValid(ItemStack input_1ItemInput, ItemStack input_2ItemInput, FluidStack input_3FluidInput) {
				boolean recipeValid = false;
				for (AirliquifierTypeRecipe recipe : RecipeUtils.getRecipes(world, AirliquifierTypeRecipe.Type.INSTANCE)) {
					//item
					boolean itemMatch = RecipeUtils.validate(input_1ItemInput, recipe.input_1ItemInput()) && RecipeUtils.validate(input_2ItemInput, recipe.input_2ItemInput());
					//fluid
					boolean fluidMatch = RecipeUtils.validate(input_3FluidInput, recipe.input_3FluidInput());
					//logic
					boolean logicMatch = true;
					//number
					boolean numberMatch = true;
					//text
					boolean textMatch = true;
					//if judgment
					boolean isRecipeValid = itemMatch && fluidMatch && logicMatch && numberMatch && textMatch;
					if (isRecipeValid) {
						//valid only while slots 5 and 6 and tank 1 can take all of the recipe's results
						BlockPos pos = BlockPos.containing(x, y, z);
						// The indices given to fits (5, 6 and 1) are the same slots and tank that
						// the writes below use.
						recipeValid = RecipeUtils.fits(world, pos, 5, recipe.getItemStackResult("output_1")) && RecipeUtils.fits(world, pos, 6, recipe.getItemStackResult("output_2"))
								&& RecipeUtils.fits(world, pos, 1, recipe.getFluidStackResult("output_3"));
						// Stopping at the first match keeps this check aligned with the getResult
						// lookups below, which also stop at their first match.
						break;
					}
				}
				return recipeValid;
			}
		}.isRecipeValid(slot1, slot2, fluid_input)) {
			// The cost is the matched recipe's "energy" result; it would stay 0 if no recipe
			// matched.
			energy = new Object() {
				double getResult(ItemStack input_1ItemInput, ItemStack input_2ItemInput, FluidStack input_3FluidInput) {
					double energy_index0 = 0;
					for (AirliquifierTypeRecipe recipe : RecipeUtils.getRecipes(world, AirliquifierTypeRecipe.Type.INSTANCE)) {
						//item
						boolean itemMatch = RecipeUtils.validate(input_1ItemInput, recipe.input_1ItemInput()) && RecipeUtils.validate(input_2ItemInput, recipe.input_2ItemInput());
						//fluid
						boolean fluidMatch = RecipeUtils.validate(input_3FluidInput, recipe.input_3FluidInput());
						//logic
						boolean logicMatch = true;
						//number
						boolean numberMatch = true;
						//text
						boolean textMatch = true;
						//if judgment
						boolean isRecipeValid = itemMatch && fluidMatch && logicMatch && numberMatch && textMatch;
						if (isRecipeValid) {
							//valid
							energy_index0 = recipe.getDoubleResult("energy");
							break;
						}
					}
					return energy_index0;
				}
			}.getResult(slot1, slot2, fluid_input);
			// The int stored energy is compared against the double cost, so 100 stored passes a
			// cost of 100.0. With no energy capability getEnergyStored reports 0, and only a cost
			// of 0 or less passes.
			if (getEnergyStored(world, BlockPos.containing(x, y, z), null) >= energy) {
				//output1
				new Object() {
					// Adds the result count to whatever count the slot holds and sets the result's
					// item at that count; the recipe check has made sure the slot is empty or holds
					// that item with room for it. An empty result or a non-modifiable handler leaves
					// the slot as it is.
					void setItemWithAmount(BlockPos pos, int slotID, ItemStack stack) {
						if (world instanceof ILevelExtension levelExtension && !stack.isEmpty()) {
							IItemHandler capability = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (capability != null) {
								// The sum is capped at 64 regardless of the item's own stack
								// limit; for example, 60 held plus 8 produced becomes 64.
								int amount = capability.getStackInSlot(slotID).getCount() + stack.getCount();
								if (amount > 64) {
									amount = 64;
								}
								if (capability instanceof IItemHandlerModifiable modify) {
									// A fresh stack of the result's item replaces the slot, so
									// only the item type and count carry over, not any other data
									// on the result stack.
									modify.setStackInSlot(slotID, new ItemStack(stack.getItem(), amount));
								}
							}
						}
					}
				}.setItemWithAmount(BlockPos.containing(x, y, z), 5, new Object() {
					// Rescans the recipes with the same snapshots to fetch the "output_1" item. It
					// returns EMPTY if none matches, and the writer then leaves slot 5 alone.
					ItemStack getResult(ItemStack input_1ItemInput, ItemStack input_2ItemInput, FluidStack input_3FluidInput) {
						ItemStack itemstack_index0 = ItemStack.EMPTY;
						for (AirliquifierTypeRecipe recipe : RecipeUtils.getRecipes(world, AirliquifierTypeRecipe.Type.INSTANCE)) {
							//item
							boolean itemMatch = RecipeUtils.validate(input_1ItemInput, recipe.input_1ItemInput()) && RecipeUtils.validate(input_2ItemInput, recipe.input_2ItemInput());
							//fluid
							boolean fluidMatch = RecipeUtils.validate(input_3FluidInput, recipe.input_3FluidInput());
							//logic
							boolean logicMatch = true;
							//number
							boolean numberMatch = true;
							//text
							boolean textMatch = true;
							//if judgment
							boolean isRecipeValid = itemMatch && fluidMatch && logicMatch && numberMatch && textMatch;
							if (isRecipeValid) {
								//valid
								itemstack_index0 = recipe.getItemStackResult("output_1");
								break;
							}
						}
						return itemstack_index0;
					}
				}.getResult(slot1, slot2, fluid_input));
				//output2
				new Object() {
					// The same capped write as for slot 5, aimed at slot 6.
					void setItemWithAmount(BlockPos pos, int slotID, ItemStack stack) {
						if (world instanceof ILevelExtension levelExtension && !stack.isEmpty()) {
							IItemHandler capability = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (capability != null) {
								int amount = capability.getStackInSlot(slotID).getCount() + stack.getCount();
								if (amount > 64) {
									amount = 64;
								}
								if (capability instanceof IItemHandlerModifiable modify) {
									modify.setStackInSlot(slotID, new ItemStack(stack.getItem(), amount));
								}
							}
						}
					}
				}.setItemWithAmount(BlockPos.containing(x, y, z), 6, new Object() {
					// The same lookup, returning the "output_2" item.
					ItemStack getResult(ItemStack input_1ItemInput, ItemStack input_2ItemInput, FluidStack input_3FluidInput) {
						ItemStack itemstack_index0 = ItemStack.EMPTY;
						for (AirliquifierTypeRecipe recipe : RecipeUtils.getRecipes(world, AirliquifierTypeRecipe.Type.INSTANCE)) {
							//item
							boolean itemMatch = RecipeUtils.validate(input_1ItemInput, recipe.input_1ItemInput()) && RecipeUtils.validate(input_2ItemInput, recipe.input_2ItemInput());
							//fluid
							boolean fluidMatch = RecipeUtils.validate(input_3FluidInput, recipe.input_3FluidInput());
							//logic
							boolean logicMatch = true;
							//number
							boolean numberMatch = true;
							//text
							boolean textMatch = true;
							//if judgment
							boolean isRecipeValid = itemMatch && fluidMatch && logicMatch && numberMatch && textMatch;
							if (isRecipeValid) {
								//valid
								itemstack_index0 = recipe.getItemStackResult("output_2");
								break;
							}
						}
						return itemstack_index0;
					}
				}.getResult(slot1, slot2, fluid_input));
				//output3
				new Object() {
					// The recipe check has made sure the tank is empty or holds this fluid with room
					// for it; the cap at the capacity is then never reached. The amount is set
					// directly on a FluidTank when one can be reached.
					void setFluidWithAmount(BlockPos pos, int index, FluidStack stack) {
						if (world instanceof ILevelExtension levelExtension && !stack.isEmpty()) {
							IFluidHandler capability = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
							if (capability != null) {
								int amount = capability.getFluidInTank(index).getAmount() + stack.getAmount();
								if (amount > capability.getTankCapacity(index)) {
									amount = capability.getTankCapacity(index);
								}
								// getMethod finds only public methods, including inherited ones,
								// on the handler's runtime class; a handler without a public
								// getTank(int) goes to the NoSuchMethodException branch.
								try {
									// Attempt to call getTank(int) if the handler exposes it
									Method getTankMethod = capability.getClass().getMethod("getTank", int.class);
									getTankMethod.setAccessible(true);
									Object tank = getTankMethod.invoke(capability, index);
									// When getTank yields a FluidTank, its contents are replaced
									// with the summed amount; for example, 500 held plus 250
									// produced sets 750 of the result fluid.
									if (tank instanceof FluidTank) {
										((FluidTank) tank).setFluid(new FluidStack(stack.getFluid(), amount));
									} else if (capability instanceof FluidTank) {
										((FluidTank) capability).setFluid(new FluidStack(stack.getFluid(), amount));
									} else {
										// Fallback to fill method
										capability.fill(stack.copy(), IFluidHandler.FluidAction.EXECUTE);
									}
								} catch (NoSuchMethodException e) {
									// Fallback to FluidTank if available or fill method
									if (capability instanceof FluidTank) {
										((FluidTank) capability).setFluid(new FluidStack(stack.getFluid(), amount));
									} else {
										// fill offers only the produced amount and lets the
										// handler decide how much it accepts, unlike setFluid,
										// which writes the precomputed total.
										capability.fill(stack.copy(), IFluidHandler.FluidAction.EXECUTE);
									}
								} catch (IllegalAccessException | InvocationTargetException e) {
									// Reflection failures are only printed and the tank is left
									// unchanged. The inputs have already been shrunk by then, and
									// energy extraction and the sound still follow.
									e.printStackTrace();
								}
							}
						}
					}
				}.setFluidWithAmount(BlockPos.containing(x, y, z), 1, new Object() {
					// This is the only lookup that consumes inputs, and it runs after both item
					// outputs are written. Its arguments are fetched again without copying, unlike
					// slot1, slot2 and fluid_input.
					FluidStack getResult(ItemStack input_1ItemInput, ItemStack input_2ItemInput, FluidStack input_3FluidInput) {
						// Java evaluates this argument before setFluidWithAmount runs, so the
						// inputs are shrunk before the fluid result reaches tank 1.
						FluidStack fluidstack_index0 = FluidStack.EMPTY;
						// Because of the break below, the flag is only ever tested once per call,
						// so the inputs shrink at most once.
						boolean inputNotConsumed = true;
						for (AirliquifierTypeRecipe recipe : RecipeUtils.getRecipes(world, AirliquifierTypeRecipe.Type.INSTANCE)) {
							//item
							boolean itemMatch = RecipeUtils.validate(input_1ItemInput, recipe.input_1ItemInput()) && RecipeUtils.validate(input_2ItemInput, recipe.input_2ItemInput());
							//fluid
							boolean fluidMatch = RecipeUtils.validate(input_3FluidInput, recipe.input_3FluidInput());
							//logic
							boolean logicMatch = true;
							//number
							boolean numberMatch = true;
							//text
							boolean textMatch = true;
							//if judgment
							boolean isRecipeValid = itemMatch && fluidMatch && logicMatch && numberMatch && textMatch;
							if (isRecipeValid) {
								//valid
								fluidstack_index0 = recipe.getFluidStackResult("output_3");
								if (inputNotConsumed) {
									//The input can be deleted for the first time
									inputNotConsumed = false;
									// the inputs are the live stacks of the block, so shrinking consumes them
									input_1ItemInput.shrink(RecipeUtils.amount(recipe.input_1ItemInput()));
									// Each input shrinks by the amount its recipe entry asks for;
									// for example, a stack of 10 with a recipe input of 3 leaves
									// 7.
									input_2ItemInput.shrink(RecipeUtils.amount(recipe.input_2ItemInput()));
									// The fluid stack shrinks the same way; for example, 1000 less
									// a recipe amount of 250 leaves 750.
									input_3FluidInput.shrink(RecipeUtils.amount(recipe.input_3FluidInput()));
								}
								break;
							}
						}
						return fluidstack_index0;
					}
				}.getResult(new Object() {
					ItemStack getItemInSlot(BlockPos blockPos, int index) {
						final ItemStack[] stack = {ItemStack.EMPTY};
						if (world instanceof ILevelExtension levelExtension) {
							IItemHandler capability = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, blockPos, null);
							if (capability != null) {
								stack[0] = capability.getStackInSlot(index);
							}
						}
						return stack[0];
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 0), new Object() {
					ItemStack getItemInSlot(BlockPos blockPos, int index) {
						final ItemStack[] stack = {ItemStack.EMPTY};
						if (world instanceof ILevelExtension levelExtension) {
							IItemHandler capability = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, blockPos, null);
							if (capability != null) {
								stack[0] = capability.getStackInSlot(index);
							}
						}
						return stack[0];
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 1), new Object() {
					FluidStack getFluidInTank(BlockPos blockPos, int tank) {
						final FluidStack[] fluidStack = {FluidStack.EMPTY};
						if (world instanceof ILevelExtension levelExtension) {
							IFluidHandler capability = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, blockPos, null);
							if (capability != null) {
								fluidStack[0] = capability.getFluidInTank(tank);
							}
						}
						return fluidStack[0];
					}
				}.getFluidInTank(BlockPos.containing(x, y, z), 0)));
				//energy out
				{
					// The double cost is truncated toward zero, so 99.9 extracts 99. The storage
					// may extract less than asked, and its return value is not checked.
					final int _energyTransfer = (int) energy;
					if (world instanceof ILevelExtension _ext) {
						IEnergyStorage _entityStorage = _ext.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), null);
						if (_entityStorage != null)
							_entityStorage.extractEnergy(_energyTransfer, false);
					}
				}
				{
					// The sound is looked up by id in the registry on each call. On the server,
					// passing null as the player sends it to every nearby player; on the client it
					// plays locally with no distance delay.
					String soundId = "bwc:airliquifier.block_work";
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(soundId)), SoundSource.BLOCKS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(soundId)), SoundSource.BLOCKS,
									1, 1, false);
						}
					}
				}
			}
		}
	}

	/**
	 * Reports 0 both when the level lacks the extension and when the block has no energy
	 * capability, so callers cannot tell an empty store from a missing one.
	 */
	public static int getEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		if (level instanceof ILevelExtension levelExtension) {
			IEnergyStorage energyStorage = levelExtension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, direction);
			if (energyStorage != null) {
				return energyStorage.getEnergyStored();
			}
		}
		return 0;
	}
}
