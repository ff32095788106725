/*
 * Boots one game host, runs the JEI plugin through the host's JeiRuntime, and inspects what the
 * plugin registered: category titles in order, recipe ids per category, catalyst items, slot
 * layouts and drawn text for chosen recipes, and info pages attached to item ids. Recipes are
 * picked out by the path of their id.
 */
package net.galtavan.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.GameHost;
import host.JeiRuntime;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

import static net.galtavan.bwc.init.BwcModJeiPlugin.AIRLIQUIFIER_TYPE_JEI_CATEGORY;
import static net.galtavan.bwc.init.BwcModJeiPlugin.ENRICHMENTCYCLER_TYPE_JEI_CATEGORY;
import static net.galtavan.bwc.init.BwcModJeiPlugin.NANO_INJECTING_JEI_CATEGORY;
import static net.galtavan.bwc.init.BwcModJeiPlugin.REMOVE_RECIPE_JEI_CATEGORY;

class JeiTest {
	@TempDir
	static Path gameDir;
	static GameHost host;
	static JeiRuntime jei;

	@BeforeAll
	static void boot() throws Exception {
		host = GameHost.boot(gameDir);
		// Run once after boot; every test reads from this one runtime.
		jei = host.runJei();
	}

	static <T extends Recipe<?>> RecipeHolder<T> recipe(RecipeType<RecipeHolder<T>> type, String file) {
		// Picks the first holder whose id path equals the file name, so heavy_water matches
		// bwc:heavy_water; the namespace is ignored, and NoSuchElementException is thrown when
		// none match.
		return jei.recipes(type).stream().filter(holder -> holder.id().getPath().equals(file)).findFirst().orElseThrow();
	}

	static List<String> ids(RecipeType<? extends RecipeHolder<?>> type) {
		// Full ids in the order the runtime lists them, for exact list comparison.
		return jei.recipes(type).stream().map(holder -> holder.id().toString()).toList();
	}

	@Test
	void categoriesHoldTheClientRecipesNameTheirMachinesAndLayOutEachRecipe() {
		// Titles are compared as a list, so both their text and their order count.
		assertEquals(List.of("Air Liquifier", "Enrichment Cycler", "Removed Recipes", "Nano Injecting"), jei.categories.values().stream().map(category -> category.getTitle().getString()).toList());
		assertEquals(List.of("bwc:liquid_nitrogen"), ids(AIRLIQUIFIER_TYPE_JEI_CATEGORY));
		assertEquals(List.of("bwc:heavy_water"), ids(ENRICHMENTCYCLER_TYPE_JEI_CATEGORY));
		assertEquals(List.of("bwc:micro_computer"), ids(NANO_INJECTING_JEI_CATEGORY));
		assertEquals(List.of("bwc:remove_recipe"), ids(REMOVE_RECIPE_JEI_CATEGORY));
		Map<RecipeType<?>, String> catalysts = new HashMap<>();
		// Each category's catalyst stacks become a printed list of item ids, such as
		// [bwc:air_liquifier]; removed recipes get no catalysts and so no entry.
		jei.catalysts.forEach((type, stacks) -> catalysts.put(type, stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList().toString()));
		assertEquals(Map.of(AIRLIQUIFIER_TYPE_JEI_CATEGORY, "[bwc:air_liquifier]", ENRICHMENTCYCLER_TYPE_JEI_CATEGORY, "[bwc:enrichmentcycler]", NANO_INJECTING_JEI_CATEGORY, "[bwc:nano_injector]"), catalysts);

		// Each slot prints as role, x,y and contents with amount and id; an empty slot shows [],
		// and fluids show their amount, here 1000.
		assertEquals("[INPUT 7,18 [1 bwc:empty_cell], INPUT 7,36 [], INPUT 41,19 [1000 minecraft:water], OUTPUT 153,18 [1 bwc:coolant_cell], OUTPUT 153,36 [], OUTPUT 41,73 [1000 bwc:liquid_nitrogen]]",
				jei.layout(AIRLIQUIFIER_TYPE_JEI_CATEGORY, recipe(AIRLIQUIFIER_TYPE_JEI_CATEGORY, "liquid_nitrogen")).toString());
		var heavyWater = recipe(ENRICHMENTCYCLER_TYPE_JEI_CATEGORY, "heavy_water");
		// All six slots sit at y 67, inputs at x 5, 23, 41 and outputs at 113, 131, 149, each 18
		// apart.
		assertEquals("[INPUT 5,67 [1 bwc:empty_cell], INPUT 23,67 [], INPUT 41,67 [1000 minecraft:water], OUTPUT 113,67 [100 bwc:heavy_water], OUTPUT 131,67 [1 bwc:deuterium_cell], OUTPUT 149,67 []]",
				jei.layout(ENRICHMENTCYCLER_TYPE_JEI_CATEGORY, heavyWater).toString());
		// Text drawn for the recipe in order; one energy figure has a thousands separator and the
		// other does not.
		assertEquals(List.of("root/deuterium", "Enriches water to heavy water and fills a deuterium cell", "6,000 FE", "1000 FE", "Enrichment Cycler"), jei.draw(ENRICHMENTCYCLER_TYPE_JEI_CATEGORY, heavyWater));
		var microComputer = recipe(NANO_INJECTING_JEI_CATEGORY, "micro_computer");
		// Outputs are laid out first at x 161 to 197, then seven inputs from x 5 to 113 stepping
		// by 18.
		assertEquals("[OUTPUT 161,67 [1 bwc:micro_computer], OUTPUT 179,67 [], OUTPUT 197,67 [], INPUT 5,67 [1 bwc:iron_silicon_board], INPUT 23,67 [2 bwc:copper_wire], INPUT 41,67 [], INPUT 59,67 [], INPUT 77,67 [], INPUT 95,67 [], INPUT 113,67 []]",
				jei.layout(NANO_INJECTING_JEI_CATEGORY, microComputer).toString());
		assertEquals(List.of("root/micro_computer", "Prints a micro computer from a silicon board and copper wire", "12,000 FE", "4000 FE", "Nano Injector"), jei.draw(NANO_INJECTING_JEI_CATEGORY, microComputer));
		// The removed-recipe category lays out no slots at all.
		assertEquals(List.of(), jei.layout(REMOVE_RECIPE_JEI_CATEGORY, recipe(REMOVE_RECIPE_JEI_CATEGORY, "remove_recipe")));
	}

