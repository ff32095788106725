/*
 * A recipe that carries a single flag, read from JSON and sent over the network, and otherwise
 * yields nothing. matches always returns false, every result getter returns an empty stack, false,
 * zero or an empty string, and the ingredient list holds only the empty ingredient. The Type and
 * Serializer singletons tie the record to the recipe system, and the serializer converts just that
 * one boolean in both directions. The recipe can be found by its type, for example through
 * RecipeUtils.getRecipes, but never by input matching.
 */
package net.galtavan.bwc.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;

/**
 * The single component is the only data the recipe carries.
 */
public record RemoveRecipeRecipe(boolean returnLogicInput) implements Recipe<RecipeInput> {

    @NotNull
    public ItemStack getItemStackResult(String output) {
        return ItemStack.EMPTY;
    }

    @NotNull
    public FluidStack getFluidStackResult(String output) {
        return FluidStack.EMPTY;
    }

    @NotNull
    public boolean getBooleanResult(String output) {
        return false;
    }

    @NotNull
    public double getDoubleResult(String output) {
        return 0;
    }

    @NotNull
    public String getStringResult(String output) {
        return "";
    }

    public static class Type implements RecipeType<RemoveRecipeRecipe> {
        private Type() {}
        public static final RecipeType<RemoveRecipeRecipe> INSTANCE = new Type();
    }

    public static class Serializer implements RecipeSerializer<RemoveRecipeRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * The JSON field is named "return" and defaults to true when it is absent.
         */
        public final MapCodec<RemoveRecipeRecipe> CODEC = RecordCodecBuilder.mapCodec((instance) ->
                instance.group(
                                Codec.BOOL.optionalFieldOf("return", true)
                                        .forGetter(RemoveRecipeRecipe::returnLogicInput))
                        .apply(instance, Serializer::createRemoveRecipeRecipe));
        /**
         * The network form is one boolean, read back in the same position it was written.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, RemoveRecipeRecipe> STREAM_CODEC = StreamCodec.of(
                Serializer::write, Serializer::read);


        @NotNull
        public MapCodec<RemoveRecipeRecipe> codec() {
            return CODEC;
        }

        @NotNull
        public StreamCodec<RegistryFriendlyByteBuf, RemoveRecipeRecipe> streamCodec() {
            return STREAM_CODEC;
        }

        //Network

        private static RemoveRecipeRecipe read(RegistryFriendlyByteBuf buffer) {
            // Must mirror write exactly, or client and server would disagree on the flag.
            boolean returnLogicInput = buffer.readBoolean();
            return new RemoveRecipeRecipe(returnLogicInput);
        }

        private static void write(RegistryFriendlyByteBuf buffer, RemoveRecipeRecipe recipe) {
            buffer.writeBoolean(recipe.returnLogicInput());
        }

        /**
         * Used by the codec's apply step to build the record from the decoded field.
         */
        static RemoveRecipeRecipe createRemoveRecipeRecipe(boolean returnLogicInput) {
            return new RemoveRecipeRecipe(returnLogicInput);
        }
    }

    @NotNull
    public RecipeSerializer<?> getSerializer() {
        return Serializer.INSTANCE;
    }

    @NotNull
    public RecipeType<?> getType() {
        return Type.INSTANCE;
    }

    @Nonnull
    public NonNullList<Ingredient> getIngredients() {
        // A one-entry list holding the empty ingredient is returned rather than an empty list.
        return NonNullList.withSize(1, Ingredient.EMPTY);
    }

    public boolean matches(@NotNull RecipeInput pContainer, @NotNull Level level) {
        // Returning false for every input means recipe matching never selects this recipe.
        return false;
    }

    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        // Accepts any grid size because the recipe has no shape.
        return true;
    }

    @NotNull
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        // There is no result item in either the preview or the assembled form.
        return ItemStack.EMPTY;
    }

    public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
        return ItemStack.EMPTY;
    }

}
