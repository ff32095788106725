/*
 * Describes an air liquifier recipe as an immutable record with up to two sized item inputs, one
 * sized fluid input, two item outputs, one fluid output and an energy figure. Recipes come either
 * from data files through the map codec, where every slot is optional and energy defaults to 200,
 * or over the network through a stream codec whose read and write must keep the same field order.
 * Outputs are looked up by string key, because the vanilla result methods here return empty
 * stacks.
 */
package net.galtavan.bwc.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import org.jetbrains.annotations.NotNull;

/**
 * Each slot is an Optional, so one format covers recipes that use any subset of inputs and
 * outputs; energyNumberOutput is the only plain value and always holds a number.
 */
public record AirliquifierTypeRecipe(Optional<SizedIngredient> input_1ItemInput, Optional<SizedIngredient> input_2ItemInput,
									 Optional<SizedFluidIngredient> input_3FluidInput, Optional<ItemStack> output_1ItemOutput,
									 Optional<ItemStack> output_2ItemOutput, Optional<FluidStack> output_3FluidOutput,
									 double energyNumberOutput) implements Recipe<RecipeInput> {


	/**
	 * Maps "output_1" or "output_2" to that item output; an unknown key or an absent slot gives
	 * ItemStack.EMPTY, so a recipe with no output_2 answers "output_2" with EMPTY.
	 */
	@NotNull
	public ItemStack getItemStackResult(String output) {
		if (output.equals("output_1") && this.output_1ItemOutput.isPresent())
			return this.output_1ItemOutput.get();

		else if (output.equals("output_2") && this.output_2ItemOutput.isPresent())
			return this.output_2ItemOutput.get();

		return ItemStack.EMPTY;
	}

	/**
	 * Only "output_3" names a fluid output; any other key, or an absent output_3, gives
	 * FluidStack.EMPTY.
	 */
	@NotNull
	public FluidStack getFluidStackResult(String output) {
		if (output.equals("output_3") && this.output_3FluidOutput.isPresent())
			return this.output_3FluidOutput.get();

		return FluidStack.EMPTY;
	}

	/**
	 * This recipe type has no boolean results, so every key gives false.
	 */
	@NotNull
	public boolean getBooleanResult(String output) {
		return false;
	}

	/**
	 * "energy" returns the stored figure, which is 200.0 when the data file omitted it; any other
	 * key gives 0.0.
	 */
	@NotNull
	public double getDoubleResult(String output) {
		if (output.equals("energy"))
			return this.energyNumberOutput;

		return 0.0;
	}

	/**
	 * This recipe type has no string results, so every key gives an empty string.
	 */
	@NotNull
	public String getStringResult(String output) {
		return "";
	}


	/**
	 * Singleton type marker: the private constructor leaves INSTANCE as the only object, and
	 * getType returns it.
	 */
	public static class Type implements RecipeType<AirliquifierTypeRecipe> {
		private Type() {
		}

		public static final RecipeType<AirliquifierTypeRecipe> INSTANCE = new Type();
	}

	public static class Serializer implements RecipeSerializer<AirliquifierTypeRecipe> {

		public static final Serializer INSTANCE = new Serializer();

		@NotNull
		@Override
		public MapCodec<AirliquifierTypeRecipe> codec() {
			return CODEC;
		}

		@NotNull
		@Override
		public StreamCodec<RegistryFriendlyByteBuf, AirliquifierTypeRecipe> streamCodec() {
			return STREAM_CODEC;
		}

		/**
		 * The JSON keys match the lookup keys above, so a file's "output_1" is what
		 * getItemStackResult("output_1") returns, and a file without "energy" decodes to 200.0.
		 */
		public final MapCodec<AirliquifierTypeRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
				SizedIngredient.FLAT_CODEC.optionalFieldOf("input_1").forGetter(AirliquifierTypeRecipe::input_1ItemInput),
				SizedIngredient.FLAT_CODEC.optionalFieldOf("input_2").forGetter(AirliquifierTypeRecipe::input_2ItemInput),
				SizedFluidIngredient.FLAT_CODEC.optionalFieldOf("input_3").forGetter(AirliquifierTypeRecipe::input_3FluidInput),
				ItemStack.CODEC.optionalFieldOf("output_1").forGetter(AirliquifierTypeRecipe::output_1ItemOutput),
				ItemStack.CODEC.optionalFieldOf("output_2").forGetter(AirliquifierTypeRecipe::output_2ItemOutput),
				FluidStack.CODEC.optionalFieldOf("output_3").forGetter(AirliquifierTypeRecipe::output_3FluidOutput),
				Codec.DOUBLE.optionalFieldOf("energy", 200D).forGetter(AirliquifierTypeRecipe::energyNumberOutput)).apply(instance, Serializer::createAirliquifierTypeRecipe));


		/**
		 * Wraps the hand-written read and write pair, which must handle fields in the same order
		 * or the decoded fields will be misaligned.
		 */
		private static final StreamCodec<RegistryFriendlyByteBuf, AirliquifierTypeRecipe> STREAM_CODEC = StreamCodec.of(Serializer::write, Serializer::read);

		/**
		 * Reads the six optional slots in declaration order, each as a presence flag followed by
		 * its value when present, then the energy as a raw double.
		 */
		private static AirliquifierTypeRecipe read(RegistryFriendlyByteBuf buffer) {
			Optional<SizedIngredient> input_1ItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedIngredient> input_2ItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedFluidIngredient> input_3FluidInput = ByteBufCodecs.optional(SizedFluidIngredient.STREAM_CODEC).decode(buffer);
			Optional<ItemStack> output_1ItemOutput = ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer);
			Optional<ItemStack> output_2ItemOutput = ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer);
			Optional<FluidStack> output_3FluidOutput = ByteBufCodecs.optional(FluidStack.STREAM_CODEC).decode(buffer);
			double energyNumberOutput = buffer.readDouble();

			return new AirliquifierTypeRecipe(input_1ItemInput, input_2ItemInput, input_3FluidInput, output_1ItemOutput, output_2ItemOutput, output_3FluidOutput, energyNumberOutput);
		}

		/**
		 * Mirrors read, so any field added or reordered here must change the same way there.
		 */
		private static void write(RegistryFriendlyByteBuf buffer, AirliquifierTypeRecipe recipe) {
			ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.input_1ItemInput());
			ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.input_2ItemInput());
			ByteBufCodecs.optional(SizedFluidIngredient.STREAM_CODEC).encode(buffer, recipe.input_3FluidInput());
			ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.output_1ItemOutput());
			ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.output_2ItemOutput());
			ByteBufCodecs.optional(FluidStack.STREAM_CODEC).encode(buffer, recipe.output_3FluidOutput());
			buffer.writeDouble(recipe.energyNumberOutput());
		}

		/**
		 * Target of the map codec's apply step, receiving the decoded fields in the same order as
		 * the group above.
		 */
		static AirliquifierTypeRecipe createAirliquifierTypeRecipe(Optional<SizedIngredient> input_1ItemInput, Optional<SizedIngredient> input_2ItemInput, Optional<SizedFluidIngredient> input_3FluidInput, Optional<ItemStack> output_1ItemOutput, Optional<ItemStack> output_2ItemOutput, Optional<FluidStack> output_3FluidOutput, double energyNumberOutput) {
			return new AirliquifierTypeRecipe(input_1ItemInput, input_2ItemInput, input_3FluidInput, output_1ItemOutput, output_2ItemOutput, output_3FluidOutput, energyNumberOutput);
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

	@Override
	public @Nonnull NonNullList<Ingredient> getIngredients() {
		// Returns one Ingredient.EMPTY, so code reading ingredients through this method sees no
		// real inputs; the inputs can only be reached through the record accessors.
		return NonNullList.withSize(1, Ingredient.EMPTY);
	}

	@Override
	public boolean matches(@NotNull RecipeInput pContainer, @NotNull Level level) {
		// Reports no match for any input or level.
		return false;
	}

	@Override
	public boolean canCraftInDimensions(int pWidth, int pHeight) {
		return true;
	}

	@NotNull
	@Override
	public ItemStack getResultItem(HolderLookup.Provider provider) {
		// No single result item is offered here; outputs are read by key through
		// getItemStackResult.
		return ItemStack.EMPTY;
	}

	@Override
	public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
		// Delegates to getResultItem, so assembling also yields ItemStack.EMPTY.
		return getResultItem(holder);
	}

}
