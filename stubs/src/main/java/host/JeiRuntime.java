// Stand-in for JEI's runtime, part of the example loader: runs the mod's @JeiPlugin classes as JEI does once the client level has
// its recipes (every plugin's categories, then recipes and info pages, catalysts, GUI handlers) and
// keeps what they registered; lays out and draws a recipe through its category.
package host;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

public final class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
	public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
	}

	public record IngredientDrawable(Object ingredient) implements IDrawable {
	}

	/** A laid out slot: its role, position and the ingredients added to it (an empty stack shows none). */
	public record Slot(RecipeIngredientRole role, int x, int y, List<Object> ingredients) implements IRecipeSlotBuilder {
		@Override
		public <I> IRecipeSlotBuilder addIngredients(IIngredientType<I> ingredientType, List<I> list) {
			list.forEach(this::add);
			return this;
		}

		@Override
		public IRecipeSlotBuilder addItemStack(ItemStack stack) {
			return add(stack);
		}

		@Override
		public IRecipeSlotBuilder addFluidStack(Fluid fluid, int amount) {
			return add(new FluidStack(fluid, amount));
		}

		@Override
		public IRecipeSlotBuilder setFluidRenderer(int capacity, boolean showCapacity, int width, int height) {
			return this;
		}

		private Slot add(Object ingredient) {
			if (!(ingredient instanceof ItemStack stack ? stack.isEmpty() : ((FluidStack) ingredient).isEmpty()))
				ingredients.add(ingredient);
			return this;
		}

		@Override
		public String toString() {
			return role + " " + x + "," + y + " " + ingredients.stream().map(i -> (i instanceof ItemStack s ? s.getCount() : ((FluidStack) i).getAmount()) + " " + id(i)).toList();
		}
	}

	public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
	/** The info page lines attached to each ingredient, by its registry id. */
	public final Map<ResourceLocation, List<Component>> info = new LinkedHashMap<>();

	JeiRuntime(List<IModPlugin> plugins) {
		Set<ResourceLocation> uids = new HashSet<>();
		for (IModPlugin plugin : plugins)
			if (!uids.add(plugin.getPluginUid()))
				throw new IllegalStateException("Two JEI plugins share the uid " + plugin.getPluginUid());
		plugins.forEach(plugin -> plugin.registerCategories(this));
		plugins.forEach(plugin -> plugin.registerRecipes(this));
		plugins.forEach(plugin -> plugin.registerRecipeCatalysts(this));
		plugins.forEach(plugin -> plugin.registerGuiHandlers(this));
	}

	static ResourceLocation id(Object ingredient) {
		return ingredient instanceof ItemStack stack ? BuiltInRegistries.ITEM.getKey(stack.getItem()) : BuiltInRegistries.FLUID.getKey(((FluidStack) ingredient).getFluid());
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
		return new TextureDrawable(texture, u, v, width, height);
	}

	@Override
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
		return new IngredientDrawable(ingredient);
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... added) {
		for (IRecipeCategory<?> category : added)
			if (categories.putIfAbsent(category.getRecipeType(), category) != null)
				throw new IllegalStateException("Two categories of " + category.getRecipeType().getUid());
	}

	@Override
	public <T> void addRecipes(RecipeType<T> type, List<T> list) {
		category(type);
		recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(list);
	}

	@Override
	public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> type, Component... lines) {
		for (T ingredient : ingredients)
			info.computeIfAbsent(id(ingredient), i -> new ArrayList<>()).addAll(List.of(lines));
	}

	@Override
	public void addRecipeCatalyst(ItemStack stack, RecipeType<?> type) {
		category(type);
		catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(stack);
	}

	/** The category of a recipe type; a type no plugin gave a category is refused, as JEI does. */
	@SuppressWarnings("unchecked")
	public <T> IRecipeCategory<T> category(RecipeType<T> type) {
		if (!categories.containsKey(type))
			throw new IllegalArgumentException("No JEI category for " + type.getUid());
		return (IRecipeCategory<T>) categories.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> recipes(RecipeType<T> type) {
		return (List<T>) recipes.getOrDefault(type, List.of());
	}

	/** The slots the recipe's category lays the recipe out in, in the order it added them. */
	public <T> List<Slot> layout(RecipeType<T> type, T recipe) {
		List<Slot> slots = new ArrayList<>();
		category(type).setRecipe((role, x, y) -> {
			Slot slot = new Slot(role, x, y, new ArrayList<>());
			slots.add(slot);
			return slot;
		}, recipe, new IFocusGroup() {
		});
		return slots;
	}

	/** The strings the recipe's category draws over its page, in drawing order. */
	public <T> List<String> draw(RecipeType<T> type, T recipe) {
		GuiGraphics graphics = new GuiGraphics();
		category(type).draw(recipe, new IRecipeSlotsView() {
		}, graphics, 0, 0);
		return graphics.strings.stream().map(GuiGraphics.DrawnString::text).toList();
	}
}
