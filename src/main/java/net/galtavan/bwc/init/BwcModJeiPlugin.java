/*
 * Connects four of the mod's custom recipe types to JEI so their recipes appear in their own
 * categories. JEI first calls registerCategories, which builds each category with JEI's GUI
 * helper. It then calls registerRecipes, which pulls every recipe of each type from the client
 * world's recipe manager and files it under the matching RecipeType key. Finally,
 * registerRecipeCatalysts links machine blocks to categories. The static RecipeType fields are the
 * shared keys that tie these steps together.
 */
package net.galtavan.bwc.init;

import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.galtavan.bwc.integration.jei.AirliquifierTypeJeiCategory;
import net.galtavan.bwc.integration.jei.EnrichmentcyclerTypeJeiCategory;
import net.galtavan.bwc.integration.jei.NanoInjectingJeiCategory;
import net.galtavan.bwc.integration.jei.RemoveRecipeJeiCategory;
import net.galtavan.bwc.recipe.AirliquifierTypeRecipe;
import net.galtavan.bwc.recipe.EnrichmentcyclerTypeRecipe;
import net.galtavan.bwc.recipe.NanoInjectingRecipe;
import net.galtavan.bwc.recipe.RemoveRecipeRecipe;

@JeiPlugin
public class BwcModJeiPlugin implements IModPlugin {
    /**
     * This namespace is shared by the plugin id and all four RecipeType ids, for example
     * bwc:airliquifier_type.
     */
    private static final String UID = "bwc";

    /**
     * Each key wraps recipes in RecipeHolder, so JEI handles the holder, which pairs the recipe
     * with its id, and not the bare recipe. JEI joins recipes, categories and catalysts by this
     * key, so the same object must be passed at each step.
     */
    public static RecipeType<RecipeHolder<AirliquifierTypeRecipe>> AIRLIQUIFIER_TYPE_JEI_CATEGORY =
            RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "airliquifier_type"));
    public static RecipeType<RecipeHolder<EnrichmentcyclerTypeRecipe>> ENRICHMENTCYCLER_TYPE_JEI_CATEGORY =
            RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "enrichmentcycler_type"));
    public static RecipeType<RecipeHolder<RemoveRecipeRecipe>> REMOVE_RECIPE_JEI_CATEGORY =
            RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "remove_recipe"));
    public static RecipeType<RecipeHolder<NanoInjectingRecipe>> NANO_INJECTING_JEI_CATEGORY =
            RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "nano_injecting"));

    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath(UID, "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {

        // Each category is constructed once here and receives JEI's GUI helper through its
        // constructor.
        registration.addRecipeCategories(new AirliquifierTypeJeiCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new EnrichmentcyclerTypeJeiCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new RemoveRecipeJeiCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new NanoInjectingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes come from the client level, so this works only with a world loaded.
        // requireNonNull throws a NullPointerException at this point if no level exists, instead
        // of failing at getRecipeManager.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.getInstance().level).getRecipeManager();

        // getAllRecipesFor returns every loaded recipe of the given type, including ones from data
        // packs. An empty list just leaves the category without entries.
        registration.addRecipes(AIRLIQUIFIER_TYPE_JEI_CATEGORY,
                recipeManager.getAllRecipesFor(AirliquifierTypeRecipe.Type.INSTANCE));
        registration.addRecipes(ENRICHMENTCYCLER_TYPE_JEI_CATEGORY,
                recipeManager.getAllRecipesFor(EnrichmentcyclerTypeRecipe.Type.INSTANCE));
        registration.addRecipes(REMOVE_RECIPE_JEI_CATEGORY,
                recipeManager.getAllRecipesFor(RemoveRecipeRecipe.Type.INSTANCE));
        registration.addRecipes(NANO_INJECTING_JEI_CATEGORY,
                recipeManager.getAllRecipesFor(NanoInjectingRecipe.Type.INSTANCE));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Only three catalysts are linked, and the remove-recipe category has no block. Its
        // recipes can still be looked up, but no machine lists them. asItem turns each block into
        // the item JEI shows beside the category.
        registration.addRecipeCatalyst(new ItemStack(BwcModBlocks.AIR_LIQUIFIER.get().asItem()), AIRLIQUIFIER_TYPE_JEI_CATEGORY);
        registration.addRecipeCatalyst(new ItemStack(BwcModBlocks.ENRICHMENTCYCLER.get().asItem()), ENRICHMENTCYCLER_TYPE_JEI_CATEGORY);
        registration.addRecipeCatalyst(new ItemStack(BwcModBlocks.NANO_INJECTOR.get().asItem()), NANO_INJECTING_JEI_CATEGORY);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {

    }
}
