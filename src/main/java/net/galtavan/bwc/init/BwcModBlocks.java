/*
 * Declares the mod's block register under the "bwc" namespace and one static handle per block,
 * each made by pairing a lowercase id with a constructor reference to that block's class. No block
 * is built while this class initializes. The register only stores each factory, and the blocks are
 * created once the register is attached to a mod event bus and the block registry event fires.
 * Until then each handle is only a named reference, so other code should reach blocks through
 * these handles after registration rather than constructing the classes itself.
 */
package net.galtavan.bwc.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.galtavan.bwc.block.AdvancedPowerCellBlock;
import net.galtavan.bwc.block.AirLiquifierBlock;
import net.galtavan.bwc.block.AtmBlock;
import net.galtavan.bwc.block.BlackstoneIoniteOreBlock;
import net.galtavan.bwc.block.BrokenSTLDriveBlock;
import net.galtavan.bwc.block.CashRegisterBlock;
import net.galtavan.bwc.block.ComputingBlock;
import net.galtavan.bwc.block.ConverterCasingBlock;
import net.galtavan.bwc.block.CopperAlloyBlockBlock;
import net.galtavan.bwc.block.CrateArmorBlock;
import net.galtavan.bwc.block.CrateBlacksmithBlock;
import net.galtavan.bwc.block.CrateDiscBlock;
import net.galtavan.bwc.block.CrateFruitBlock;
import net.galtavan.bwc.block.CrateGearBlock;
import net.galtavan.bwc.block.CrateOreBlock;
import net.galtavan.bwc.block.CrateTreasureBlock;
import net.galtavan.bwc.block.CrateVegetableBlock;
import net.galtavan.bwc.block.CrateWeaponBlock;
import net.galtavan.bwc.block.DebugBlockBlock;
import net.galtavan.bwc.block.DeepslateIoniteOreBlock;
import net.galtavan.bwc.block.DeepslateilmeniteoreBlock;
import net.galtavan.bwc.block.DeepslatewolframiteoreBlock;
import net.galtavan.bwc.block.EbonyButtonBlock;
import net.galtavan.bwc.block.EbonyDoorBlock;
import net.galtavan.bwc.block.EbonyFenceBlock;
import net.galtavan.bwc.block.EbonyFenceGateBlock;
import net.galtavan.bwc.block.EbonyLeavesBlock;
import net.galtavan.bwc.block.EbonyLogBlock;
import net.galtavan.bwc.block.EbonyPlanksBlock;
import net.galtavan.bwc.block.EbonyPressurePlateBlock;
import net.galtavan.bwc.block.EbonySaplingBlock;
import net.galtavan.bwc.block.EbonySlabBlock;
import net.galtavan.bwc.block.EbonyStairsBlock;
import net.galtavan.bwc.block.EbonyTrapdoorBlock;
import net.galtavan.bwc.block.EbonyWoodBlock;
import net.galtavan.bwc.block.EnrichmentcyclerBlock;
import net.galtavan.bwc.block.FailsafeemergencyventBlock;
import net.galtavan.bwc.block.HeavyWaterBlock;
import net.galtavan.bwc.block.HyperCoolantPipesBlock;
import net.galtavan.bwc.block.IonFluxRegulatorBlock;
import net.galtavan.bwc.block.IoniteBlockBlock;
import net.galtavan.bwc.block.IoniteCrystalClusterBlock;
import net.galtavan.bwc.block.IoniteOreBlock;
import net.galtavan.bwc.block.IoniteReactorCoreBlock;
import net.galtavan.bwc.block.IronBarrelBlock;
import net.galtavan.bwc.block.KeypadBlock;
import net.galtavan.bwc.block.LiquidNitrogenBlock;
import net.galtavan.bwc.block.NanoInjectorBlock;
import net.galtavan.bwc.block.NegativeMatterBlock;
import net.galtavan.bwc.block.PhaseReactorCoreBlock;
import net.galtavan.bwc.block.PhasemachiningcoreBlock;
import net.galtavan.bwc.block.PlasmaBlock;
import net.galtavan.bwc.block.PlasmaPhaseInductionCoilsBlock;
import net.galtavan.bwc.block.QuantumcontainmentshellBlock;
import net.galtavan.bwc.block.QuantumcontainmentshellcenterBlock;
import net.galtavan.bwc.block.QuantumcontainmentshellcornerBlock;
import net.galtavan.bwc.block.RawIoniteBlockBlock;
import net.galtavan.bwc.block.RawIoniteFEBlock;
import net.galtavan.bwc.block.RawSteelBlockBlock;
import net.galtavan.bwc.block.RawWufframBlockBlock;
import net.galtavan.bwc.block.RawilmeniteblockBlock;
import net.galtavan.bwc.block.RawwolframiteBlockBlock;
import net.galtavan.bwc.block.ReactorGlassBlock;
import net.galtavan.bwc.block.RedConverterCasingBlock;
import net.galtavan.bwc.block.SiliconSteelBlockBlock;
import net.galtavan.bwc.block.SilverCableBlock;
import net.galtavan.bwc.block.StabilizierArrayBlock;
import net.galtavan.bwc.block.SteelBlockBlock;
import net.galtavan.bwc.block.SteelBrickSlabBlock;
import net.galtavan.bwc.block.SteelBrickWallBlock;
import net.galtavan.bwc.block.SteelBricksBlock;
import net.galtavan.bwc.block.SteelBricksStairsBlock;
import net.galtavan.bwc.block.SteelCasingBlock;
import net.galtavan.bwc.block.StrippedEbonyLogBlock;
import net.galtavan.bwc.block.StrippedEbonyWoodBlock;
import net.galtavan.bwc.block.TinctoriaBlock;
import net.galtavan.bwc.block.TinctoriaCropBlock;
import net.galtavan.bwc.block.TitaniumBlockBlock;
import net.galtavan.bwc.block.TungstenBarrelBlock;
import net.galtavan.bwc.block.TungstenBlockBlock;
import net.galtavan.bwc.block.TungstenCasingBlock;
import net.galtavan.bwc.block.TungstenPillarBlock;
import net.galtavan.bwc.block.VitrineBlock;
import net.galtavan.bwc.block.WolframiteOreBlock;
import net.galtavan.bwc.block.WufframBlockBlock;
import net.galtavan.bwc.block.WufframCasingBlock;
import net.galtavan.bwc.block.WufframDebrisBlock;
import net.galtavan.bwc.block.WufframTankBlock;
import net.galtavan.bwc.block.WufframlithiumbatteryBlock;

