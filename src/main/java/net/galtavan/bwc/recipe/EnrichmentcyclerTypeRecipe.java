/*
 * Holds one data-driven recipe as a record with two optional sized item inputs, an optional sized
 * fluid input, optional fluid and item outputs, an energy number and two required strings. The
 * Serializer decodes it from recipe JSON through its MapCodec. It moves it over the network
 * through a StreamCodec, whose write and read walk the components in one fixed order. Callers read
 * outputs by string key through the get...Result methods, which fall back to empty or zero values
 * for unknown keys or absent outputs. The vanilla Recipe overrides return fixed values and never
 * consult the components.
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
 * The codec group, read, write and createEnrichmentcyclerTypeRecipe all pass components by
 * position. Adding or reordering a component therefore needs the same change in all four places.
 */
public record EnrichmentcyclerTypeRecipe(Optional<SizedIngredient> in_1ItemInput,Optional<SizedIngredient> in_2ItemInput,Optional<SizedFluidIngredient> fluid_inFluidInput,Optional<FluidStack> result_fluidFluidOutput,Optional<ItemStack> result_itemItemOutput,Optional<ItemStack> extra_itemItemOutput,double energyNumberOutput,String file_nameTextOutput,String file_infoTextOutput) implements Recipe<RecipeInput> {



