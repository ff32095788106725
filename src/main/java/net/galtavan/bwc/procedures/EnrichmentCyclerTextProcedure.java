package net.galtavan.bwc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
import net.galtavan.bwc.network.BwcModVariables;
import net.galtavan.bwc.recipe.EnrichmentcyclerTypeRecipe;
import net.galtavan.bwc.recipe.RecipeUtils;

/**
 * Client-side helper that fills the player's info fields for the enrichment cycler screen, using
 * the recipe that the block's current contents match.
 */
public class EnrichmentCyclerTextProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity player = null;
		// On the server this method does nothing.
		if (world.isClientSide()) {	
			GunPrinterGetInfoProcedure.execute(entity);
			GunPrinterGetNameProcedure.execute(entity);
			GunPrinterGetEnergyProcedure.execute(world, x, y, z);
			// These are the defaults shown when no recipe matches. A match below overwrites both
			// fields.
			entity.getData(BwcModVariables.PLAYER_VARIABLES).info_text = "root/archive";
			entity.getData(BwcModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(BwcModVariables.PLAYER_VARIABLES).Info_desc = "file_info";
			entity.getData(BwcModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// The loop has no break, so when several recipes match, the last one in iteration
			// order sets the text.
			for (EnrichmentcyclerTypeRecipe recipeIterator : RecipeUtils.getRecipes(world, EnrichmentcyclerTypeRecipe.Type.INSTANCE)) {
				boolean _itemMatch9 = RecipeUtils.validate(new Object() {
		
					ItemStack getItemInSlot(BlockPos pos, int slot) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension levelExtension) {
							IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (itemHandler != null) {
								stack = itemHandler.getStackInSlot(slot);
							}
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 0)

				,recipeIterator.in_1ItemInput()) && RecipeUtils.validate(new Object() {
		
					ItemStack getItemInSlot(BlockPos pos, int slot) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension levelExtension) {
							IItemHandler itemHandler = levelExtension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (itemHandler != null) {
								stack = itemHandler.getStackInSlot(slot);
							}
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 1)

				,recipeIterator.in_2ItemInput());
				boolean _fluidMatch9 = RecipeUtils.validate(new Object() {
		
					FluidStack getFluidInTank(BlockPos pos, int tank) {
						FluidStack stack = FluidStack.EMPTY;
						if (world instanceof ILevelExtension levelExtension) {
							IFluidHandler fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
							if (fluidHandler != null) {
								stack = fluidHandler.getFluidInTank(tank);
							}
						}
						return stack;
					}
				}.getFluidInTank(BlockPos.containing(x, y, z), 0)

				,recipeIterator.fluid_inFluidInput());
				boolean _logicMatch9 = true;
				boolean _numberMatch9 = true;
				boolean _textMatch9 = true;
				if (_itemMatch9 && _fluidMatch9 && _logicMatch9 && _numberMatch9 && _textMatch9) {
					// If the output can't be unwrapped as a String, the fallback passed here
					// leaves the field as an empty string.
					entity.getData(BwcModVariables.PLAYER_VARIABLES).info_text = RecipeUtils.unwrap(recipeIterator.file_nameTextOutput(), String.class, "");
					entity.getData(BwcModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(BwcModVariables.PLAYER_VARIABLES).Info_desc = RecipeUtils.unwrap(recipeIterator.file_infoTextOutput(), String.class, "");
					entity.getData(BwcModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
		}
	}
}
