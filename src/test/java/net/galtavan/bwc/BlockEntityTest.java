/*
 * Drives the mod's block entities through one game host booted for the whole class in a temporary
 * directory. The widest test places every registered block entity, checks which capabilities each
 * exposes, fills them, reloads, checks the contents came back, then breaks each block and counts
 * the dropped ingots. The others check that the raw ionite block charges from lightning only in
 * thunder, that buckets pour into barrels only when allowed, and that the power cell reports its
 * energy. All tests share one level, so each works at its own coordinates.
 */
package net.galtavan.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.GameHost;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.galtavan.bwc.init.BwcModBlockEntities;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModFluids;
import net.galtavan.bwc.init.BwcModItems;

class BlockEntityTest {
	@TempDir
	static Path gameDir;
	/**
	 * Set once before any test and shared by all of them, so blocks, entities and weather changes
	 * from one test stay in the level for the next.
	 */
	static GameHost host;

	@BeforeAll
	static void boot() {
		// The static temporary directory gives the whole class one game root, which is why boot is
		// static and runs only once.
		host = GameHost.boot(gameDir);
	}

	@Test
	void everyBlockEntityOffersItsCapabilitiesKeepsItsContentsAndDropsThem() throws Exception {
		// Field names expected to expose energy or fluid. The assertions compare presence both
		// ways, so a block that offers a capability it is not listed for fails just as a listed
		// block that lacks one does.
		Set<String> withEnergy = Set.of("RAW_IONITE_BLOCK", "IONITE_BLOCK", "AIR_LIQUIFIER", "ADVANCED_POWER_CELL", "PLASMA_PHASE_INDUCTION_COILS", "NEGATIVE_MATTER", "ENRICHMENTCYCLER", "COMPUTING", "PHASEMACHININGCORE", "NANO_INJECTOR");
		Set<String> withFluid = Set.of("AIR_LIQUIFIER", "WUFFRAM_TANK", "WUFFRAMLITHIUMBATTERY", "NEGATIVE_MATTER", "IRON_BARREL", "ENRICHMENTCYCLER", "BROKEN_STL_DRIVE", "TUNGSTEN_BARREL", "STABILIZIER_ARRAY", "NANO_INJECTOR");
		// x steps by 2 before each placement, so the first block sits at x=102 and neighbours are
		// one column apart. The second loop resets x to 100 and walks the same getFields list,
		// relying on the same field order so each name maps back to the same position.
		int x = 100;
		for (var field : BwcModBlockEntities.class.getFields()) {
			// Only holder fields are block entity types; any other public static field is skipped
			// without moving x.
			if (!(field.get(null) instanceof DeferredHolder<?, ?>))
				continue;
			String name = field.getName();
			BlockPos pos = new BlockPos(x += 2, 64, 0);
			// The block is looked up in BwcModBlocks under the same field name, so every block
			// entity field needs a block field of identical name or getField throws. Flag 3
			// updates neighbours and sends the change to clients.
			host.level.setBlock(pos, ((net.minecraft.world.level.block.Block) ((DeferredHolder<?, ?>) BwcModBlocks.class.getField(name).get(null)).get()).defaultBlockState(), 3);
			assertTrue(host.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) != null, name);
			assertEquals(withEnergy.contains(name), host.level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null) != null, name);
			assertEquals(withFluid.contains(name), host.level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null) != null, name);
			((IItemHandlerModifiable) host.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null)).setStackInSlot(0, new ItemStack(BwcModItems.STEEL_INGOT.get(), 5));
			IEnergyStorage energy = host.level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);
			// A single 700 FE push; the later check expects exactly 700, so each energy block must
			// accept that much in one call.
			if (energy != null)
				energy.receiveEnergy(700, false);
			IFluidHandler fluid = host.level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
			// 300 mB of heavy water, which each fluid block must fully accept for the later sum to
			// match.
			if (fluid != null)
				fluid.fill(new FluidStack(BwcModFluids.HEAVY_WATER.get(), 300), IFluidHandler.FluidAction.EXECUTE);
			// A custom flag in persistent data, used to check that this data also survives the
			// reload.
			host.level.getBlockEntity(pos).getPersistentData().putBoolean("reactor_assembled", true);
		}
		// Everything written in the first loop must come back after this call; the second loop
		// checks it block by block.
		host.level.reloadBlockEntities();
		x = 100;
		for (var field : BwcModBlockEntities.class.getFields()) {
			if (!(field.get(null) instanceof DeferredHolder<?, ?>))
				continue;
			BlockPos pos = new BlockPos(x += 2, 64, 0);
			IItemHandler items = host.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			// Slot 0 must still hold the 5 steel ingots set before the reload.
			assertEquals(5, items.getStackInSlot(0).getCount(), field.getName());
			IEnergyStorage energy = host.level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);
			if (energy != null)
				assertEquals(700, energy.getEnergyStored(), field.getName());
			IFluidHandler fluid = host.level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
			// Summing over all tanks lets a block that split the 300 mB across several tanks still
			// pass.
			if (fluid != null)
				assertEquals(300, IntStream.range(0, fluid.getTanks()).map(tank -> fluid.getFluidInTank(tank).getAmount()).sum(), field.getName());
			assertTrue(host.level.getBlockEntity(pos).getPersistentData().getBoolean("reactor_assembled"));
			// Breaking with drops on spills the inventory, so the ingots become item entities in
			// the level.
			host.level.destroyBlock(pos, true);
		}
		// Counts item entities, not ingots, so one entity carrying a stack of 5 counts once; ingot
		// entities left in the shared level by other tests would also be counted.
		long droppedIngots = host.level.getEntities().stream().filter(e -> e instanceof ItemEntity item && item.getItem().is(BwcModItems.STEEL_INGOT.get())).count();
		assertEquals(22, droppedIngots);
	}

	@Test
	void rawIoniteBlockChargesFromLightningOnlyInThunder() {
		BlockPos pos = new BlockPos(0, 70, 40);
		host.level.setBlock(pos, BwcModBlocks.RAW_IONITE_BLOCK.get().defaultBlockState(), 3);
		host.level.setBlock(pos.above(), Blocks.LIGHTNING_ROD.defaultBlockState(), 3);
		IEnergyStorage energy = host.level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);
		for (int i = 0; i < 20; i++)
			host.tick();
		// With no thunder over the first 20 ticks no charge may appear.
		assertEquals(0, energy.getEnergyStored());
		host.level.getLevelData().setThundering(true);
		for (int i = 0; i < 20; i++)
			host.tick();
		// Thunder is switched off again so the shared level's weather does not carry into other
		// tests.
		host.level.getLevelData().setThundering(false);
		assertEquals(120000, energy.getEnergyStored());
		// Counts every lightning bolt in the shared level, so exactly two strikes must have
		// happened during the thundering ticks.
		assertEquals(2, host.level.getEntities().stream().filter(e -> e instanceof LightningBolt).count());
	}

	@Test
	void aBucketPoursIntoABarrelOnlyWhenItHoldsNoOtherFluidAndHasRoom() {
		ServerPlayer player = host.join("Cooper");
		BlockPos iron = new BlockPos(0, 64, 60);
		host.level.setBlock(iron, BwcModBlocks.IRON_BARREL.get().defaultBlockState(), 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WATER_BUCKET));
		host.useItemOn(player, InteractionHand.MAIN_HAND, iron, Direction.UP);
		// Compares toString forms, so fluid and amount are checked together as one 1000 mB water
		// stack.
		assertEquals(new FluidStack(Fluids.WATER, 1000).toString(), host.level.getCapability(Capabilities.FluidHandler.BLOCK, iron, null).getFluidInTank(0).toString());
		assertTrue(player.getMainHandItem().is(Items.BUCKET));
		// Tops the barrel up to 7500 mB directly through the capability, bypassing the bucket.
		host.level.getCapability(Capabilities.FluidHandler.BLOCK, iron, null).fill(new FluidStack(Fluids.WATER, 6500), IFluidHandler.FluidAction.EXECUTE);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WATER_BUCKET));
		host.useItemOn(player, InteractionHand.MAIN_HAND, iron, Direction.UP);
		// The second bucket is refused: the amount stays 7500 and the bucket stays full, so the
		// barrel must lack room for another 1000 mB at this level.
		assertEquals(7500, host.level.getCapability(Capabilities.FluidHandler.BLOCK, iron, null).getFluidInTank(0).getAmount());
		assertTrue(player.getMainHandItem().is(Items.WATER_BUCKET));

		BlockPos tungsten = new BlockPos(2, 64, 60);
		host.level.setBlock(tungsten, BwcModBlocks.TUNGSTEN_BARREL.get().defaultBlockState(), 3);
		// Plasma is put in first, so water is a different fluid and must be rejected whatever room
		// is left.
		host.level.getCapability(Capabilities.FluidHandler.BLOCK, tungsten, null).fill(new FluidStack(BwcModFluids.PLASMA.get(), 500), IFluidHandler.FluidAction.EXECUTE);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WATER_BUCKET));
		host.useItemOn(player, InteractionHand.MAIN_HAND, tungsten, Direction.UP);
		assertEquals(500, host.level.getCapability(Capabilities.FluidHandler.BLOCK, tungsten, null).getFluidInTank(0).getAmount());
		assertTrue(player.getMainHandItem().is(Items.WATER_BUCKET));
	}

	@Test
	void usingTheAdvancedPowerCellTellsItsEnergy() {
		ServerPlayer player = host.join("Sparky");
		BlockPos pos = new BlockPos(0, 64, 80);
		host.level.setBlock(pos, BwcModBlocks.ADVANCED_POWER_CELL.get().defaultBlockState(), 3);
		host.level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).receiveEnergy(5000, false);
		host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.NORTH);
		// The last chat message must read exactly this two-line text, including the 1000000 FE
		// capacity the cell reports.
		assertEquals("Stored Energy: 5000FE/1000000FE\nCapacity: 1000000FE", player.messages.get(player.messages.size() - 1).getKey().getString());
	}
}