	/**
	 * Looks up an item output by its JSON key, "result_item" or "extra_item". If the key's
	 * Optional is empty, the call falls through to ItemStack.EMPTY, as it does for any other
	 * string. For example, getItemStackResult("extra_item") on a recipe without that key gives
	 * EMPTY. The returned stack is the recipe's own instance, so a caller that changes it changes
	 * the recipe. A null key throws from equals.
	 */
	@NotNull
	public ItemStack getItemStackResult(String output){
		if (output.equals("result_item")) {
			if (result_itemItemOutput.isPresent()) {
				return result_itemItemOutput.get();
			}
		}
		if (output.equals("extra_item")) {
			if (extra_itemItemOutput.isPresent()) {
				return extra_itemItemOutput.get();
			}
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Only "result_fluid" maps to a value, and only when the recipe declared one. Any other key,
	 * or that key with no fluid present, returns FluidStack.EMPTY.
	 */
	@NotNull
	public FluidStack getFluidStackResult(String output){
		if (output.equals("result_fluid")) {
			if (result_fluidFluidOutput.isPresent()) {
				return result_fluidFluidOutput.get();
			}
		}
		return FluidStack.EMPTY;
	}

	@NotNull
	public boolean getBooleanResult(String output){
		return false;
	}

	/**
	 * Returns the stored energy for "energy" and 0 for anything else. When the JSON leaves energy
	 * out, the codec supplies 200. A caller cannot tell a recipe with zero energy from an unknown
	 * key by the result alone.
	 */
	@NotNull
	public double getDoubleResult(String output){
		if (output.equals("energy")) {
			return energyNumberOutput;
		}
		return 0d;
	}

	/**
	 * The keys "file_name" and "file_info" return the two strings the codec requires; any other
	 * key returns an empty string.
	 */
	@NotNull
	public String getStringResult(String output){
		if (output.equals("file_name")) {
			return file_nameTextOutput;
		}
		if (output.equals("file_info")) {
			return file_infoTextOutput;
		}
		return "";
	}

	/**
	 * Singleton type marker whose private constructor leaves INSTANCE as the only instance, which
	 * getType returns.
	 */
	public static class Type implements RecipeType<EnrichmentcyclerTypeRecipe> {
	private Type() {
	}
	public static final RecipeType<EnrichmentcyclerTypeRecipe> INSTANCE = new Type();
	}
	public static class Serializer implements RecipeSerializer<EnrichmentcyclerTypeRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		/**
		 * These key names are the JSON recipe keys, and the output keys are the names the
		 * get...Result lookups accept. A missing optional key decodes to Optional.empty. A missing energy
		 * becomes 200. A missing file_name or file_info fails the whole recipe.
		 */
		public final MapCodec<EnrichmentcyclerTypeRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			SizedIngredient.FLAT_CODEC.optionalFieldOf("in_1").forGetter(EnrichmentcyclerTypeRecipe::in_1ItemInput),
			SizedIngredient.FLAT_CODEC.optionalFieldOf("in_2").forGetter(EnrichmentcyclerTypeRecipe::in_2ItemInput),
			SizedFluidIngredient.FLAT_CODEC.optionalFieldOf("fluid_in").forGetter(EnrichmentcyclerTypeRecipe::fluid_inFluidInput),
			FluidStack.CODEC.optionalFieldOf("result_fluid").forGetter(EnrichmentcyclerTypeRecipe::result_fluidFluidOutput),
			ItemStack.CODEC.optionalFieldOf("result_item").forGetter(EnrichmentcyclerTypeRecipe::result_itemItemOutput),
			ItemStack.CODEC.optionalFieldOf("extra_item").forGetter(EnrichmentcyclerTypeRecipe::extra_itemItemOutput),
			Codec.DOUBLE.optionalFieldOf("energy",200d).forGetter(EnrichmentcyclerTypeRecipe::energyNumberOutput),
			Codec.STRING.fieldOf("file_name").forGetter(EnrichmentcyclerTypeRecipe::file_nameTextOutput),
			Codec.STRING.fieldOf("file_info").forGetter(EnrichmentcyclerTypeRecipe::file_infoTextOutput)
		).apply(instance, Serializer::createEnrichmentcyclerTypeRecipe));
		/**
		 * write and read are paired by position. Each optional is a presence flag followed by its
		 * value when present, then come the double and two length-prefixed UTF-8 strings.
		 * Reordering one side without the other shifts every later field on the receiving end.
		 */
		private static final StreamCodec<RegistryFriendlyByteBuf, EnrichmentcyclerTypeRecipe> STREAM_CODEC = StreamCodec.of(Serializer::write, Serializer::read);
		@NotNull
		@Override
		public MapCodec<EnrichmentcyclerTypeRecipe> codec() {
			return CODEC;
		}
		@NotNull
		@Override
		public StreamCodec<RegistryFriendlyByteBuf, EnrichmentcyclerTypeRecipe> streamCodec() {
			return STREAM_CODEC;
		}
		/**
		 * Decodes the components in exactly the order write encodes them, then builds the record
		 * directly with the constructor.
		 */
		private static EnrichmentcyclerTypeRecipe read(final RegistryFriendlyByteBuf buffer) {
			Optional<SizedIngredient> in_1ItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedIngredient> in_2ItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedFluidIngredient> fluid_inFluidInput = ByteBufCodecs.optional(SizedFluidIngredient.STREAM_CODEC).decode(buffer);
			Optional<FluidStack> result_fluidFluidOutput = ByteBufCodecs.optional(FluidStack.STREAM_CODEC).decode(buffer);
			Optional<ItemStack> result_itemItemOutput = ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer);
			Optional<ItemStack> extra_itemItemOutput = ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer);
			double energyNumberOutput = buffer.readDouble();
			String file_nameTextOutput = buffer.readUtf();
			String file_infoTextOutput = buffer.readUtf();

			return new EnrichmentcyclerTypeRecipe(in_1ItemInput,in_2ItemInput,fluid_inFluidInput,result_fluidFluidOutput,result_itemItemOutput,extra_itemItemOutput,energyNumberOutput,file_nameTextOutput,file_infoTextOutput);
		}
		/**
		 * Every component is written even when its Optional is empty, because the optional codec
		 * then writes only a false flag, which keeps read aligned.
		 */
		private static void write(final RegistryFriendlyByteBuf buffer, final EnrichmentcyclerTypeRecipe recipe) {
			ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.in_1ItemInput);
			ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.in_2ItemInput);
			ByteBufCodecs.optional(SizedFluidIngredient.STREAM_CODEC).encode(buffer, recipe.fluid_inFluidInput);
			ByteBufCodecs.optional(FluidStack.STREAM_CODEC).encode(buffer, recipe.result_fluidFluidOutput);
			ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.result_itemItemOutput);
			ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.extra_itemItemOutput);
			buffer.writeDouble(recipe.energyNumberOutput);
			buffer.writeUtf(recipe.file_nameTextOutput);
			buffer.writeUtf(recipe.file_infoTextOutput);
		}
		/**
		 * Factory handed to the MapCodec's apply, whose parameters must match the codec group in
		 * count, type and order.
		 */
		static EnrichmentcyclerTypeRecipe createEnrichmentcyclerTypeRecipe(Optional<SizedIngredient> in_1ItemInput,Optional<SizedIngredient> in_2ItemInput,Optional<SizedFluidIngredient> fluid_inFluidInput,Optional<FluidStack> result_fluidFluidOutput,Optional<ItemStack> result_itemItemOutput,Optional<ItemStack> extra_itemItemOutput,double energyNumberOutput,String file_nameTextOutput,String file_infoTextOutput) {return new EnrichmentcyclerTypeRecipe(in_1ItemInput,in_2ItemInput,fluid_inFluidInput,result_fluidFluidOutput,result_itemItemOutput,extra_itemItemOutput,energyNumberOutput,file_nameTextOutput,file_infoTextOutput);}
	}
	@NotNull
	@Override
	public RecipeSerializer<?> getSerializer() {
		return Serializer.INSTANCE;
	}
	@NotNull
	@Override
	public RecipeType<?> getType() {
		return Type.INSTANCE;
	}
	/**
	 * Returns a one-element list holding Ingredient.EMPTY instead of the sized ingredients stored
	 * in the record.
	 */
	@Nonnull
	@Override
	public NonNullList<Ingredient> getIngredients() {
		return NonNullList.withSize(1,Ingredient.EMPTY);
	}



	@Override
	public boolean matches(@NotNull RecipeInput pContainer, @NotNull Level level) {
		return false;
	}

	@Override
	public boolean canCraftInDimensions(int pWidth, int pHeight) {
		return true;
	}

	@NotNull
	@Override
	public ItemStack getResultItem(HolderLookup.Provider provider) {
		return ItemStack.EMPTY;
	}

	@Override
	public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
		return ItemStack.EMPTY;
	}
}
