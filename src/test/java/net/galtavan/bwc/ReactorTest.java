/*
 * Builds the two multiblock reactors in one shared level from text blueprints and checks that
 * using the core only reports assembly when every block is in place. The ionite test pulls single
 * blocks at chosen spots to show each is read; the phase test also ticks the world to show its
 * cycle uses cells, fills plasma and charges the coils only once complete. Each test joins a
 * player and places them near its core before using it.
 */
package net.galtavan.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.GameHost;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModFluids;
import net.galtavan.bwc.init.BwcModItems;

class ReactorTest {
	@TempDir
	static Path gameDir;
	static GameHost host;

	@BeforeAll
	static void boot() {
		host = GameHost.boot(gameDir);
	}

	/**
	 * Each layer: a line of the heights it is laid at (relative to the core), then its rows, north
	 * (-z) first, x growing to the right, centred on the core; '.' is left alone, '@' is the core.
	 */
	static final String IONITE = """
			5 -5
			KKKKKKKKKKK
			K.........K
			K.........K
			K.........K
			K.........K
			K....V....K
			K.........K
			K.........K
			K.........K
			K.........K
			KKKKKKKKKKK
			3 4 -3 -4
			KGGGGPGGGGK
			G.........G
			G.........G
			G.........G
			G.........G
			P.........P
			G.........G
			G.........G
			G.........G
			G.........G
			KGGGGPGGGGK
			2 -2
			KGGGGPGGGGK
			G.........G
			G.........G
			G.........G
			G....S....G
			P...SSS...P
			G....S....G
			G.........G
			G.........G
			G.........G
			KGGGGPGGGGK
			1 -1
			KGGGGPGGGGK
			G.........G
			G.........G
			G....S....G
			G.........G
			P..S...S..P
			G.........G
			G....S....G
			G.........G
			G.........G
			KGGGGPGGGGK
			0
			KGGGGTGGGGK
			G....C....G
			G....C....G
			G...SSS...G
			G..S...S..G
			EWWS.@.SWWF
			G..S...S..G
			G...SSS...G
			G....C....G
			G....C....G
			KGGGGTGGGGK
			""";
	/**
	 * Coils three below the core, a 5 by 5 steel casing slab two below and two above, glass and
	 * pillar rings around the core and one level up and down, end rods above and below it. The
	 * tank layer comes after the casing at height 2, so it overwrites the casing's centre there.
	 */
	static final String PHASE = """
			-3
			I
			-2 2
			KKKKK
			KKKKK
			KKKKK
			KKKKK
			KKKKK
			2
			T
			-1 1
			PGGGP
			G...G
			G.R.G
			G...G
			PGGGP
			0
			PGGGP
			G...G
			G.@.G
			G...G
			PGGGP
			""";

	/**
	 * Lays a blueprint out around the core, later lines overwriting blocks placed earlier at the
	 * same spot.
	 */
	static void build(BlockPos core, String description, Block coreBlock) {
		// '@' maps to whichever core block is passed in; any character not in the map, such as
		// '.', is skipped.
		Map<Character, Block> blocks = Map.ofEntries(Map.entry('K', BwcModBlocks.STEEL_CASING.get()), Map.entry('G', BwcModBlocks.REACTOR_GLASS.get()),
				Map.entry('P', BwcModBlocks.TUNGSTEN_PILLAR.get()), Map.entry('S', BwcModBlocks.QUANTUMCONTAINMENTSHELL.get()), Map.entry('C', BwcModBlocks.HYPER_COOLANT_PIPES.get()),
				Map.entry('W', BwcModBlocks.SILVER_CABLE.get()), Map.entry('V', BwcModBlocks.FAILSAFE_EMERGENCY_VENT.get()), Map.entry('T', BwcModBlocks.WUFFRAM_TANK.get()),
				Map.entry('E', BwcModBlocks.ADVANCED_POWER_CELL.get()), Map.entry('F', BwcModBlocks.ION_FLUX_REGULATOR.get()), Map.entry('R', Blocks.END_ROD),
				Map.entry('I', BwcModBlocks.PLASMA_PHASE_INDUCTION_COILS.get()), Map.entry('@', coreBlock));
		int[] heights = {};
		int row = 0;
		for (String line : description.lines().map(String::strip).toList()) {
			// A line of digits, minus signs and spaces sets the heights for the rows below and
			// restarts the row count, so each blueprint row must contain a letter or a dot to be
			// read as a row.
			if (line.matches("[-\\d ]+")) {
				heights = Arrays.stream(line.split(" ")).mapToInt(Integer::parseInt).toArray();
				row = 0;
				continue;
			}
			// half centres the layer on the core: an 11-wide ionite row gives half 5, so row 0
			// sits at z -5 and row 10 at z 5, while a one-character line sits on the core's own
			// column.
			int half = line.length() / 2, z = row++ - half;
			// Every character is placed once for each listed height, so one row serves both
			// mirrored layers such as 1 and -1.
			for (int i = 0; i < line.length(); i++)
				for (int y : heights)
					if (blocks.containsKey(line.charAt(i)))
						host.level.setBlock(core.offset(i - half, y, z), blocks.get(line.charAt(i)).defaultBlockState(), 3);
		}
	}