	@Test
	void everyInfoPageIsAttachedToTheStacksItListsUnderItsLangKey() {
		// Maps each page's lang key suffix to the space-separated item ids it must be attached to.
		Map<String, String> pages = Map.ofEntries(Map.entry("plasma_infos", "plasma"), Map.entry("tinctoria_dye_infos", "tinctoria_dye tinctoria"),
				Map.entry("broken_stl_drive_infos", "broken_stl_drive"), Map.entry("phase_crystal_infos", "white_phasecrystal black_phasecrystal green_phasecrystal red_phasecrystal"),
				Map.entry("raw_ionite_fe_infos", "raw_ionite_fe"), Map.entry("crate_shopping_infos", "crate_ore crate_gear crate_armor crate_weapon crate_treasure crate_blacksmith crate_fruit crate_vegetable crate_disc"),
				Map.entry("raw_ionite_infos", "raw_ionite ionite_ore deepslate_ionite_ore blackstone_ionite_ore"),
				Map.entry("plates_making_info", "steel_plate wuffram_plate tungsten_plate copper_alloy_plate silver_plate silicon_plate copper_plate"), Map.entry("ionite_rods", "ionite_rod"),
				Map.entry("nano_injector_info", "nano_injector"), Map.entry("enrichment_cycler_info", "enrichmentcycler"), Map.entry("cell_info", "coolant_cell deuterium_cell empty_cell molten_core"));
		Map<String, List<String>> expected = new HashMap<>();
		pages.forEach((key, ids) -> {
			// Each key must exist as jei.bwc.<key> before its text is used.
			assertTrue(Language.getInstance().has("jei.bwc." + key), key);
			for (String id : ids.split(" "))
				expected.put("bwc:" + id, List.of(Language.getInstance().getOrDefault("jei.bwc." + key)));
		});
		Map<String, List<String>> attached = new HashMap<>();
		jei.info.forEach((id, lines) -> attached.put(id.toString(), lines.stream().map(Component::getString).toList()));
		// Map equality also fails on pages attached to ids not listed here.
		assertEquals(expected, attached);
	}
}
