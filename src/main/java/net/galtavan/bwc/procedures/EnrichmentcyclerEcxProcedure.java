/*
 * Runs one processing step for the machine block at x, y, z. It takes copies of item slots 0 and 1
 * and reads tank 0, then finds the first matching recipe and reads its energy cost and three
 * outputs. It checks that the block has the energy and room for those outputs. If so,
 * isRecipeValid matches again against the handler's own stacks and shrinks them by the recipe's
 * input amounts. After that it adds the fluid to tank 1, extracts the energy, adds the items to
 * slots 2 and 3, and plays a work sound. When no recipe matches, isRecipeValid finds none either,
 * so no inputs or outputs change.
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
import net.galtavan.bwc.recipe.EnrichmentcyclerTypeRecipe;
import net.galtavan.bwc.recipe.RecipeUtils;

public class EnrichmentcyclerEcxProcedure {

	public static void execute(LevelAccessor world, double x   , double y , double z ) {

		// Locals that stay at 0 or empty unless a recipe matches below.
		double energy = 0;
		FluidStack fluid_input = FluidStack.EMPTY;
		FluidStack fluid_output = FluidStack.EMPTY;
		ItemStack slot1 = ItemStack.EMPTY;
		ItemStack slot2 = ItemStack.EMPTY;
		ItemStack item_output = ItemStack.EMPTY;
		ItemStack extra_item = ItemStack.EMPTY;
		
		// copy() gives a snapshot, so the matching pass works on separate stacks. Only the later
		// isRecipeValid call receives the handler's returned stacks.
		slot1 = new Object() {

			ItemStack getItemInSlot(BlockPos pos, int slot) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension levelExtension) {
					IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null) {
						stack = itemHandler.getStackInSlot(slot);
					}
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 0).copy();
		slot2 = new Object() {

			ItemStack getItemInSlot(BlockPos pos, int slot) {
				ItemStack stack = ItemStack.EMPTY;
				if (world instanceof ILevelExtension levelExtension) {
					IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					if (itemHandler != null) {
						stack = itemHandler.getStackInSlot(slot);
					}
				}
				return stack;
			}
		}.getItemInSlot(BlockPos.containing(x, y, z), 1).copy();
		// Not copied here; this pass only hands it to validate.
		fluid_input = new Object() {

			FluidStack getFluidInTank(BlockPos pos, int tank) {
				FluidStack stack = FluidStack.EMPTY;
				if (world instanceof ILevelExtension levelExtension) {
					IFluidHandler fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
					if (fluidHandler != null) {
						stack = fluidHandler.getFluidInTank(tank);
					}
				}
				return stack;
			}
		}.getFluidInTank(BlockPos.containing(x, y, z), 0);
		// The loop stops at the first matching recipe, the one whose inputs isRecipeValid consumes.
		for (EnrichmentcyclerTypeRecipe recipe : RecipeUtils.getRecipes(world, EnrichmentcyclerTypeRecipe.Type.INSTANCE)) {
			boolean _itemMatch = RecipeUtils.validate(slot1, recipe.in_1ItemInput()) && RecipeUtils.validate(slot2, recipe.in_2ItemInput());
			boolean _fluidMatch = RecipeUtils.validate(fluid_input, recipe.fluid_inFluidInput());
			boolean _logicMatch = true;
			boolean _numberMatch = true;
			boolean _textMatch = true;
			if (_itemMatch && _fluidMatch && _logicMatch && _numberMatch && _textMatch) {
				// The cost is read as a double and cast to int at extraction, so a cost of 150.7
				// takes 150.
				energy = recipe.getDoubleResult("energy");
				fluid_output = RecipeUtils.unwrap(recipe.result_fluidFluidOutput(), FluidStack.class, FluidStack.EMPTY);
				// The item outputs are copied after unwrapping, so the later writes use separate
				// stacks. Missing outputs fall back to EMPTY, and the setters then skip them.
				item_output = RecipeUtils.unwrap(recipe.result_itemItemOutput(), ItemStack.class, ItemStack.EMPTY).copy();
				extra_item = RecipeUtils.unwrap(recipe.extra_itemItemOutput(), ItemStack.class, ItemStack.EMPTY).copy();
				break;
			}
		}
		// energy is the matched recipe's cost (0 when none matches). The full cost, and room in tank 1
		// and slots 2 and 3 for all of the outputs, are checked before any input is consumed.
		if ((getEnergyStored(world, BlockPos.containing(x, y, z), null)) >= energy && RecipeUtils.fits(world, BlockPos.containing(x, y, z), 1, fluid_output)
				&& RecipeUtils.fits(world, BlockPos.containing(x, y, z), 2, item_output) && RecipeUtils.fits(world, BlockPos.containing(x, y, z), 3, extra_item)) {
			if (new Object() {

				// Goes through the recipes again with the stacks it was passed and stops at the
				// first match. It shrinks each input by that recipe's amount; for example, 5 items
				// in slot 0 with a recipe amount of 2 leaves 3. The flag allows inputs to be
				// shrunk once per call. Returns false when nothing matches, and then no output,
				// energy or sound step runs.
				boolean isRecipeValid(ItemStack in_1ItemInput, ItemStack in_2ItemInput, FluidStack fluid_inFluidInput) {
					boolean recipeValid = false;
					boolean recipeInputNotConsumed = true;
					for (EnrichmentcyclerTypeRecipe recipe : RecipeUtils.getRecipes(world, EnrichmentcyclerTypeRecipe.Type.INSTANCE)) {
						boolean _itemMatch = RecipeUtils.validate(in_1ItemInput, recipe.in_1ItemInput()) && RecipeUtils.validate(in_2ItemInput, recipe.in_2ItemInput());
						boolean _fluidMatch = RecipeUtils.validate(fluid_inFluidInput, recipe.fluid_inFluidInput());
						boolean _logicMatch = true;
						boolean _numberMatch = true;
						boolean _textMatch = true;
						if (_itemMatch && _fluidMatch && _logicMatch && _numberMatch && _textMatch) {
							recipeValid = true;
							if (recipeInputNotConsumed) {
								in_1ItemInput.shrink(RecipeUtils.amount(recipe.in_1ItemInput()));
								in_2ItemInput.shrink(RecipeUtils.amount(recipe.in_2ItemInput()));
								fluid_inFluidInput.shrink(RecipeUtils.amount(recipe.fluid_inFluidInput()));
								recipeInputNotConsumed = false;
							}
							break;
						}
					}
					return recipeValid;
				}
			}.isRecipeValid(new Object() {

				// These lookups pass the handler's stacks without copy(), so the shrink calls in
				// isRecipeValid act on what getStackInSlot and getFluidInTank returned.
				ItemStack getItemInSlot(BlockPos pos, int slot) {
					ItemStack stack = ItemStack.EMPTY;
					if (world instanceof ILevelExtension levelExtension) {
						IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
						if (itemHandler != null) {
							stack = itemHandler.getStackInSlot(slot);
						}
					}
					return stack;
				}
			}.getItemInSlot(BlockPos.containing(x, y, z), 0), new Object() {

				ItemStack getItemInSlot(BlockPos pos, int slot) {
					ItemStack stack = ItemStack.EMPTY;
					if (world instanceof ILevelExtension levelExtension) {
						IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
						if (itemHandler != null) {
							stack = itemHandler.getStackInSlot(slot);
						}
					}
					return stack;
				}
			}.getItemInSlot(BlockPos.containing(x, y, z), 1), new Object() {

				FluidStack getFluidInTank(BlockPos pos, int tank) {
					FluidStack stack = FluidStack.EMPTY;
					if (world instanceof ILevelExtension levelExtension) {
						IFluidHandler fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
						if (fluidHandler != null) {
							stack = fluidHandler.getFluidInTank(tank);
						}
					}
					return stack;
				}
			}.getFluidInTank(BlockPos.containing(x, y, z), 0))) {
				new Object() {

					// Adds stack to the tank, which the check above found empty or holding the same
					// fluid with room for it. An empty stack or a missing handler writes nothing.
					void setFluidWithAmount(BlockPos pos, int tank, FluidStack stack) {
						if (world instanceof ILevelExtension levelExtension) {
							if (!stack.isEmpty()) {
								IFluidHandler fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
								if (fluidHandler != null) {
									// The summed amount is capped at the tank's capacity. For
									// example, 800 already in the tank plus an output of 500, with
									// a capacity of 1000, gives 1300, which is capped to 1000. The
									// fill fallback passes only the output stack, not this sum.
									int fluidAmount = fluidHandler.getFluidInTank(tank).getAmount() + stack.getAmount();
									if (fluidAmount > fluidHandler.getTankCapacity(tank))
										fluidAmount = fluidHandler.getTankCapacity(tank);
									// Prefer setting the tank directly; fall back to a regular fill
									try {
										// getMethod only finds a public getTank(int). When it
										// returns a FluidTank, the tank is set outright to the
										// output fluid at the summed amount.
										Method method = fluidHandler.getClass().getMethod("getTank", int.class);
										// If the reflective call throws IllegalAccessException or
										// InvocationTargetException, the stack trace is printed
										// and the tank gets no fluid this step.
										method.setAccessible(true);
										Object tankObj = method.invoke(fluidHandler, tank);
										if (tankObj instanceof FluidTank fluidTank) {
											fluidTank.setFluid(new FluidStack(stack.getFluid(), fluidAmount));
										} else if (fluidHandler instanceof FluidTank handlerTank) {
											handlerTank.setFluid(new FluidStack(stack.getFluid(), fluidAmount));
										} else {
											fluidHandler.fill(stack.copy(), IFluidHandler.FluidAction.EXECUTE);
										}
									} catch (NoSuchMethodException e) {
										if (fluidHandler instanceof FluidTank handlerTank) {
											handlerTank.setFluid(new FluidStack(stack.getFluid(), fluidAmount));
										} else {
											fluidHandler.fill(stack.copy(), IFluidHandler.FluidAction.EXECUTE);
										}
									} catch (IllegalAccessException | InvocationTargetException e) {
										e.printStackTrace();
									}
								}
							}
						}
					}
				}.setFluidWithAmount(BlockPos.containing(x, y, z), 1,
						fluid_output);
				// Energy is taken after the fluid is written and after inputs are consumed, with a
				// null side and no simulation. A block without energy storage skips extraction.
				if (world instanceof ILevelExtension _ext) {
					IEnergyStorage _entityStorage = _ext.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), null);
					if (_entityStorage != null)
						_entityStorage.extractEnergy((int) energy, false);
				}
				new Object() {

					// Adds stack to the slot, which the check above found empty or holding the
					// same item with room for it. The slot is replaced by a fresh stack of the
					// output item, so the output stack's components are not kept. A handler that
					// isn't IItemHandlerModifiable receives nothing.
					void setItemWithAmount(BlockPos pos, int slot, ItemStack stack) {
						if (world instanceof ILevelExtension levelExtension) {
							if (!stack.isEmpty()) {
								IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
								if (itemHandler != null) {
									// The cap is a fixed 64, not the item's own maximum stack
									// size. For example, 60 in the slot plus an output of 10 gives
									// 70, which is capped to 64, and the rest of the output is
									// dropped.
									int itemAmount = itemHandler.getStackInSlot(slot).getCount() + stack.getCount();
									if (itemAmount > 64)
										itemAmount = 64;
									if (itemHandler instanceof IItemHandlerModifiable itemHandlerModifiable) {
										itemHandlerModifiable.setStackInSlot(slot, new ItemStack(stack.getItem(), itemAmount));
									}
								}
							}
						}
					}
				}.setItemWithAmount(BlockPos.containing(x, y, z), 2,
						item_output);
				new Object() {

					// Same write as for slot 2, here for the extra output in slot 3.
					void setItemWithAmount(BlockPos pos, int slot, ItemStack stack) {
						if (world instanceof ILevelExtension levelExtension) {
							if (!stack.isEmpty()) {
								IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
								if (itemHandler != null) {
									int itemAmount = itemHandler.getStackInSlot(slot).getCount() + stack.getCount();
									if (itemAmount > 64)
										itemAmount = 64;
									if (itemHandler instanceof IItemHandlerModifiable itemHandlerModifiable) {
										itemHandlerModifiable.setStackInSlot(slot, new ItemStack(stack.getItem(), itemAmount));
									}
								}
							}
						}
					}
				}.setItemWithAmount(BlockPos.containing(x, y, z), 3,
						extra_item);
				// On the server the sound is played with a null player, so every nearby player
				// hears it. On a client world it is played only locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("bwc:airliquifier.block_work")), SoundSource.BLOCKS, 1,
								1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("bwc:airliquifier.block_work")),
								SoundSource.BLOCKS, 1, 1, false);
					}
				}
			}
		}
	}

	/**
	 * Returns the energy held by the block's storage on the given side. It returns 0 when the
	 * world lacks ILevelExtension or the block exposes no storage. Because of this, a recipe with
	 * a positive cost never passes the energy check on such a block.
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
