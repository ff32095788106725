/*
 * On the client only, refreshes the player's synced info_text and Info_desc strings for the block
 * at x, y, z. It first runs three GunPrinter procedures, then sets both strings to defaults. It
 * then checks every enrichment-cycler recipe against the block's item slots 0 and 1 and its tank
 * 0. For each recipe that matches, it overwrites both strings with that recipe's text outputs.
 * Each assignment is followed by its own syncPlayerVariables call.
 */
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

public class EnrichmentCyclerTextProcedure {

	/**
	 * Returns at once for a null entity, and does nothing on a server-side world, since the whole
	 * body sits inside the client-side check.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.isClientSide()) {	
			GunPrinterGetInfoProcedure.execute(entity);
			GunPrinterGetNameProcedure.execute(entity);
			GunPrinterGetEnergyProcedure.execute(world, x, y, z);
			// Defaults that stay in place when no recipe matches the current inputs.
			entity.getData(BwcModVariables.PLAYER_VARIABLES).info_text = "root/archive";
			entity.getData(BwcModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(BwcModVariables.PLAYER_VARIABLES).Info_desc = "file_info";
			entity.getData(BwcModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// The loop never breaks, so when several recipes match, the last one in getRecipes
			// order decides the text.
			for (EnrichmentcyclerTypeRecipe recipe : RecipeUtils.getRecipes(world, EnrichmentcyclerTypeRecipe.Type.INSTANCE)) {
				boolean _itemMatch = RecipeUtils.validate(new Object() {
		
					// Reads one slot from the block's item handler, queried with a null side. It
					// gives ItemStack.EMPTY when the world lacks ILevelExtension or the block has
					// no handler.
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

				,recipe.in_1ItemInput()) && RecipeUtils.validate(new Object() {
		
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

				,recipe.in_2ItemInput());
				boolean _fluidMatch = RecipeUtils.validate(new Object() {
		
					// Reads tank 0 the same way, falling back to FluidStack.EMPTY.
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

				,recipe.fluid_inFluidInput());
				// These three flags are fixed at true, so only the items and the fluid decide a
				// match.
				boolean _logicMatch = true;
				boolean _numberMatch = true;
				boolean _textMatch = true;
				if (_itemMatch && _fluidMatch && _logicMatch && _numberMatch && _textMatch) {
					// "" is passed as the fallback for unwrap when the recipe's text output gives
					// no String.
					entity.getData(BwcModVariables.PLAYER_VARIABLES).info_text = RecipeUtils.unwrap(recipe.file_nameTextOutput(), String.class, "");
					entity.getData(BwcModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					entity.getData(BwcModVariables.PLAYER_VARIABLES).Info_desc = RecipeUtils.unwrap(recipe.file_infoTextOutput(), String.class, "");
					entity.getData(BwcModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
		}
	}
}
