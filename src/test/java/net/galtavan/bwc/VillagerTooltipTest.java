/*
 * Boots the mod once into a temporary game directory through GameHost and joins one player, then
 * checks what that player meets: the trades the mod adds, which workstation gives which job,
 * tooltip lines with Shift or Ctrl held, and the client's model and fluid render layers. All tests
 * share the host and its key state.
 */
package net.galtavan.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.common.collect.ImmutableSet;

import host.GameHost;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.galtavan.bwc.client.model.Modelion_core;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModItems;
import net.galtavan.bwc.init.BwcModVillagerProfessions;

class VillagerTooltipTest {
	@TempDir
	static Path gameDir;
	static GameHost host;

	@BeforeAll
	static void boot() {
		host = GameHost.boot(gameDir);
		host.join("Trader");
	}

	private static String stack(ItemStack stack) {
		return stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
	}

	private static List<String> offers(List<MerchantOffer> offers) {
		// Only the first cost and the result are shown, so a second cost never affects the
		// comparisons.
		return offers.stream().map(offer -> stack(offer.getCostA()) + " -> " + stack(offer.getResult())).toList();
	}

	@Test
	void villagersAndTheWanderingTraderOfferTheModsTrades() {
		VillagerProfession jeweler = BwcModVillagerProfessions.JEWELER.get();
		VillagerProfession shopkeeper = BwcModVillagerProfessions.SHOPKEEPER.get();
		assertEquals(List.of("1 silver_ring -> 2 emerald_coin", "1 gold_ring -> 3 emerald_coin"), offers(host.trades(jeweler, 1)));
		// contains rather than equals, so other level 5 shopkeeper offers and their order do not
		// matter.
		assertTrue(offers(host.trades(shopkeeper, 5)).contains("32 emerald_coin -> 1 crate_treasure"));
		// A profession made here and never registered gets no mod listings, and trades() pre-fills
		// empty lists for levels 1 to 5, so each level yields an empty list rather than null.
		VillagerProfession farmer = new VillagerProfession("farmer", poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), null);
		for (int level = 1; level <= 5; level++)
			assertEquals(List.of(), host.trades(farmer, level));
		assertEquals(List.of("5 emerald -> 1 ebony_sapling", "3 emerald -> 8 ebony_log", "12 emerald_coin -> 1 tinctoria"), offers(host.wandererTrades()));
		// a jobless villager takes the job of the workstation it finds
		BlockPos pos = new BlockPos(40, 64, 40);
		// professionAt finds the POI type matching the block state, then the first registered
		// profession accepting it; stone matches none, so the last check gets null.
		host.level.setBlock(pos, BwcModBlocks.VITRINE.get().defaultBlockState(), 3);
		assertEquals(jeweler, host.professionAt(pos));
		host.level.setBlock(pos, BwcModBlocks.CASH_REGISTER.get().defaultBlockState(), 3);
		assertEquals(shopkeeper, host.professionAt(pos));
		host.level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		assertNull(host.professionAt(pos));
	}

	@Test
	void tooltipsShowKeyHintsDetailsAndElements() {
		ItemStack injector = new ItemStack(BwcModBlocks.NANO_INJECTOR.get());
		// Key state lives in static Screen fields, so the finally releases both keys even when an
		// assertion fails.
		try {
			// getString keeps the section-sign formatting codes in the text, so they are part of
			// each expected line.
			assertEquals(List.of("Nano Injector", "Hold \u00A79[Shift]\u00A7r for details", "Hold \u00A7b[Ctrl]\u00A7r for Info"), host.tooltip(injector));
			host.holdKeys(true, false);
			assertEquals(List.of("Nano Injector", "\u00A79Recipe type:\u00A7r nano_injecting", "\u00A7aEnergy capacity:\u00A7r 12.0 kFE", "\u00A7bInventory:\u00A7r yes"), host.tooltip(injector));
			host.holdKeys(false, true);
			assertEquals(List.of("Nano Injector", "reassembles elements at an atomic level"), host.tooltip(injector));
		} finally {
			host.holdKeys(false, false);
		}
		assertEquals(List.of("Silver Ingot", "Ag - Silver"), host.tooltip(new ItemStack(BwcModItems.SILVER_INGOT.get())));
		// an ingot too, but steel is no element
		assertEquals(List.of("Steel Ingot"), host.tooltip(new ItemStack(BwcModItems.STEEL_INGOT.get())));
	}

	@Test
	void clientSetupRegistersTheModelLayerAndFluidRenderLayers() {
		assertEquals("bwc:modelion_core#main", Modelion_core.LAYER_LOCATION.toString());
		assertTrue(host.layerDefinitions.get(Modelion_core.LAYER_LOCATION).mesh().getRoot().children.containsKey("core"));
		// Compares the whole FLUID_LAYERS map, so any fluid beyond these eight with a render
		// layer, the mod's or not, fails the test.
		Map<String, String> layers = ItemBlockRenderTypes.FLUID_LAYERS.entrySet().stream().collect(Collectors.toMap(e -> BuiltInRegistries.FLUID.getKey(e.getKey()).toString(), e -> e.getValue().name()));
		assertEquals(Map.of("bwc:raw_ionite_fe", "translucent", "bwc:flowing_raw_ionite_fe", "translucent", "bwc:liquid_nitrogen", "translucent", "bwc:flowing_liquid_nitrogen", "translucent", "bwc:plasma", "translucent", "bwc:flowing_plasma",
				"translucent", "bwc:heavy_water", "translucent", "bwc:flowing_heavy_water", "translucent"), layers);
	}
}
