/*
 * Holds one data-driven recipe with two required strings, an energy number, two optional item
 * outputs, an optional fluid output, five optional sized item inputs and two optional sized fluid
 * inputs. The Serializer builds it from recipe JSON through a MapCodec and syncs it over the
 * network through a StreamCodec. The receiving side can only decode it if write and read visit the
 * components in the same order. Other code reads outputs by JSON key through the get...Result
 * methods, which give empty or zero values for absent outputs and unknown keys. The vanilla Recipe
 * overrides return fixed values without touching the components.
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
 * The codec group, read, write and createNanoInjectingRecipe all pass components by position.
 * Adding, removing or reordering one means making the same change in all four.
 */
public record NanoInjectingRecipe(String file_nameTextOutput,String file_infoTextOutput,double energyNumberOutput,Optional<ItemStack> item_resultItemOutput,Optional<ItemStack> extra_resultItemOutput,Optional<FluidStack> fluid_resultFluidOutput,Optional<SizedIngredient> item1ItemInput,Optional<SizedIngredient> item2ItemInput,Optional<SizedIngredient> item3_optItemInput,Optional<SizedIngredient> item4_optItemInput,Optional<SizedIngredient> item5_optItemInput,Optional<SizedFluidIngredient> fluid1_optFluidInput,Optional<SizedFluidIngredient> fluid2_optFluidInput) implements Recipe<RecipeInput> {