	/**
	 * Right-clicks the core's top face and returns the boolean stored under the given key in its
	 * persistent data, false if the key was never set.
	 */
	static boolean use(ServerPlayer player, BlockPos core, String key) {
		host.useItemOn(player, InteractionHand.MAIN_HAND, core, Direction.UP);
		return host.level.getBlockEntity(core).getPersistentData().getBoolean(key);
	}

	@Test
	void theIoniteReactorIsAssembledOnlyWhenItsStructureIsComplete() {
		// At y 100, clear of the other tests' blocks.
		BlockPos core = new BlockPos(0, 100, 0);
		build(core, IONITE, BwcModBlocks.IONITE_REACTOR_CORE.get());
		ServerPlayer player = host.join("Ion");
		player.setPos(3, 100, 3);
		// Removes one block at a time: a bottom corner casing, a side pillar, an edge pillar and a
		// top corner casing. Each removal must stop assembly, and the same state is then put back.
		for (BlockPos unread : List.of(core.offset(-5, -4, -5), core.offset(5, -1, 0), core.offset(0, 2, 5), core.offset(5, 4, 5))) {
			BlockState built = host.level.getBlockState(unread);
			host.level.removeBlock(unread, false);
			assertFalse(use(player, core, "reactor_assembled"), unread.toString());
			host.level.setBlock(unread, built, 3);
		}
		// With every block restored the check must now pass.
		assertTrue(use(player, core, "reactor_assembled"));
		assertEquals("Reactor Operational", player.messages.get(player.messages.size() - 1).getKey().getString());
		// The containment shell block two above the core, in the middle of its layer; losing it
		// after assembly must flip the flag back to false.
		host.level.removeBlock(core.offset(0, 2, 0), false);
		assertFalse(use(player, core, "reactor_assembled"));
		assertEquals("Reactor not complete proceding into idle mode.. Stage 1", player.messages.get(player.messages.size() - 1).getKey().getString());
	}

	@Test
	void thePhaseReactorRunsItsCycleOnlyWhenComplete() {
		BlockPos core = new BlockPos(100, 100, 0);
		build(core, PHASE, BwcModBlocks.PHASE_REACTOR_CORE.get());
		ServerPlayer player = host.join("Phase");
		player.setPos(101, 100, 1);
		// Coils sit three below the core and the tank two above, as in the blueprint.
		BlockPos coils = core.offset(0, -3, 0), tank = core.offset(0, 2, 0);
		// Slot 0 gets 4 deuterium cells and slot 1 gets 4 molten cores before the run.
		IItemHandler cells = host.level.getCapability(Capabilities.ItemHandler.BLOCK, coils, null);
		((IItemHandlerModifiable) cells).setStackInSlot(0, new ItemStack(BwcModItems.DEUTERIUM_CELL.get(), 4));
		((IItemHandlerModifiable) cells).setStackInSlot(1, new ItemStack(BwcModItems.MOLTEN_CORE.get(), 4));
		// A glass block in the lower ring, at the corner row's second column.
		host.level.removeBlock(core.offset(-1, -1, -2), false);
		assertFalse(use(player, core, "ReactorOperational"));
		// 40 ticks while incomplete must leave the tank empty, the cells untouched and the coils
		// uncharged.
		for (int i = 0; i < 40; i++)
			host.tick();
		assertTrue(host.level.getCapability(Capabilities.FluidHandler.BLOCK, tank, null).getFluidInTank(0).isEmpty());
		assertEquals(4, cells.getStackInSlot(0).getCount());
		assertEquals(0, host.level.getCapability(Capabilities.EnergyStorage.BLOCK, coils, null).getEnergyStored());
		// Putting the same glass back completes the structure.
		host.level.setBlock(core.offset(-1, -1, -2), BwcModBlocks.REACTOR_GLASS.get().defaultBlockState(), 3);
		assertTrue(use(player, core, "ReactorOperational"));
		assertEquals("Reactor Finished", player.messages.get(player.messages.size() - 1).getKey().getString());
		// After 20 ticks one cycle has run: 1000 mB of plasma in the tank, one deuterium cell and
		// one molten core used, one empty cell in slot 2, and 25000000 FE in the coils.
		for (int i = 0; i < 20; i++)
			host.tick();
		assertEquals(new FluidStack(BwcModFluids.PLASMA.get(), 1000).toString(), host.level.getCapability(Capabilities.FluidHandler.BLOCK, tank, null).getFluidInTank(0).toString());
		assertTrue(cells.getStackInSlot(0).is(BwcModItems.DEUTERIUM_CELL.get()) && cells.getStackInSlot(0).getCount() == 3);
		assertTrue(cells.getStackInSlot(1).is(BwcModItems.MOLTEN_CORE.get()) && cells.getStackInSlot(1).getCount() == 3);
		assertTrue(cells.getStackInSlot(2).is(BwcModItems.EMPTY_CELL.get()) && cells.getStackInSlot(2).getCount() == 1);
		assertEquals(25000000, host.level.getCapability(Capabilities.EnergyStorage.BLOCK, coils, null).getEnergyStored());
	}
}