/**
 * Holds only static fields and has no methods. Its job is to be the single place other code reads
 * block handles from.
 */
public class BwcModBlocks {
	/**
	 * This must stay the first field. Static initializers run top to bottom, so a handle declared
	 * above it would read null here and fail class initialization with a NullPointerException. The
	 * "bwc" argument is the namespace, so "wuffram_block" below becomes the id bwc:wuffram_block.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("bwc");
	/**
	 * The id string, not the Java field name, is the persistent key. It names the block in saved
	 * worlds and is what blockstate, model, loot and tag files must match, so renaming an id
	 * orphans placed blocks while the field can be renamed freely. Ids may use only the lowercase
	 * letters, digits and the characters _ - . / that resource locations accept. Each must also be
	 * unique within this register, which rejects a second registration under the same name.
	 */
	public static final DeferredBlock<Block> WUFFRAM_BLOCK = REGISTRY.register("wuffram_block", WufframBlockBlock::new);
	public static final DeferredBlock<Block> TUNGSTEN_BLOCK = REGISTRY.register("tungsten_block", TungstenBlockBlock::new);
	public static final DeferredBlock<Block> SILICON_STEEL_BLOCK = REGISTRY.register("silicon_steel_block", SiliconSteelBlockBlock::new);
	public static final DeferredBlock<Block> STEEL_BLOCK = REGISTRY.register("steel_block", SteelBlockBlock::new);
	public static final DeferredBlock<Block> WUFFRAM_CASING = REGISTRY.register("wuffram_casing", WufframCasingBlock::new);
	public static final DeferredBlock<Block> TUNGSTEN_CASING = REGISTRY.register("tungsten_casing", TungstenCasingBlock::new);
	public static final DeferredBlock<Block> STEEL_CASING = REGISTRY.register("steel_casing", SteelCasingBlock::new);
	/**
	 * Ionite has three separately registered ore ids: this one, deepslate_ionite_ore and
	 * blackstone_ionite_ore. Each has its own class, so anything meant to cover every ionite ore
	 * has to list each id.
	 */
	public static final DeferredBlock<Block> IONITE_ORE = REGISTRY.register("ionite_ore", IoniteOreBlock::new);
	public static final DeferredBlock<Block> RAW_IONITE_BLOCK = REGISTRY.register("raw_ionite_block", RawIoniteBlockBlock::new);
	public static final DeferredBlock<Block> RAW_STEEL_BLOCK = REGISTRY.register("raw_steel_block", RawSteelBlockBlock::new);
	public static final DeferredBlock<Block> RAW_WUFFRAM_BLOCK = REGISTRY.register("raw_wuffram_block", RawWufframBlockBlock::new);
	public static final DeferredBlock<Block> IONITE_BLOCK = REGISTRY.register("ionite_block", IoniteBlockBlock::new);
	public static final DeferredBlock<Block> DEEPSLATE_IONITE_ORE = REGISTRY.register("deepslate_ionite_ore", DeepslateIoniteOreBlock::new);
	/**
	 * This is the first of four block ids whose paths also name a fluid type in BwcModFluidTypes:
	 * raw_ionite_fe, liquid_nitrogen, plasma and heavy_water. Blocks and fluid types live in
	 * separate registries, so the shared path does not collide, but bwc:raw_ionite_fe then refers
	 * to two different entries depending on the registry.
	 */
	public static final DeferredBlock<Block> RAW_IONITE_FE = REGISTRY.register("raw_ionite_fe", RawIoniteFEBlock::new);
	public static final DeferredBlock<Block> LIQUID_NITROGEN = REGISTRY.register("liquid_nitrogen", LiquidNitrogenBlock::new);
	public static final DeferredBlock<Block> PLASMA = REGISTRY.register("plasma", PlasmaBlock::new);
	public static final DeferredBlock<Block> AIR_LIQUIFIER = REGISTRY.register("air_liquifier", AirLiquifierBlock::new);
	public static final DeferredBlock<Block> REACTOR_GLASS = REGISTRY.register("reactor_glass", ReactorGlassBlock::new);
	public static final DeferredBlock<Block> TUNGSTEN_PILLAR = REGISTRY.register("tungsten_pillar", TungstenPillarBlock::new);
	public static final DeferredBlock<Block> WUFFRAM_TANK = REGISTRY.register("wuffram_tank", WufframTankBlock::new);
	public static final DeferredBlock<Block> WUFFRAMLITHIUMBATTERY = REGISTRY.register("wufframlithiumbattery", WufframlithiumbatteryBlock::new);
	public static final DeferredBlock<Block> ADVANCED_POWER_CELL = REGISTRY.register("advanced_power_cell", AdvancedPowerCellBlock::new);
	public static final DeferredBlock<Block> HYPER_COOLANT_PIPES = REGISTRY.register("hyper_coolant_pipes", HyperCoolantPipesBlock::new);
	/**
	 * The containment shell is split across three ids a few lines apart: quantumcontainmentshell,
	 * quantumcontainmentshellcenter and quantumcontainmentshellcorner, each with its own class.
	 * Their ids contain no underscores, so resources must use exactly that spelling.
	 */
	public static final DeferredBlock<Block> QUANTUMCONTAINMENTSHELL = REGISTRY.register("quantumcontainmentshell", QuantumcontainmentshellBlock::new);
	/**
	 * The id and field use underscores but the class is FailsafeemergencyventBlock. Resources
	 * match the id, and code looking for behaviour must search by the class name.
	 */
	public static final DeferredBlock<Block> FAILSAFE_EMERGENCY_VENT = REGISTRY.register("failsafe_emergency_vent", FailsafeemergencyventBlock::new);
	public static final DeferredBlock<Block> SILVER_CABLE = REGISTRY.register("silver_cable", SilverCableBlock::new);
	public static final DeferredBlock<Block> QUANTUMCONTAINMENTSHELLCENTER = REGISTRY.register("quantumcontainmentshellcenter", QuantumcontainmentshellcenterBlock::new);
	public static final DeferredBlock<Block> QUANTUMCONTAINMENTSHELLCORNER = REGISTRY.register("quantumcontainmentshellcorner", QuantumcontainmentshellcornerBlock::new);
	public static final DeferredBlock<Block> PLASMA_PHASE_INDUCTION_COILS = REGISTRY.register("plasma_phase_induction_coils", PlasmaPhaseInductionCoilsBlock::new);
	public static final DeferredBlock<Block> ION_FLUX_REGULATOR = REGISTRY.register("ion_flux_regulator", IonFluxRegulatorBlock::new);
	public static final DeferredBlock<Block> CASH_REGISTER = REGISTRY.register("cash_register", CashRegisterBlock::new);
	public static final DeferredBlock<Block> ATM = REGISTRY.register("atm", AtmBlock::new);
	/**
	 * Nine crate ids follow, from crate_ore to crate_disc, each with its own class and differing
	 * only in suffix. Adding another takes a new class and a new line with a unique id of the same
	 * form.
	 */
	public static final DeferredBlock<Block> CRATE_ORE = REGISTRY.register("crate_ore", CrateOreBlock::new);
	public static final DeferredBlock<Block> CRATE_GEAR = REGISTRY.register("crate_gear", CrateGearBlock::new);
	public static final DeferredBlock<Block> CRATE_ARMOR = REGISTRY.register("crate_armor", CrateArmorBlock::new);
	public static final DeferredBlock<Block> CRATE_WEAPON = REGISTRY.register("crate_weapon", CrateWeaponBlock::new);
	public static final DeferredBlock<Block> CRATE_TREASURE = REGISTRY.register("crate_treasure", CrateTreasureBlock::new);
	public static final DeferredBlock<Block> CRATE_BLACKSMITH = REGISTRY.register("crate_blacksmith", CrateBlacksmithBlock::new);
	public static final DeferredBlock<Block> CRATE_FRUIT = REGISTRY.register("crate_fruit", CrateFruitBlock::new);
	public static final DeferredBlock<Block> CRATE_VEGETABLE = REGISTRY.register("crate_vegetable", CrateVegetableBlock::new);
	public static final DeferredBlock<Block> CRATE_DISC = REGISTRY.register("crate_disc", CrateDiscBlock::new);
	public static final DeferredBlock<Block> NEGATIVE_MATTER = REGISTRY.register("negative_matter", NegativeMatterBlock::new);
	public static final DeferredBlock<Block> DEBUG_BLOCK = REGISTRY.register("debug_block", DebugBlockBlock::new);
	public static final DeferredBlock<Block> COPPER_ALLOY_BLOCK = REGISTRY.register("copper_alloy_block", CopperAlloyBlockBlock::new);
	/**
	 * The next two entries differ in how field and class relate. tinctoria uses TinctoriaBlock,
	 * while harvested_tinctoria is backed by TinctoriaCropBlock, so behaviour for
	 * HARVESTED_TINCTORIA is found under the crop class, not under a name matching the field.
	 */
	public static final DeferredBlock<Block> TINCTORIA = REGISTRY.register("tinctoria", TinctoriaBlock::new);
	public static final DeferredBlock<Block> HARVESTED_TINCTORIA = REGISTRY.register("harvested_tinctoria", TinctoriaCropBlock::new);
	public static final DeferredBlock<Block> VITRINE = REGISTRY.register("vitrine", VitrineBlock::new);
	public static final DeferredBlock<Block> CONVERTER_CASING = REGISTRY.register("converter_casing", ConverterCasingBlock::new);
	public static final DeferredBlock<Block> RED_CONVERTER_CASING = REGISTRY.register("red_converter_casing", RedConverterCasingBlock::new);
	public static final DeferredBlock<Block> IRON_BARREL = REGISTRY.register("iron_barrel", IronBarrelBlock::new);
	public static final DeferredBlock<Block> ENRICHMENTCYCLER = REGISTRY.register("enrichmentcycler", EnrichmentcyclerBlock::new);
	/**
	 * heavy_water shares its path with HEAVY_WATER_TYPE in BwcModFluidTypes, like the other liquid
	 * ids listed earlier.
	 */
	public static final DeferredBlock<Block> HEAVY_WATER = REGISTRY.register("heavy_water", HeavyWaterBlock::new);
	public static final DeferredBlock<Block> COMPUTING = REGISTRY.register("computing", ComputingBlock::new);
	public static final DeferredBlock<Block> BROKEN_STL_DRIVE = REGISTRY.register("broken_stl_drive", BrokenSTLDriveBlock::new);
	public static final DeferredBlock<Block> PHASEMACHININGCORE = REGISTRY.register("phasemachiningcore", PhasemachiningcoreBlock::new);
	public static final DeferredBlock<Block> TUNGSTEN_BARREL = REGISTRY.register("tungsten_barrel", TungstenBarrelBlock::new);
	/**
	 * The steel brick family covers four ids: bricks, stairs, slab and wall. The stairs id is
	 * steel_brick_stairs while its class is SteelBricksStairsBlock, so the singular and plural
	 * forms are not interchangeable when searching.
	 */
	public static final DeferredBlock<Block> STEEL_BRICKS = REGISTRY.register("steel_bricks", SteelBricksBlock::new);
	public static final DeferredBlock<Block> STEEL_BRICK_STAIRS = REGISTRY.register("steel_brick_stairs", SteelBricksStairsBlock::new);
	public static final DeferredBlock<Block> STEEL_BRICK_SLAB = REGISTRY.register("steel_brick_slab", SteelBrickSlabBlock::new);
	public static final DeferredBlock<Block> STEEL_BRICK_WALL = REGISTRY.register("steel_brick_wall", SteelBrickWallBlock::new);
	/**
	 * The ebony entries form one contiguous run through stripped_ebony_wood: log, wood, planks,
	 * leaves, the shaped pieces, door, trapdoor and sapling. The stripped log and wood come last
	 * rather than next to their unstripped forms. Because every id is an explicit string,
	 * reordering these lines changes no id.
	 */
	public static final DeferredBlock<Block> EBONY_LOG = REGISTRY.register("ebony_log", EbonyLogBlock::new);
	public static final DeferredBlock<Block> EBONY_WOOD = REGISTRY.register("ebony_wood", EbonyWoodBlock::new);
	public static final DeferredBlock<Block> EBONY_PLANKS = REGISTRY.register("ebony_planks", EbonyPlanksBlock::new);
	public static final DeferredBlock<Block> EBONY_LEAVES = REGISTRY.register("ebony_leaves", EbonyLeavesBlock::new);
	public static final DeferredBlock<Block> EBONY_STAIRS = REGISTRY.register("ebony_stairs", EbonyStairsBlock::new);
	public static final DeferredBlock<Block> EBONY_SLAB = REGISTRY.register("ebony_slab", EbonySlabBlock::new);
	public static final DeferredBlock<Block> EBONY_FENCE = REGISTRY.register("ebony_fence", EbonyFenceBlock::new);
	public static final DeferredBlock<Block> EBONY_FENCE_GATE = REGISTRY.register("ebony_fence_gate", EbonyFenceGateBlock::new);
	public static final DeferredBlock<Block> EBONY_PRESSURE_PLATE = REGISTRY.register("ebony_pressure_plate", EbonyPressurePlateBlock::new);
	public static final DeferredBlock<Block> EBONY_BUTTON = REGISTRY.register("ebony_button", EbonyButtonBlock::new);
	public static final DeferredBlock<Block> EBONY_DOOR = REGISTRY.register("ebony_door", EbonyDoorBlock::new);
	public static final DeferredBlock<Block> EBONY_TRAPDOOR = REGISTRY.register("ebony_trapdoor", EbonyTrapdoorBlock::new);
	public static final DeferredBlock<Block> EBONY_SAPLING = REGISTRY.register("ebony_sapling", EbonySaplingBlock::new);
	public static final DeferredBlock<Block> STRIPPED_EBONY_LOG = REGISTRY.register("stripped_ebony_log", StrippedEbonyLogBlock::new);
	public static final DeferredBlock<Block> STRIPPED_EBONY_WOOD = REGISTRY.register("stripped_ebony_wood", StrippedEbonyWoodBlock::new);
	public static final DeferredBlock<Block> IONITE_REACTOR_CORE = REGISTRY.register("ionite_reactor_core", IoniteReactorCoreBlock::new);
	public static final DeferredBlock<Block> PHASE_REACTOR_CORE = REGISTRY.register("phase_reactor_core", PhaseReactorCoreBlock::new);
	public static final DeferredBlock<Block> KEYPAD = REGISTRY.register("keypad", KeypadBlock::new);
	/**
	 * stabilizier_array is spelled the same way in field, id and class. Any resource referring to
	 * it must match that id letter for letter.
	 */
	public static final DeferredBlock<Block> STABILIZIER_ARRAY = REGISTRY.register("stabilizier_array", StabilizierArrayBlock::new);
	public static final DeferredBlock<Block> BLACKSTONE_IONITE_ORE = REGISTRY.register("blackstone_ionite_ore", BlackstoneIoniteOreBlock::new);
	public static final DeferredBlock<Block> NANO_INJECTOR = REGISTRY.register("nano_injector", NanoInjectorBlock::new);
	public static final DeferredBlock<Block> WUFFRAM_DEBRIS = REGISTRY.register("wuffram_debris", WufframDebrisBlock::new);
	/**
	 * The id uses underscores while the class is DeepslatewolframiteoreBlock. Two lines down,
	 * deepslateilmeniteore has no underscores in its id either, so each id has to be copied
	 * exactly rather than inferred from its neighbours.
	 */
	public static final DeferredBlock<Block> DEEPSLATE_WOLFRAMITE_ORE = REGISTRY.register("deepslate_wolframite_ore", DeepslatewolframiteoreBlock::new);
	public static final DeferredBlock<Block> WOLFRAMITE_ORE = REGISTRY.register("wolframite_ore", WolframiteOreBlock::new);
	public static final DeferredBlock<Block> DEEPSLATEILMENITEORE = REGISTRY.register("deepslateilmeniteore", DeepslateilmeniteoreBlock::new);
	public static final DeferredBlock<Block> RAWILMENITEBLOCK = REGISTRY.register("rawilmeniteblock", RawilmeniteblockBlock::new);
	public static final DeferredBlock<Block> RAWWOLFRAMITE_BLOCK = REGISTRY.register("rawwolframite_block", RawwolframiteBlockBlock::new);
	public static final DeferredBlock<Block> TITANIUM_BLOCK = REGISTRY.register("titanium_block", TitaniumBlockBlock::new);
	/**
	 * This is the last entry. A new block is added by appending a line of the same shape. Its
	 * handle can only be read once registration has run, because asking a DeferredBlock for its
	 * value before then fails.
	 */
	public static final DeferredBlock<Block> IONITE_CRYSTAL_CLUSTER = REGISTRY.register("ionite_crystal_cluster", IoniteCrystalClusterBlock::new);
}