	/**
	 * Maps "item_result" and "extra_result" to their stacks. If the matching Optional is empty, or
	 * the key is anything else, the result is ItemStack.EMPTY. For example, a recipe with only
	 * item_result answers "extra_result" with EMPTY. The returned stack is the recipe's own
	 * instance, so changing it changes the recipe. A null key throws from equals.
	 */
	@NotNull
	public ItemStack getItemStackResult(String output){
		if (output.equals("item_result")) {
			if (item_resultItemOutput.isPresent()) {
				return item_resultItemOutput.get();
			}
		}
		if (output.equals("extra_result")) {
			if (extra_resultItemOutput.isPresent()) {
				return extra_resultItemOutput.get();
			}
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Only "fluid_result" maps to a value, and only when the recipe declared one; otherwise the
	 * result is FluidStack.EMPTY.
	 */
	@NotNull
	public FluidStack getFluidStackResult(String output){
		if (output.equals("fluid_result")) {
			if (fluid_resultFluidOutput.isPresent()) {
				return fluid_resultFluidOutput.get();
			}
		}
		return FluidStack.EMPTY;
	}

	@NotNull
	public boolean getBooleanResult(String output){
		return false;
	}

	/**
	 * "energy" returns the stored number, which is 600 when the JSON leaves it out. Any other key
	 * returns 0, the same value a recipe that sets energy to 0 would give.
	 */
	@NotNull
	public double getDoubleResult(String output){
		if (output.equals("energy")) {
			return energyNumberOutput;
		}
		return 0d;
	}

	/**
	 * Returns file_name or file_info for their keys and an empty string for any other key. Both
	 * strings are required fields in the codec.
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
	public static class Type implements RecipeType<NanoInjectingRecipe> {
	private Type() {
	}
	public static final RecipeType<NanoInjectingRecipe> INSTANCE = new Type();
	}
	public static class Serializer implements RecipeSerializer<NanoInjectingRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		/**
		 * Keys match the names the get...Result lookups accept. Every input and output key is
		 * optional and decodes to Optional.empty when missing, including item1 and item2; the _opt
		 * suffix carries no meaning in decoding. A missing energy becomes 600, while a missing
		 * file_name or file_info fails the whole recipe. The group holds thirteen fields, within
		 * the sixteen RecordCodecBuilder.group accepts.
		 */
		public final MapCodec<NanoInjectingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			Codec.STRING.fieldOf("file_name").forGetter(NanoInjectingRecipe::file_nameTextOutput),
			Codec.STRING.fieldOf("file_info").forGetter(NanoInjectingRecipe::file_infoTextOutput),
			Codec.DOUBLE.optionalFieldOf("energy",600d).forGetter(NanoInjectingRecipe::energyNumberOutput),
			ItemStack.CODEC.optionalFieldOf("item_result").forGetter(NanoInjectingRecipe::item_resultItemOutput),
			ItemStack.CODEC.optionalFieldOf("extra_result").forGetter(NanoInjectingRecipe::extra_resultItemOutput),
			FluidStack.CODEC.optionalFieldOf("fluid_result").forGetter(NanoInjectingRecipe::fluid_resultFluidOutput),
			SizedIngredient.FLAT_CODEC.optionalFieldOf("item1").forGetter(NanoInjectingRecipe::item1ItemInput),
			SizedIngredient.FLAT_CODEC.optionalFieldOf("item2").forGetter(NanoInjectingRecipe::item2ItemInput),
			SizedIngredient.FLAT_CODEC.optionalFieldOf("item3_opt").forGetter(NanoInjectingRecipe::item3_optItemInput),
			SizedIngredient.FLAT_CODEC.optionalFieldOf("item4_opt").forGetter(NanoInjectingRecipe::item4_optItemInput),
			SizedIngredient.FLAT_CODEC.optionalFieldOf("item5_opt").forGetter(NanoInjectingRecipe::item5_optItemInput),
			SizedFluidIngredient.FLAT_CODEC.optionalFieldOf("fluid1_opt").forGetter(NanoInjectingRecipe::fluid1_optFluidInput),
			SizedFluidIngredient.FLAT_CODEC.optionalFieldOf("fluid2_opt").forGetter(NanoInjectingRecipe::fluid2_optFluidInput)
		).apply(instance, Serializer::createNanoInjectingRecipe));
		/**
		 * write and read are paired by position. First come two length-prefixed UTF-8 strings and
		 * the double, then each optional as a presence flag followed by its value when present.
		 * Changing the order on one side without the other misreads every later field on the
		 * receiving side.
		 */
		private static final StreamCodec<RegistryFriendlyByteBuf, NanoInjectingRecipe> STREAM_CODEC = StreamCodec.of(Serializer::write, Serializer::read);
		@NotNull
		@Override
		public MapCodec<NanoInjectingRecipe> codec() {
			return CODEC;
		}
		@NotNull
		@Override
		public StreamCodec<RegistryFriendlyByteBuf, NanoInjectingRecipe> streamCodec() {
			return STREAM_CODEC;
		}
		/**
		 * Decodes in exactly the order write encodes: strings and energy first, then outputs, then
		 * inputs. It passes the values to the constructor in that same order.
		 */
		private static NanoInjectingRecipe read(final RegistryFriendlyByteBuf buffer) {
			String file_nameTextOutput = buffer.readUtf();
			String file_infoTextOutput = buffer.readUtf();
			double energyNumberOutput = buffer.readDouble();
			Optional<ItemStack> item_resultItemOutput = ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer);
			Optional<ItemStack> extra_resultItemOutput = ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer);
			Optional<FluidStack> fluid_resultFluidOutput = ByteBufCodecs.optional(FluidStack.STREAM_CODEC).decode(buffer);
			Optional<SizedIngredient> item1ItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedIngredient> item2ItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedIngredient> item3_optItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedIngredient> item4_optItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedIngredient> item5_optItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedFluidIngredient> fluid1_optFluidInput = ByteBufCodecs.optional(SizedFluidIngredient.STREAM_CODEC).decode(buffer);
			Optional<SizedFluidIngredient> fluid2_optFluidInput = ByteBufCodecs.optional(SizedFluidIngredient.STREAM_CODEC).decode(buffer);

			return new NanoInjectingRecipe(file_nameTextOutput,file_infoTextOutput,energyNumberOutput,item_resultItemOutput,extra_resultItemOutput,fluid_resultFluidOutput,item1ItemInput,item2ItemInput,item3_optItemInput,item4_optItemInput,item5_optItemInput,fluid1_optFluidInput,fluid2_optFluidInput);
		}
		/**
		 * Every component is written even when its Optional is empty, because the optional codec
		 * then writes only a false flag, which keeps read aligned.
		 */
		private static void write(final RegistryFriendlyByteBuf buffer, final NanoInjectingRecipe recipe) {
			buffer.writeUtf(recipe.file_nameTextOutput);
			buffer.writeUtf(recipe.file_infoTextOutput);
			buffer.writeDouble(recipe.energyNumberOutput);
			ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.item_resultItemOutput);
			ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.extra_resultItemOutput);
			ByteBufCodecs.optional(FluidStack.STREAM_CODEC).encode(buffer, recipe.fluid_resultFluidOutput);
			ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.item1ItemInput);
			ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.item2ItemInput);
			ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.item3_optItemInput);
			ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.item4_optItemInput);
			ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.item5_optItemInput);
			ByteBufCodecs.optional(SizedFluidIngredient.STREAM_CODEC).encode(buffer, recipe.fluid1_optFluidInput);
			ByteBufCodecs.optional(SizedFluidIngredient.STREAM_CODEC).encode(buffer, recipe.fluid2_optFluidInput);
		}
		/**
		 * Factory given to the MapCodec's apply, whose thirteen parameters must line up with the
		 * codec group in type and order.
		 */
		static NanoInjectingRecipe createNanoInjectingRecipe(String file_nameTextOutput,String file_infoTextOutput,double energyNumberOutput,Optional<ItemStack> item_resultItemOutput,Optional<ItemStack> extra_resultItemOutput,Optional<FluidStack> fluid_resultFluidOutput,Optional<SizedIngredient> item1ItemInput,Optional<SizedIngredient> item2ItemInput,Optional<SizedIngredient> item3_optItemInput,Optional<SizedIngredient> item4_optItemInput,Optional<SizedIngredient> item5_optItemInput,Optional<SizedFluidIngredient> fluid1_optFluidInput,Optional<SizedFluidIngredient> fluid2_optFluidInput) {return new NanoInjectingRecipe(file_nameTextOutput,file_infoTextOutput,energyNumberOutput,item_resultItemOutput,extra_resultItemOutput,fluid_resultFluidOutput,item1ItemInput,item2ItemInput,item3_optItemInput,item4_optItemInput,item5_optItemInput,fluid1_optFluidInput,fluid2_optFluidInput);}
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
	 * Returns a single Ingredient.EMPTY in place of the seven sized inputs stored in the record.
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
