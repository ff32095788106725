/*
 * Exercises the mod's recipe-driven machines in a game world that GameHost boots once per class
 * inside a JUnit temp directory. Each test places fresh machines through machine(), which loads
 * item slots, energy and an optional fluid through the block's capabilities. It then advances the
 * world with host.tick() and reads slots, tanks and stored energy back through the same
 * capabilities. Tests that need extra recipes decode JSON through a serializer's codec and append
 * the result to the loaded recipes with replaceRecipes. They restore the loaded list in a finally
 * block, so later tests see only the recipes from the files.
 */
package net.galtavan.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonParser;

import host.GameHost;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
import net.galtavan.bwc.block.entity.FluidTanks;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModFluids;
import net.galtavan.bwc.init.BwcModItems;
import net.galtavan.bwc.recipe.AirliquifierTypeRecipe;
import net.galtavan.bwc.recipe.EnrichmentcyclerTypeRecipe;
import net.galtavan.bwc.recipe.NanoInjectingRecipe;
import net.galtavan.bwc.recipe.RemoveRecipeRecipe;

class RecipeMachineTest {
	@TempDir
	static Path gameDir;
	/**
	 * Shared by every test in the class, so placed blocks and recipe-manager changes outlive the
	 * test that made them.
	 */
	static GameHost host;
	/**
	 * Last x coordinate used; machine() adds 3 before each placement, so successive machines land
	 * at x = 3, 6, 9 and never share a position during a run.
	 */
	static int nextX;

	@BeforeAll
	static void boot() {
		host = GameHost.boot(gameDir);
	}

