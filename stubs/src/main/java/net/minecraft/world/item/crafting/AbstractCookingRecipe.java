// Stand-in for Minecraft's AbstractCookingRecipe: one ingredient cooked into a result. Read from
// JSON as {"ingredient": {...}, "result": {"id": ..., "count": ...}, "experience", "cookingtime"}.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<SingleRecipeInput> {
	private final RecipeType<?> type;
	protected final Ingredient ingredient;
	protected final ItemStack result;

	protected AbstractCookingRecipe(RecipeType<?> type, Ingredient ingredient, ItemStack result) {
		this.type = type;
		this.ingredient = ingredient;
		this.result = result;
	}

	@Override
	public boolean matches(SingleRecipeInput input, Level level) {
		return ingredient.test(input.item());
	}

	@Override
	public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
		return result.copy();
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		return true;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}

	@Override
	public RecipeType<?> getType() {
		return type;
	}

	/** The serializer of a cooking recipe kind, made from the kind's constructor. */
	public record Serializer<T extends AbstractCookingRecipe>(Factory<T> factory) implements RecipeSerializer<T> {
		@Override
		public MapCodec<T> codec() {
			// Reads only ingredient and result, ignoring experience, cooking time, group and
			// category, unlike Minecraft's serializer.
			return json -> factory.create(Ingredient.MAP_CODEC.codec().decode(json.get("ingredient")), ItemStack.CODEC.fieldOf("result").decode(json));
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
			// Only these two go over the wire; Minecraft's also sends group, category, experience
			// and cooking time.
			return StreamCodec.of((buffer, recipe) -> {
				Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.ingredient);
				ItemStack.STREAM_CODEC.encode(buffer, recipe.result);
			}, buffer -> factory.create(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer), ItemStack.STREAM_CODEC.decode(buffer)));
		}

		public interface Factory<T> {
			T create(Ingredient ingredient, ItemStack result);
		}
	}
}
