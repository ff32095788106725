/*
 * Supplies JEI with information pages, text panels shown when a player looks up certain mod
 * fluids, items and blocks. JEI finds the class through its annotation, asks for its id, then
 * calls registerRecipes. There, each addIngredientInfo call ties one translated text to every
 * stack in its list, so grouped stacks such as the four phase crystals all show the same page.
 * Stacks are built from the mod's registry holders, which must already hold their entries when JEI
 * calls in.
 */
package net.galtavan.bwc.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * The annotation alone makes JEI load this plugin. It sits beside the recipe plugin in this
 * package, which is also annotated, so the two need distinct ids.
 */
@JeiPlugin
public class BwcModInformation implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // The id must differ from every other JEI plugin's. parse splits at the colon into
        // namespace bwc and path information, which keeps it apart from bwc:jei_plugin used by the
        // recipe plugin.
        return ResourceLocation.parse("bwc:information");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Fluids are looked up through the NeoForge fluid-stack ingredient type, not the item
        // type. A fluid stack needs an amount, and 1000 mB is one bucket. Only the source holder
        // is listed, not the flowing one.
        registration.addIngredientInfo(List.of(
                new FluidStack(BwcModFluids.PLASMA.get(), 1000)  // Create 1000mB Plasma FluidStack
        ), NeoForgeTypes.FLUID_STACK, Component.translatable("jei.bwc.plasma_infos"));

        // The dye item and the block share one page, so looking up either shows the same text. The
        // text is translatable, so its key needs an entry in the language files or players see the
        // raw key.
        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModItems.TINCTORIA_DYE.get()),
                new ItemStack(BwcModBlocks.TINCTORIA.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.tinctoria_dye_infos"));

        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModBlocks.BROKEN_STL_DRIVE.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.broken_stl_drive_infos"));

        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModItems.WHITE_PHASECRYSTAL.get()),
                new ItemStack(BwcModItems.BLACK_PHASECRYSTAL.get()),
                new ItemStack(BwcModItems.GREEN_PHASECRYSTAL.get()),
                new ItemStack(BwcModItems.RED_PHASECRYSTAL.get())
                ),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.phase_crystal_infos"));

        // This follows the same pattern as the plasma entry: one bucket of the source fluid, keyed
        // through the fluid-stack ingredient type.
        registration.addIngredientInfo(List.of(
                new FluidStack(BwcModFluids.RAW_IONITE_FE.get(), 1000)  // Create 1000mB Raw Ionite FE FluidStack
        ), NeoForgeTypes.FLUID_STACK, Component.translatable("jei.bwc.raw_ionite_fe_infos"));

        // All nine crate blocks share one page. The ItemStack constructor takes each block as an
        // ItemLike and uses its item form.
        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModBlocks.CRATE_ORE.get()),
                new ItemStack(BwcModBlocks.CRATE_GEAR.get()),
                new ItemStack(BwcModBlocks.CRATE_ARMOR.get()),
                new ItemStack(BwcModBlocks.CRATE_WEAPON.get()),
                new ItemStack(BwcModBlocks.CRATE_TREASURE.get()),
                new ItemStack(BwcModBlocks.CRATE_BLACKSMITH.get()),
                new ItemStack(BwcModBlocks.CRATE_FRUIT.get()),
                new ItemStack(BwcModBlocks.CRATE_VEGETABLE.get()),
                new ItemStack(BwcModBlocks.CRATE_DISC.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.crate_shopping_infos"));

        // The raw item and its three ore variants share one page, so looking up any stone variant
        // leads to the same explanation.
        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModItems.RAW_IONITE.get()),
                new ItemStack(BwcModBlocks.IONITE_ORE.get()),
                new ItemStack(BwcModBlocks.DEEPSLATE_IONITE_ORE.get()),
                new ItemStack(BwcModBlocks.BLACKSTONE_IONITE_ORE.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.raw_ionite_infos"));

        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModItems.STEEL_PLATE.get()),
                new ItemStack(BwcModItems.WUFFRAM_PLATE.get()),
                new ItemStack(BwcModItems.TUNGSTEN_PLATE.get()),
                new ItemStack(BwcModItems.COPPER_ALLOY_PLATE.get()),
                new ItemStack(BwcModItems.SILVER_PLATE.get()),
                new ItemStack(BwcModItems.SILICON_PLATE.get()),
                new ItemStack(BwcModItems.COPPER_PLATE.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.plates_making_info"));

        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModItems.IONITE_ROD.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.ionite_rods"));

        // This machine and the enrichment cycler below get text pages here and are also recipe
        // catalysts in the recipe plugin, so a lookup shows both kinds of entry.
        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModBlocks.NANO_INJECTOR.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.nano_injector_info"));

        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModBlocks.ENRICHMENTCYCLER.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.enrichment_cycler_info"));

        // The last group puts an empty cell, filled cells and a molten core under one key. A new
        // cell is added by appending it here, and its text lives in the language entry, not in
        // code.
        registration.addIngredientInfo(List.of(
                new ItemStack(BwcModItems.COOLANT_CELL.get()),
                new ItemStack(BwcModItems.DEUTERIUM_CELL.get()),
                new ItemStack(BwcModItems.EMPTY_CELL.get()),
                new ItemStack(BwcModItems.MOLTEN_CORE.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.bwc.cell_info"));
    }
}
