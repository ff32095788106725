/*
 * Declares one creative-mode tab for the "bwc" namespace and adds one mod item to the vanilla
 * Ingredients tab. The tab is registered lazily through a DeferredRegister, so its title, icon and
 * contents are only built after the registry has been attached to the mod event bus and the
 * referenced blocks and items exist. The displayItems lambda fills the tab with a fixed sequence
 * of mod items and block items, and that sequence is the on-screen order. The static event handler
 * runs separately, once per tab being built, and only acts on the vanilla Ingredients tab.
 */
package net.galtavan.bwc.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The MOD bus is required because BuildCreativeModeTabContentsEvent is posted there; without this
 * annotation the static handler below would never be registered or called.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BwcModTabs {
	/**
	 * Holds the tab entry under the "bwc" namespace; nothing in it becomes a real registry object
	 * until this register is given to the mod event bus, so the holder below cannot be resolved
	 * before that.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bwc");
	/**
	 * The id "ionite_powered" combines with the namespace into the tab's registry name. The title
	 * comes from a translation key, so an absent lang entry shows the raw key. The icon supplier
	 * defers reading IONITE_BLOCK until the icon is drawn, which avoids touching block holders
	 * during class loading. withSearchBar gives this tab its own search field.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> IONITE_POWERED = REGISTRY.register("ionite_powered",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.bwc.ionite_powered")).icon(() -> new ItemStack(BwcModBlocks.IONITE_BLOCK.get())).displayItems((parameters, tabData) -> {
				// Each accept call appends one stack, so the tab lists entries in exactly this
				// top-to-bottom order; inserting a line moves every later entry one slot along.
				// The game's tab builder rejects the same stack added twice to one tab, so each
				// item must appear only once in this lambda.
				tabData.accept(BwcModItems.COPPER_ALLOY.get());
				tabData.accept(BwcModItems.SILVER_INGOT.get());
				tabData.accept(BwcModItems.SILICON_STEEL_INGOT.get());
				tabData.accept(BwcModItems.STEEL_INGOT.get());
				tabData.accept(BwcModItems.TUNGSTEN_INGOT.get());
				tabData.accept(BwcModItems.TITANIUM_INGOT.get());
				tabData.accept(BwcModItems.WUFFRAM_INGOT.get());
				tabData.accept(BwcModItems.REFINED_COPPER_ALLOY.get());
				tabData.accept(BwcModItems.REFINED_IONITE.get());
				tabData.accept(BwcModItems.IONITE.get());
				tabData.accept(BwcModItems.RAW_IONITE.get());
				// Blocks are not items themselves: asItem looks up the item registered for the
				// block, so any block listed here needs a matching block item or the entry will
				// not show a usable stack.
				tabData.accept(BwcModBlocks.IONITE_CRYSTAL_CLUSTER.get().asItem());
				tabData.accept(BwcModItems.RAW_STEEL.get());
				tabData.accept(BwcModItems.RAW_ILMENITE.get());
				tabData.accept(BwcModItems.RAW_WOLFRAMIT.get());
				tabData.accept(BwcModItems.WUFFRAM_SHARD.get());
				// Ore blocks, then raw and refined storage blocks, sit together so the tab reads
				// from raw materials toward processed ones.
				tabData.accept(BwcModBlocks.IONITE_ORE.get().asItem());
				tabData.accept(BwcModBlocks.DEEPSLATE_IONITE_ORE.get().asItem());
				tabData.accept(BwcModBlocks.BLACKSTONE_IONITE_ORE.get().asItem());
				tabData.accept(BwcModBlocks.WOLFRAMITE_ORE.get().asItem());
				tabData.accept(BwcModBlocks.DEEPSLATE_WOLFRAMITE_ORE.get().asItem());
				tabData.accept(BwcModBlocks.DEEPSLATEILMENITEORE.get().asItem());
				tabData.accept(BwcModBlocks.RAW_STEEL_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.RAWWOLFRAMITE_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.RAWILMENITEBLOCK.get().asItem());
				tabData.accept(BwcModBlocks.RAW_WUFFRAM_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.WUFFRAM_DEBRIS.get().asItem());
				tabData.accept(BwcModBlocks.RAW_IONITE_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.COPPER_ALLOY_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.SILICON_STEEL_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.STEEL_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.TUNGSTEN_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.TITANIUM_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.WUFFRAM_BLOCK.get().asItem());
				tabData.accept(BwcModBlocks.IONITE_BLOCK.get().asItem());
				// Casing, pillar and brick variants follow the storage blocks and are mixed freely
				// with plain items, because block items and items share the one ordered list.
				tabData.accept(BwcModBlocks.STEEL_CASING.get().asItem());
				tabData.accept(BwcModBlocks.TUNGSTEN_CASING.get().asItem());
				tabData.accept(BwcModBlocks.TUNGSTEN_PILLAR.get().asItem());
				tabData.accept(BwcModBlocks.WUFFRAM_CASING.get().asItem());
				tabData.accept(BwcModBlocks.STEEL_BRICKS.get().asItem());
				tabData.accept(BwcModBlocks.STEEL_BRICK_STAIRS.get().asItem());
				tabData.accept(BwcModBlocks.STEEL_BRICK_SLAB.get().asItem());
				tabData.accept(BwcModBlocks.STEEL_BRICK_WALL.get().asItem());
				// Rods, nuggets, plates and dusts follow in per-shape runs, each ordered by
				// material; keeping the same material order in each run keeps the columns lined up
				// for readers.
				tabData.accept(BwcModItems.IONITE_ROD.get());
				tabData.accept(BwcModItems.STEEL_ROD.get());
				tabData.accept(BwcModItems.COPPER_ALLOY_ROD.get());
				tabData.accept(BwcModItems.SILVER_ROD.get());
				tabData.accept(BwcModItems.TUNGSTEN_ROD.get());
				tabData.accept(BwcModItems.TITANIUM_ROD.get());
				tabData.accept(BwcModItems.WUFFRAM_ROD.get());
				// COPPER_NUGGETS also goes into the vanilla Ingredients tab through the handler
				// below; that is allowed because the duplicate rule applies only within one tab.
				tabData.accept(BwcModItems.COPPER_NUGGETS.get());
				tabData.accept(BwcModItems.COPPER_ALLOY_NUGGIES.get());
				tabData.accept(BwcModItems.SILVER_NUGGET.get());
				tabData.accept(BwcModItems.STEEL_NUGGETS.get());
				tabData.accept(BwcModItems.SILICON_STEEL_NUGGETS.get());
				tabData.accept(BwcModItems.TUNGSTEN_NUGGETS.get());
				tabData.accept(BwcModItems.TITANIUM_NUGGETS.get());
				tabData.accept(BwcModItems.WUFFRAM_NUGGETS.get());
				tabData.accept(BwcModItems.COPPER_PLATE.get());
				tabData.accept(BwcModItems.COPPER_ALLOY_PLATE.get());
				tabData.accept(BwcModItems.SILVER_PLATE.get());
				tabData.accept(BwcModItems.STEEL_PLATE.get());
				tabData.accept(BwcModItems.SILICON_PLATE.get());
				tabData.accept(BwcModItems.TUNGSTEN_PLATE.get());
				tabData.accept(BwcModItems.TITANIUM_PLATE.get());
				tabData.accept(BwcModItems.WUFFRAM_PLATE.get());
				tabData.accept(BwcModItems.STEEL_DUST.get());
				tabData.accept(BwcModItems.SILVER_DUST.get());
				tabData.accept(BwcModItems.TUNGSTEN_DUST.get());
				tabData.accept(BwcModItems.TITANIUM_DUST.get());
				tabData.accept(BwcModItems.WUFFRAM_DUST.get());
				// Filled buckets and cells come before the crafting components; they are ordinary
				// items here, whatever fluid they carry.
				tabData.accept(BwcModItems.HEAVY_WATER_BUCKET.get());
				tabData.accept(BwcModItems.LIQUID_NITROGEN_BUCKET.get());
				tabData.accept(BwcModItems.PLASMA_BUCKET.get());
				tabData.accept(BwcModItems.EMPTY_CELL.get());
				tabData.accept(BwcModItems.DEUTERIUM_CELL.get());
				tabData.accept(BwcModItems.COOLANT_CELL.get());
				tabData.accept(BwcModItems.MOLTEN_CORE.get());
				tabData.accept(BwcModItems.PORT.get());
				tabData.accept(BwcModItems.IRON_CPU.get());
				tabData.accept(BwcModItems.BRASS_CPU.get());
				tabData.accept(BwcModItems.GOLD_CPU.get());
				tabData.accept(BwcModItems.DIAMOND_CPU.get());
				tabData.accept(BwcModItems.WUFFRAM_CPU.get());
				tabData.accept(BwcModItems.COPPER_WIRE.get());
				tabData.accept(BwcModItems.FAN_BLADE.get());
				tabData.accept(BwcModItems.COMPRESSOR.get());
				tabData.accept(BwcModItems.THYRISTORS.get());
				tabData.accept(BwcModItems.TRANSFORMER.get());
				tabData.accept(BwcModItems.RECTIFIERS.get());
				// Tools are grouped per material (sword, pickaxe, axe, shovel, hoe) with that
				// material's smithing template and armour set straight after, so a new tier should
				// follow the same pattern to stay grouped.
				tabData.accept(BwcModItems.COPPER_ALLOY_WAR_HAMMER.get());
				tabData.accept(BwcModItems.STEEL_WAR_HAMMER.get());
				tabData.accept(BwcModItems.TUNGSTEN_WAR_HAMMER.get());
				tabData.accept(BwcModItems.STEEL_SWORD.get());
				tabData.accept(BwcModItems.STEEL_PICKAXE.get());
				tabData.accept(BwcModItems.STEEL_AXE.get());
				tabData.accept(BwcModItems.STEEL_SHOVEL.get());
				tabData.accept(BwcModItems.STEEL_HOE.get());
				tabData.accept(BwcModItems.TUNGSTEN_SWORD.get());
				tabData.accept(BwcModItems.TUNGSTEN_PICKAXE.get());
				tabData.accept(BwcModItems.TUNGSTEN_AXE.get());
				tabData.accept(BwcModItems.TUNGSTEN_SHOVEL.get());
				tabData.accept(BwcModItems.TUNGSTEN_HOE.get());
				tabData.accept(BwcModItems.TUNGSTEN_UPGRADE_SMITHING_TEMPLATE.get());
				tabData.accept(BwcModItems.TUNGSTEN_ARMOR_HELMET.get());
				tabData.accept(BwcModItems.TUNGSTEN_ARMOR_CHESTPLATE.get());
				tabData.accept(BwcModItems.TUNGSTEN_ARMOR_LEGGINGS.get());
				tabData.accept(BwcModItems.TUNGSTEN_ARMOR_BOOTS.get());
				tabData.accept(BwcModItems.WUFFRAM_SWORD.get());
				tabData.accept(BwcModItems.WUFFRAM_PICKAXE.get());
				tabData.accept(BwcModItems.WUFFRAMAXE.get());
				tabData.accept(BwcModItems.WUFFRAM_SHOVEL.get());
				tabData.accept(BwcModItems.WUFFRAM_HOE.get());
				tabData.accept(BwcModItems.WUFFRAM_UPGRADE_SMITHING_TEMPLATE.get());
				tabData.accept(BwcModItems.WUFFRAM_HELMET.get());
				tabData.accept(BwcModItems.WUFFRAM_CHESTPLATE.get());
				tabData.accept(BwcModItems.WUFFRAM_LEGGINGS.get());
				tabData.accept(BwcModItems.WUFFRAM_BOOTS.get());
				// Machine and reactor structure blocks are listed as block items; as with every
				// other block line, the block is read through get() only when the tab is built,
				// not when this class loads.
				tabData.accept(BwcModBlocks.PHASE_REACTOR_CORE.get().asItem());
				tabData.accept(BwcModBlocks.IONITE_REACTOR_CORE.get().asItem());
				tabData.accept(BwcModBlocks.REACTOR_GLASS.get().asItem());
				tabData.accept(BwcModBlocks.WUFFRAM_TANK.get().asItem());
				tabData.accept(BwcModBlocks.WUFFRAMLITHIUMBATTERY.get().asItem());
				tabData.accept(BwcModBlocks.ADVANCED_POWER_CELL.get().asItem());
				tabData.accept(BwcModBlocks.HYPER_COOLANT_PIPES.get().asItem());
				tabData.accept(BwcModBlocks.QUANTUMCONTAINMENTSHELL.get().asItem());
				tabData.accept(BwcModBlocks.FAILSAFE_EMERGENCY_VENT.get().asItem());
				tabData.accept(BwcModBlocks.SILVER_CABLE.get().asItem());
				tabData.accept(BwcModBlocks.PHASEMACHININGCORE.get().asItem());
				// Coins run from copper up to netherite, with emerald after netherite, and are
				// followed by the trading blocks and the card item.
				tabData.accept(BwcModItems.COPPER_COIN.get());
				tabData.accept(BwcModItems.SILVER_COIN.get());
				tabData.accept(BwcModItems.GOLD_COIN.get());
				tabData.accept(BwcModItems.DIAMOND_COIN.get());
				tabData.accept(BwcModItems.NETHERITE_COIN.get());
				tabData.accept(BwcModItems.EMERALD_COIN.get());
				tabData.accept(BwcModBlocks.VITRINE.get().asItem());
				tabData.accept(BwcModBlocks.CASH_REGISTER.get().asItem());
				tabData.accept(BwcModBlocks.ATM.get().asItem());
				tabData.accept(BwcModItems.BANK_CARD.get());
				// The crate variants are distinct blocks, each with its own block item, so each
				// gets its own line.
				tabData.accept(BwcModBlocks.CRATE_ORE.get().asItem());
				tabData.accept(BwcModBlocks.CRATE_GEAR.get().asItem());
				tabData.accept(BwcModBlocks.CRATE_ARMOR.get().asItem());
				tabData.accept(BwcModBlocks.CRATE_WEAPON.get().asItem());
				tabData.accept(BwcModBlocks.CRATE_TREASURE.get().asItem());
				tabData.accept(BwcModBlocks.CRATE_BLACKSMITH.get().asItem());
				tabData.accept(BwcModBlocks.CRATE_FRUIT.get().asItem());
				tabData.accept(BwcModBlocks.CRATE_VEGETABLE.get().asItem());
				tabData.accept(BwcModBlocks.CRATE_DISC.get().asItem());
				tabData.accept(BwcModItems.JEWELED_RING_DIA.get());
				tabData.accept(BwcModItems.JEWELED_RING_EM.get());
				tabData.accept(BwcModItems.JEWELED_RING_LAP.get());
				tabData.accept(BwcModItems.GOLDEN_NECKLACE.get());
				tabData.accept(BwcModItems.SILVER_NECKLACE.get());
				tabData.accept(BwcModItems.SILVER_RING.get());
				tabData.accept(BwcModItems.GOLD_RING.get());
				// Music discs are plain items here; their sound content plays no part in tab
				// building.
				tabData.accept(BwcModItems.MUSIC_DISC_VIBE.get());
				tabData.accept(BwcModItems.MUSIC_DISC_TAVERN.get());
				tabData.accept(BwcModItems.MUSIC_DISC_COBBLESTONE.get());
				tabData.accept(BwcModItems.MUSIC_DISC_VILLAGE.get());
				// The remaining entries mix blocks and items freely (tree parts, dye, machines,
				// crystals, boards); the list order alone decides where they appear, not their
				// type.
				tabData.accept(BwcModBlocks.NEGATIVE_MATTER.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_SAPLING.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_LEAVES.get().asItem());
				tabData.accept(BwcModBlocks.TINCTORIA.get().asItem());
				tabData.accept(BwcModItems.TINCTORIA_DYE.get());
				tabData.accept(BwcModBlocks.NANO_INJECTOR.get().asItem());
				tabData.accept(BwcModBlocks.ENRICHMENTCYCLER.get().asItem());
				tabData.accept(BwcModBlocks.COMPUTING.get().asItem());
				tabData.accept(BwcModBlocks.BROKEN_STL_DRIVE.get().asItem());
				tabData.accept(BwcModItems.WHITE_PHASECRYSTAL.get());
				tabData.accept(BwcModItems.BLACK_PHASECRYSTAL.get());
				tabData.accept(BwcModItems.GREEN_PHASECRYSTAL.get());
				tabData.accept(BwcModItems.RED_PHASECRYSTAL.get());
				tabData.accept(BwcModBlocks.PLASMA_PHASE_INDUCTION_COILS.get().asItem());
				tabData.accept(BwcModBlocks.IRON_BARREL.get().asItem());
				tabData.accept(BwcModBlocks.TUNGSTEN_BARREL.get().asItem());
				tabData.accept(BwcModBlocks.CONVERTER_CASING.get().asItem());
				tabData.accept(BwcModBlocks.ION_FLUX_REGULATOR.get().asItem());
				tabData.accept(BwcModBlocks.STABILIZIER_ARRAY.get().asItem());
				tabData.accept(BwcModBlocks.RED_CONVERTER_CASING.get().asItem());
				tabData.accept(BwcModItems.IRON_SILICON_BOARD.get());
				tabData.accept(BwcModItems.BRASS_SILICON_BOARD.get());
				tabData.accept(BwcModItems.GOLD_SILICON_BOARD.get());
				tabData.accept(BwcModItems.DIAMOND_SILICON_BOARD.get());
				tabData.accept(BwcModItems.WUFFRAM_SILICON_BOARD.get());
				tabData.accept(BwcModItems.MICRO_COMPUTER.get());
				tabData.accept(BwcModItems.SERVO_MOTOR.get());
				// The wood set is listed log, wood, stripped forms, planks, then shaped and
				// functional blocks, in the order vanilla uses for its own wood families.
				tabData.accept(BwcModBlocks.EBONY_LOG.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_WOOD.get().asItem());
				tabData.accept(BwcModBlocks.STRIPPED_EBONY_LOG.get().asItem());
				tabData.accept(BwcModBlocks.STRIPPED_EBONY_WOOD.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_PLANKS.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_STAIRS.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_SLAB.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_FENCE.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_FENCE_GATE.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_TRAPDOOR.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_DOOR.get().asItem());
				tabData.accept(BwcModBlocks.EBONY_PRESSURE_PLATE.get().asItem());
				// The last accept is the final slot in the tab; anything added after it goes at
				// the end of the tab.
				tabData.accept(BwcModBlocks.EBONY_BUTTON.get().asItem());
			}).withSearchBar().build());

	/**
	 * Fires once for every creative tab being filled, vanilla and modded alike, including this
	 * mod's own tab, so the handler must filter by tab key before adding anything.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKey instances are interned by the game, so identity comparison with == reliably
		// matches the Ingredients key; every other tab falls through untouched.
		if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			// Adds the nugget at the end of the Ingredients tab's current contents, since accept
			// appends without choosing a position; it is added once per build of that tab, which
			// keeps it from appearing twice there.
			tabData.accept(BwcModItems.COPPER_NUGGETS.get());
		}
	}
}
