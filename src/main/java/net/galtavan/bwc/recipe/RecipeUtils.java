/*
 * Static helpers that let recipe-processing code handle requirement fields the same way whether
 * they are items, fluids or plain values. Requirements arrive as untyped objects, often wrapped in
 * Optional. Each helper tests the concrete type in a fixed order: a sized ingredient before a
 * plain one, then the Optional-wrapped forms. When nothing matches, it falls back to an empty
 * list, false, zero or a caller's default. getRecipes reads recipes of one type from a level;
 * validate, amount, getItemStacks and getFluidStacks each read a single requirement; the two fits
 * overloads check whether a block's slot or tank has room for an output.
 */
package net.galtavan.bwc.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;
import net.neoforged.neoforge.items.IItemHandler;

public class RecipeUtils {

    /**
     * Throwing here keeps the class from being instantiated even through reflection, since every
     * member is static.
     */
    private RecipeUtils() {
        throw new AssertionError("Recipe Utils should NEVER be initialized");
    }

    /**
     * Only a Level carries a recipe manager, so any other LevelAccessor yields an empty, mutable
     * list instead of failing. The RecipeHolder wrappers are stripped so callers get the recipe
     * objects directly.
     */
    public static <I extends RecipeInput, R extends Recipe<I>> List<R> getRecipes(LevelAccessor world, RecipeType<R> type) {
        List<R> recipes = new ArrayList<>();
        if (world instanceof Level level) {
            recipes.addAll(level.getRecipeManager().getAllRecipesFor(type).stream().map(RecipeHolder::value).toList());
        }
        return recipes;
    }

    /**
     * Looks one level inside an Optional before giving up. Null, an empty Optional or a type
     * mismatch all return defaultValue; for example unwrap(Optional.of(5), Integer.class, 0) gives
     * 5, while unwrap("x", Integer.class, 0) gives 0.
     */
    public static <T> T unwrap(Object value, Class<T> clazz, T defaultValue) {
        if (value == null) {
            return defaultValue;
        } else if (clazz.isInstance(value)) {
            return clazz.cast(value);
        } else if (value instanceof Optional<?> opt && opt.isPresent() && clazz.isInstance(opt.get())) {
            return clazz.cast(opt.get());
        }
        return defaultValue;
    }

    public static List<ItemStack> getItemStacks(final Object in) {
        // A matching ingredient gives a fixed-size list backed by its item array; the fallback at
        // the end is an ordinary resizable list.
        if (in instanceof SizedIngredient sized) {
            return Arrays.asList(sized.getItems());
        }
        if (in instanceof Ingredient ingre) {
            return Arrays.asList(ingre.getItems());
        }
        // An empty Optional, or one holding anything other than an ingredient, falls through to
        // the empty list.
        if (in instanceof Optional<?> opt && opt.isPresent()) {
            if (opt.get() instanceof SizedIngredient sizedOpt) {
                return Arrays.asList(sizedOpt.getItems());
            }
            if (opt.get() instanceof Ingredient ingreOpt) {
                return Arrays.asList(ingreOpt.getItems());
            }
        }
        return new ArrayList<>();
    }

    public static List<FluidStack> getFluidStacks(final Object in) {
        // Only SizedFluidIngredient is recognised for fluids, either bare or inside an Optional.
        if (in instanceof SizedFluidIngredient sized) {
            return Arrays.asList(sized.getFluids());
        }
        if (in instanceof Optional<?> opt && opt.isPresent() && opt.get() instanceof SizedFluidIngredient sizedOpt) {
            return Arrays.asList(sizedOpt.getFluids());
        }
        return new ArrayList<>();
    }

