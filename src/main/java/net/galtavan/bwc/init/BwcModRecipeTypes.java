/*
 * Registers the mod's four custom recipe types and their serializers under the bwc namespace while
 * the mod is being constructed. Each type shares its id with its serializer, such as
 * bwc:nano_injecting, and both suppliers return the singleton INSTANCE objects held by the recipe
 * classes.
 */
package net.galtavan.bwc.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.galtavan.bwc.recipe.AirliquifierTypeRecipe;
import net.galtavan.bwc.recipe.EnrichmentcyclerTypeRecipe;
import net.galtavan.bwc.recipe.NanoInjectingRecipe;
import net.galtavan.bwc.recipe.RemoveRecipeRecipe;

@EventBusSubscriber(modid = "bwc", bus = EventBusSubscriber.Bus.MOD)
public class BwcModRecipeTypes {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "bwc");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "bwc");

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// Looks up the mod's own event bus by id; Optional.get throws if no container named bwc is
		// loaded.
		IEventBus bus = ModList.get().getModContainerById("bwc").get().getEventBus();
		// enqueueWork defers this block to the main thread after the parallel construct handling.
		// The entries are added after both registers are attached, which DeferredRegister accepts
		// as long as its registry event has not fired yet.
		event.enqueueWork(() -> {
			RECIPE_TYPES.register(bus);
			SERIALIZERS.register(bus);
			RECIPE_TYPES.register("airliquifier_type", () -> AirliquifierTypeRecipe.Type.INSTANCE);
			RECIPE_TYPES.register("enrichmentcycler_type", () -> EnrichmentcyclerTypeRecipe.Type.INSTANCE);
			RECIPE_TYPES.register("remove_recipe", () -> RemoveRecipeRecipe.Type.INSTANCE);
			RECIPE_TYPES.register("nano_injecting", () -> NanoInjectingRecipe.Type.INSTANCE);
			SERIALIZERS.register("airliquifier_type", () -> AirliquifierTypeRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("enrichmentcycler_type", () -> EnrichmentcyclerTypeRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("remove_recipe", () -> RemoveRecipeRecipe.Serializer.INSTANCE);
			SERIALIZERS.register("nano_injecting", () -> NanoInjectingRecipe.Serializer.INSTANCE);
		});
	}
}