	/** Places the machine and feeds it as a hopper and a pipe would. */
	static BlockPos machine(Block block, int energy, FluidStack fluid, ItemStack... items) {
		// The compound assignment yields the new value, so the first machine in a run sits at x =
		// 3.
		BlockPos pos = new BlockPos(nextX += 3, 64, 0);
		host.level.setBlock(pos, block.defaultBlockState(), 3);
		// Argument order is slot order: items[0] goes to slot 0, items[1] to slot 1, and so on.
		// Passing ItemStack.EMPTY fillers lets a later argument reach a high slot such as 5 or 9.
		IItemHandler handler = host.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		for (int slot = 0; slot < items.length; slot++)
			handler.insertItem(slot, items[slot], false);
		// Energy goes in before any fluid, and the accepted amount is not checked here. The energy
		// assertions in the tests show what was actually stored.
		host.level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).receiveEnergy(energy, false);
		// Null means no fluid, as in the nano injector calls that take items only.
		if (fluid != null)
			host.level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null).fill(fluid, IFluidHandler.FluidAction.EXECUTE);
		return pos;
	}

	/**
	 * Reads straight from the capability on each call, so the result reflects the world after the
	 * latest tick.
	 */
	static ItemStack slot(BlockPos pos, int slot) {
		return host.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).getStackInSlot(slot);
	}

	static FluidStack tank(BlockPos pos, int tank) {
		return host.level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null).getFluidInTank(tank);
	}

	/**
	 * Stored energy read live from the block, like slot() and tank().
	 */
	static int energy(BlockPos pos) {
		IEnergyStorage storage = host.level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);
		return storage.getEnergyStored();
	}

	@Test
	void recipeFilesLoadThroughTheirCodecsAndReachTheClientUnchanged() {
		// An empty map of refused recipes means every recipe file decoded during load.
		assertEquals(java.util.Map.of(), host.refusedRecipes);
		for (var type : List.of(AirliquifierTypeRecipe.Type.INSTANCE, EnrichmentcyclerTypeRecipe.Type.INSTANCE, NanoInjectingRecipe.Type.INSTANCE, RemoveRecipeRecipe.Type.INSTANCE)) {
			// Raw cast because the four Type.INSTANCE values have different generic types; the
			// cast drops the generics so one loop handles all of them.
			var server = host.level.getRecipeManager().getAllRecipesFor((net.minecraft.world.item.crafting.RecipeType) type);
			var client = host.clientLevel.getRecipeManager().getAllRecipesFor((net.minecraft.world.item.crafting.RecipeType) type);
			assertTrue(!server.isEmpty(), type.toString());
			// Matching string forms are taken as proof that the client received the same recipes
			// as the server, in the same order.
			assertEquals(server.toString(), client.toString());
		}
		// Lacks file_name, so the codec must reject it.
		var missingName = JsonParser.parseString("{\"file_info\": \"x\", \"energy\": 5}").getAsJsonObject();
		assertThrows(IllegalArgumentException.class, () -> NanoInjectingRecipe.Serializer.INSTANCE.codec().decode(missingName));
		// Has every key, but energy is a string where a number is expected.
		var wrongType = JsonParser.parseString("{\"file_name\": \"n\", \"file_info\": \"i\", \"energy\": \"much\"}").getAsJsonObject();
		assertThrows(IllegalArgumentException.class, () -> EnrichmentcyclerTypeRecipe.Serializer.INSTANCE.codec().decode(wrongType));
	}

	@Test
	void airLiquifierRunsItsRecipeOnlyWithEnoughEnergy() {
		// Both machines get the same inputs. The fed one drops from 6000 to 4000 FE, so the recipe
		// costs 2000, which the starved machine's 1000 cannot cover.
		BlockPos starved = machine(BwcModBlocks.AIR_LIQUIFIER.get(), 1000, new FluidStack(Fluids.WATER, 1000), new ItemStack(BwcModItems.EMPTY_CELL.get()));
		BlockPos pos = machine(BwcModBlocks.AIR_LIQUIFIER.get(), 6000, new FluidStack(Fluids.WATER, 1000), new ItemStack(BwcModItems.EMPTY_CELL.get()));
		host.tick();
		// Slot 5 receives the item result.
		assertTrue(slot(pos, 5).is(BwcModItems.COOLANT_CELL.get()));
		assertEquals(new FluidStack(BwcModFluids.LIQUID_NITROGEN.get(), 1000).toString(), tank(pos, 1).toString());
		// Both the input slot and the input tank are fully consumed.
		assertTrue(slot(pos, 0).isEmpty() && tank(pos, 0).isEmpty());
		assertEquals(4000, energy(pos));
		// The starved machine keeps its cell, produces nothing and keeps all 1000 FE, so no
		// partial run happens.
		assertEquals(1, slot(starved, 0).getCount());
		assertTrue(slot(starved, 5).isEmpty() && tank(starved, 1).isEmpty());
		assertEquals(1000, energy(starved));
	}

	@Test
	void enrichmentCyclerTurnsItsInputsIntoTank1AndSlots2And3ForTheRecipesEnergy() {
		// The recipe costs 1000 FE (6000 falls to 5000), so 999 is exactly one short and tests the
		// boundary.
		BlockPos starved = machine(BwcModBlocks.ENRICHMENTCYCLER.get(), 999, new FluidStack(Fluids.WATER, 1000), new ItemStack(BwcModItems.EMPTY_CELL.get()));
		BlockPos pos = machine(BwcModBlocks.ENRICHMENTCYCLER.get(), 6000, new FluidStack(Fluids.WATER, 1000), new ItemStack(BwcModItems.EMPTY_CELL.get()));
		host.tick();
		assertTrue(slot(pos, 2).is(BwcModItems.DEUTERIUM_CELL.get()));
		// 1000 mB of water becomes 100 mB of heavy water in tank 1.
		assertEquals(new FluidStack(BwcModFluids.HEAVY_WATER.get(), 100).toString(), tank(pos, 1).toString());
		assertTrue(slot(pos, 0).isEmpty() && tank(pos, 0).isEmpty());
		assertEquals(5000, energy(pos));
		assertEquals(1, slot(starved, 0).getCount());
		assertTrue(slot(starved, 2).isEmpty() && tank(starved, 1).isEmpty());
		assertEquals(999, energy(starved));
	}

	@Test
	void pipesFillAMachinesInputTanksAndDrainItsOutputTank() {
		// A nano injection recipe whose optional fluid1_opt asks for 500 mB of water along with
		// the board.
		var withFluid = JsonParser.parseString("{\"file_name\": \"root/gold_cpu\", \"file_info\": \"i\", \"energy\": 1000, \"item_result\": {\"id\": \"bwc:gold_cpu\"}, \"item1\": {\"item\": \"bwc:gold_silicon_board\"}, \"fluid1_opt\": {\"fluid\": \"minecraft:water\", \"amount\": 500}}").getAsJsonObject();
		// Immutable snapshot of the loaded recipes, kept so the finally block can restore them.
		List<RecipeHolder<?>> loaded = List.copyOf(host.level.getRecipeManager().getRecipes());
		List<RecipeHolder<?>> recipes = new ArrayList<>(loaded);
		// Registered under bwc:gold_cpu and appended after every loaded recipe.
		recipes.add(new RecipeHolder<>(ResourceLocation.parse("bwc:gold_cpu"), NanoInjectingRecipe.Serializer.INSTANCE.codec().decode(withFluid)));
		host.level.getRecipeManager().replaceRecipes(recipes);
		try {
			// 1000 mB of water goes in; the recipe needs 500.
			BlockPos nano = machine(BwcModBlocks.NANO_INJECTOR.get(), 12000, new FluidStack(Fluids.WATER, 1000), new ItemStack(BwcModItems.GOLD_SILICON_BOARD.get()));
			host.tick();
			assertTrue(slot(nano, 9).is(BwcModItems.GOLD_CPU.get()));
			// Half of the 1000 mB remains in tank 1 after the recipe takes its 500.
			assertEquals(500, tank(nano, 1).getAmount());
		} finally {
			host.level.getRecipeManager().replaceRecipes(loaded);
		}

		// 2000 mB of water goes in; one run takes 1000, which leaves the 1000 checked below in
		// tank 0.
		BlockPos air = machine(BwcModBlocks.AIR_LIQUIFIER.get(), 6000, new FluidStack(Fluids.WATER, 2000), new ItemStack(BwcModItems.EMPTY_CELL.get()));
		host.tick();
		// A drain through the block's handler takes liquid nitrogen from the output tank, not
		// water from the input tank.
		FluidStack drained = host.level.getCapability(Capabilities.FluidHandler.BLOCK, air, null).drain(300, IFluidHandler.FluidAction.EXECUTE);
		assertEquals(new FluidStack(BwcModFluids.LIQUID_NITROGEN.get(), 300).toString(), drained.toString());
		assertEquals(1000, tank(air, 0).getAmount());
	}

	@Test
	void whenTwoRecipesMatchTheFirstGivesTheOutputsAndEnergyForTheInputsItTakes() {
		// Same inputs as the file's deuterium recipe, but it gives a coolant cell for 10 FE. It is
		// appended after the file recipes.
		var cheapCycle = JsonParser.parseString("{\"in_1\": {\"item\": \"bwc:empty_cell\"}, \"fluid_in\": {\"fluid\": \"minecraft:water\", \"amount\": 500}, \"result_item\": {\"id\": \"bwc:coolant_cell\"}, \"energy\": 10, \"file_name\": \"n\", \"file_info\": \"i\"}").getAsJsonObject();
		// Same board and wire as the file's micro computer recipe, but it gives a gold CPU for 10
		// FE.
		var cheapPrint = JsonParser.parseString("{\"file_name\": \"n\", \"file_info\": \"i\", \"energy\": 10, \"item_result\": {\"id\": \"bwc:gold_cpu\"}, \"item1\": {\"item\": \"bwc:iron_silicon_board\"}, \"item2\": {\"item\": \"bwc:copper_wire\"}}").getAsJsonObject();
		List<RecipeHolder<?>> loaded = List.copyOf(host.level.getRecipeManager().getRecipes());
		List<RecipeHolder<?>> recipes = new ArrayList<>(loaded);
		recipes.add(new RecipeHolder<>(ResourceLocation.parse("bwc:cheap_cycle"), EnrichmentcyclerTypeRecipe.Serializer.INSTANCE.codec().decode(cheapCycle)));
		recipes.add(new RecipeHolder<>(ResourceLocation.parse("bwc:cheap_print"), NanoInjectingRecipe.Serializer.INSTANCE.codec().decode(cheapPrint)));
		host.level.getRecipeManager().replaceRecipes(recipes);
		try {
			BlockPos cycler = machine(BwcModBlocks.ENRICHMENTCYCLER.get(), 6000, new FluidStack(Fluids.WATER, 1000), new ItemStack(BwcModItems.EMPTY_CELL.get()));
			BlockPos nano = machine(BwcModBlocks.NANO_INJECTOR.get(), 12000, null, new ItemStack(BwcModItems.IRON_SILICON_BOARD.get()), new ItemStack(BwcModItems.COPPER_WIRE.get(), 2));
			host.tick();
			// The file recipe, which comes first, still wins: a deuterium cell, and 1000 FE
			// charged instead of 10.
			assertTrue(slot(cycler, 2).is(BwcModItems.DEUTERIUM_CELL.get()));
			assertEquals(5000, energy(cycler));
			// Micro computer output with 4000 FE charged (12000 to 8000), so the cheap print
			// recipe was not used.
			assertTrue(slot(nano, 9).is(BwcModItems.MICRO_COMPUTER.get()));
			assertEquals(8000, energy(nano));
		} finally {
			host.level.getRecipeManager().replaceRecipes(loaded);
		}
	}

	@Test
	void machinesWaitWhileAnOutputCannotTakeTheirWholeResult() {
		// Filler for slots that must stay empty, so the following arguments reach slot 5 or slot
		// 9.
		ItemStack none = ItemStack.EMPTY;
		// The cell goes in slot 0 and a deuterium cell sits in output slot 5, where the coolant
		// cell cannot stack.
		BlockPos air = machine(BwcModBlocks.AIR_LIQUIFIER.get(), 6000, new FluidStack(Fluids.WATER, 1000), new ItemStack(BwcModItems.EMPTY_CELL.get()), none, none, none, none, new ItemStack(BwcModItems.DEUTERIUM_CELL.get()));
		// The cast that follows sets tank 1 directly to 500 mB of plasma, so heavy water has
		// nowhere to go.
		BlockPos cycler = machine(BwcModBlocks.ENRICHMENTCYCLER.get(), 6000, new FluidStack(Fluids.WATER, 1000), new ItemStack(BwcModItems.EMPTY_CELL.get()));
		((FluidTanks) host.level.getCapability(Capabilities.FluidHandler.BLOCK, cycler, null)).getTank(1).setFluid(new FluidStack(BwcModFluids.PLASMA.get(), 500));
		// Slot 9 already holds a gold CPU, which differs from the micro computer this input makes.
		BlockPos nano = machine(BwcModBlocks.NANO_INJECTOR.get(), 12000, null, new ItemStack(BwcModItems.IRON_SILICON_BOARD.get()), new ItemStack(BwcModItems.COPPER_WIRE.get(), 2), none, none, none, none, none, none, none, new ItemStack(BwcModItems.GOLD_CPU.get()));
		// A full stack of raw steel faces an output slot that already holds one ingot. The
		// expectation is that nothing smelts, rather than a partial batch.
		BlockPos smelter = machine(BwcModBlocks.NANO_INJECTOR.get(), 1000, null, new ItemStack(BwcModItems.RAW_STEEL.get(), 64), none, none, none, none, none, none, none, none, new ItemStack(BwcModItems.STEEL_INGOT.get()));
		host.tick();
		// A blocked machine keeps its input and all of its energy.
		assertTrue(slot(air, 5).is(BwcModItems.DEUTERIUM_CELL.get()) && slot(air, 0).getCount() == 1 && energy(air) == 6000);
		assertEquals(new FluidStack(BwcModFluids.PLASMA.get(), 500).toString(), tank(cycler, 1).toString());
		assertTrue(slot(cycler, 0).getCount() == 1 && energy(cycler) == 6000);
		assertTrue(slot(nano, 9).is(BwcModItems.GOLD_CPU.get()) && slot(nano, 1).getCount() == 2 && energy(nano) == 12000);
		assertEquals(64, slot(smelter, 0).getCount());
		assertEquals(1, slot(smelter, 9).getCount());
	}

	@Test
	void nanoInjectorPrintsThenWaitsTwentyTicksAndSmeltsRawMaterials() {
		// Two boards and four wires are enough for two prints.
		BlockPos pos = machine(BwcModBlocks.NANO_INJECTOR.get(), 12000, null, new ItemStack(BwcModItems.IRON_SILICON_BOARD.get(), 2), new ItemStack(BwcModItems.COPPER_WIRE.get(), 4));
		// The first tick prints right away.
		host.tick();
		assertTrue(slot(pos, 9).is(BwcModItems.MICRO_COMPUTER.get()));
		// Ticks 2 to 20: the second print has not happened yet.
		for (int i = 0; i < 19; i++)
			host.tick();
		assertEquals(1, slot(pos, 9).getCount());
		// The second print appears within ticks 21 to 22. Energy ends at 4000, so each print costs
		// 4000 FE.
		host.tick();
		host.tick();
		assertEquals(2, slot(pos, 9).getCount());
		assertEquals(4000, energy(pos));

		// Three raw steel with only 1000 FE.
		BlockPos smelter = machine(BwcModBlocks.NANO_INJECTOR.get(), 1000, null, new ItemStack(BwcModItems.RAW_STEEL.get(), 3));
		host.tick();
		// All three smelt in a single tick, for 600 FE in total (1000 down to 400).
		assertEquals(3, slot(smelter, 9).getCount());
		assertTrue(slot(smelter, 9).is(BwcModItems.STEEL_INGOT.get()) && slot(smelter, 0).isEmpty());
		assertEquals(400, energy(smelter));
	}
}
