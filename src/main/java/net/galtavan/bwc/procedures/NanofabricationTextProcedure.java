/*
 * Finds which nano-injecting recipe the block at the given position currently satisfies, and
 * writes that recipe's two text outputs into the player's synced variables. The work runs only
 * when the level is client-side; on a server the method returns without touching anything. Default
 * texts are written first, so they remain when no recipe matches, and each matching recipe then
 * overwrites both fields. A recipe matches only when item slots 0 to 4 and fluid tanks 1 and 2 of
 * the block each pass RecipeUtils.validate against its inputs.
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
import net.galtavan.bwc.recipe.NanoInjectingRecipe;
import net.galtavan.bwc.recipe.RecipeUtils;

public class NanofabricationTextProcedure {
	/**
	 * Fills the player's info_text and Info_desc from the last matching recipe in iteration
	 * order. A null entity does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Everything below, including the defaults, is skipped on a server-side level, so there
		// the player's variables keep whatever they already held.
		if (world.isClientSide()) {
			GunPrinterGetInfoProcedure.execute(entity);
			GunPrinterGetNameProcedure.execute(entity);
			GunPrinterGetEnergyProcedure.execute(world, x, y, z);
			{
				// Each field write fetches the attachment afresh and syncs it straight away, so
				// the two defaults go out as two separate syncs.
				BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
				_vars.info_text = "root/archive";
				_vars.syncPlayerVariables(entity);
			}
			{
				BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
				_vars.Info_desc = "file_info";
				_vars.syncPlayerVariables(entity);
			}
			// No break follows a match, so every remaining recipe is still checked after one
			// succeeds.
			for (NanoInjectingRecipe recipe : RecipeUtils.getRecipes(world, NanoInjectingRecipe.Type.INSTANCE)) {
				boolean itemOk = true;
				boolean fluidOk = true;
				boolean boolOk = true;
				boolean numberOk = true;
				boolean textOk = true;
				// Because of the && short-circuit, once one slot fails, the later slot lookups for
				// this recipe are skipped.
				itemOk = itemOk && RecipeUtils.validate(new Object() {
					// Returns ItemStack.EMPTY when the level lacks the NeoForge capability
					// extension or the block exposes no item handler; the null argument asks for
					// the handler without a side. BlockPos.containing floors each coordinate, so
					// (3.7, 64.0, -0.5) becomes (3, 64, -1).
					ItemStack getItemInSlot(BlockPos pos, int slot) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension _ext) {
							IItemHandler capability = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (capability != null)
								stack = capability.getStackInSlot(slot);
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 0), recipe.item1ItemInput());
				itemOk = itemOk && RecipeUtils.validate(new Object() {
					ItemStack getItemInSlot(BlockPos pos, int slot) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension _ext) {
							IItemHandler capability = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (capability != null)
								stack = capability.getStackInSlot(slot);
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 1), recipe.item2ItemInput());
				itemOk = itemOk && RecipeUtils.validate(new Object() {
					ItemStack getItemInSlot(BlockPos pos, int slot) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension _ext) {
							IItemHandler capability = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (capability != null)
								stack = capability.getStackInSlot(slot);
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 2), recipe.item3_optItemInput());
				itemOk = itemOk && RecipeUtils.validate(new Object() {
					ItemStack getItemInSlot(BlockPos pos, int slot) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension _ext) {
							IItemHandler capability = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (capability != null)
								stack = capability.getStackInSlot(slot);
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 3), recipe.item4_optItemInput());
				itemOk = itemOk && RecipeUtils.validate(new Object() {
					ItemStack getItemInSlot(BlockPos pos, int slot) {
						ItemStack stack = ItemStack.EMPTY;
						if (world instanceof ILevelExtension _ext) {
							IItemHandler capability = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (capability != null)
								stack = capability.getStackInSlot(slot);
						}
						return stack;
					}
				}.getItemInSlot(BlockPos.containing(x, y, z), 4), recipe.item5_optItemInput());
				// Fluids are read from tanks 1 and 2, so tank 0 of the handler plays no part in
				// matching.
				fluidOk = fluidOk && RecipeUtils.validate(new Object() {
					// Falls back to FluidStack.EMPTY in the same cases as the item lookup.
					FluidStack getFluidInTank(BlockPos pos, int tank) {
						FluidStack stack = FluidStack.EMPTY;
						if (world instanceof ILevelExtension _ext) {
							IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
							if (_fluidHandler != null)
								stack = _fluidHandler.getFluidInTank(tank);
						}
						return stack;
					}
				}.getFluidInTank(BlockPos.containing(x, y, z), 1), recipe.fluid1_optFluidInput());
				fluidOk = fluidOk && RecipeUtils.validate(new Object() {
					FluidStack getFluidInTank(BlockPos pos, int tank) {
						FluidStack stack = FluidStack.EMPTY;
						if (world instanceof ILevelExtension _ext) {
							IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
							if (_fluidHandler != null)
								stack = _fluidHandler.getFluidInTank(tank);
						}
						return stack;
					}
				}.getFluidInTank(BlockPos.containing(x, y, z), 2), recipe.fluid2_optFluidInput());
				if ((itemOk && fluidOk && boolOk && numberOk && textOk)) {
					{
						// Both outputs are written inside the same branch, so info_text and
						// Info_desc always come from the same recipe.
						BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
						_vars.info_text = RecipeUtils.unwrap(recipe.file_nameTextOutput(), String.class, "");
						_vars.syncPlayerVariables(entity);
					}
					{
						BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
						_vars.Info_desc = RecipeUtils.unwrap(recipe.file_infoTextOutput(), String.class, "");
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