    //Checks whether a given input value satisfies a recipe requirement (item, fluid, boolean, number or string)
    public static boolean validate(final Object given, final Object recipe) {
        // For an item, the requirement may be a sized ingredient, a plain ingredient or an
        // Optional of either. Any other requirement type falls through to the later checks, which
        // all fail for an ItemStack.
        if (given instanceof ItemStack item) {
            if (recipe instanceof SizedIngredient sized) {
                return sized.test(item);
            }
            if (recipe instanceof Ingredient ingre) {
                return ingre.test(item);
            }
            if (recipe instanceof Optional<?> opt) {
                // An empty stack satisfies only an absent optional requirement, so an unused slot
                // meets an optional input but not a present one.
                if (item.isEmpty()) {
                    return opt.isEmpty();
                }
                if (opt.isPresent()) {
                    if (opt.get() instanceof SizedIngredient sizedOpt) {
                        return sizedOpt.test(item);
                    }
                    if (opt.get() instanceof Ingredient ingreOpt) {
                        return ingreOpt.test(item);
                    }
                }
                // A non-empty stack against an empty Optional, or against an Optional of an
                // unknown type, fails.
                return false;
            }
        }

        if (given instanceof FluidStack fluid) {
            if (recipe instanceof SizedFluidIngredient sizedFluid) {
                return sizedFluid.test(fluid);
            }
            if (recipe instanceof Optional<?> opt) {
                // Same rule as for items: an empty fluid matches only an absent optional
                // requirement.
                if (fluid.isEmpty()) {
                    return opt.isEmpty();
                }
                if (opt.isPresent() && opt.get() instanceof SizedFluidIngredient sizedFluidOpt) {
                    return sizedFluidOpt.test(fluid);
                }
                return false;
            }
        }

        if (given instanceof Boolean givenBool && recipe instanceof Boolean recipeBool) {
            return givenBool.equals(recipeBool);
        }

        // Only the first array entry is read, and it acts as a minimum: 7.5 against a recipe value
        // of 5.0 passes, 4.0 fails.
        if (given instanceof double[] givenArray && recipe instanceof Double recipeDouble) {
            return givenArray[0] >= recipeDouble;
        }

        if (given instanceof String givenString && recipe instanceof String recipeString) {
            return givenString.equals(recipeString);
        }

        // Any other pairing fails, including an item checked against a fluid requirement or a
        // String against a Boolean.
        return false;
    }

    public static int amount(final Object recipe) {
        if (recipe instanceof SizedIngredient sized) {
            return sized.count();
        }
        if (recipe instanceof Ingredient) {
            // Item requirements are checked before fluid ones. An Optional holding a fluid
            // ingredient therefore passes the item branches and reaches the fluid check below.
            return 1; // Ingredients always have amount 1
        }
        if (recipe instanceof Optional<?> opt && opt.isPresent()) {
            if (opt.get() instanceof SizedIngredient sizedOpt) {
                return sizedOpt.count();
            }
            if (opt.get() instanceof Ingredient) {
                return 1; // Ingredients always have amount 1
            }
        }
        if (recipe instanceof SizedFluidIngredient sizedFluid) {
            return sizedFluid.amount();
        }
        if (recipe instanceof Optional<?> fluidOpt && fluidOpt.isPresent() && fluidOpt.get() instanceof SizedFluidIngredient sizedFluidOpt) {
            return sizedFluidOpt.amount();
        }
        if (recipe instanceof Double recipeDouble) {
            // Numeric requirements are truncated toward zero, so 2.9 gives 2.
            return recipeDouble.intValue();
        }

        // Booleans, strings, empty Optionals and unknown types consume nothing.
        return 0;
    }

    /**
     * Whether the slot of the block at pos takes all of result: it is empty or holds the same
     * item, and the sum stays within the item's stack size. An empty result or a block without
     * items always fits.
     */
    public static boolean fits(LevelAccessor world, BlockPos pos, int slot, ItemStack result) {
        // The capability is queried with a null side. A world that is not an ILevelExtension
        // counts as having no handler, and therefore as fitting.
        IItemHandler handler = world instanceof ILevelExtension ext ? ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) : null;
        if (result.isEmpty() || handler == null)
            return true;
        ItemStack held = handler.getStackInSlot(slot);
        // isSameItem compares only the item, not its components, and the limit comes from the
        // result's stack size rather than the slot's. For example, 60 held plus 5 with a maximum
        // of 64 gives 65, which does not fit.
        return (held.isEmpty() || ItemStack.isSameItem(held, result)) && held.getCount() + result.getCount() <= result.getMaxStackSize();
    }

    /** The same for a tank: empty or holding the same fluid, and the sum within its capacity. */
    public static boolean fits(LevelAccessor world, BlockPos pos, int tank, FluidStack result) {
        IFluidHandler handler = world instanceof ILevelExtension ext ? ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, null) : null;
        if (result.isEmpty() || handler == null)
            return true;
        FluidStack held = handler.getFluidInTank(tank);
        // Here the limit is the handler's tank capacity. For example, 3000 held plus 1500 in a
        // 4000 tank does not fit.
        return (held.isEmpty() || FluidStack.isSameFluid(held, result)) && held.getAmount() + result.getAmount() <= handler.getTankCapacity(tank);
    }

}
