/*
 * Defines the mod's block entity types under the "bwc" namespace and tells NeoForge which item,
 * energy and fluid handlers each one exposes to other blocks and mods. Each static holder is
 * created when the class loads, but it only queues a supplier; the type is built later, when the
 * block entity type registry fires, and only once REGISTRY has been attached to the mod event bus.
 * registerCapabilities runs on that same bus after registration, so the get() calls there resolve
 * to finished types. Each capability registration pairs one type with a lambda that the game calls
 * per lookup, passing the block entity and the queried side.
 */
package net.galtavan.bwc.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.galtavan.bwc.block.entity.AdvancedPowerCellBlockEntity;
import net.galtavan.bwc.block.entity.AirLiquifierBlockEntity;
import net.galtavan.bwc.block.entity.AtmBlockEntity;
import net.galtavan.bwc.block.entity.BrokenSTLDriveBlockEntity;
import net.galtavan.bwc.block.entity.CashRegisterBlockEntity;
import net.galtavan.bwc.block.entity.ComputingBlockEntity;
import net.galtavan.bwc.block.entity.DebugBlockBlockEntity;
import net.galtavan.bwc.block.entity.EnrichmentcyclerBlockEntity;
import net.galtavan.bwc.block.entity.IoniteBlockBlockEntity;
import net.galtavan.bwc.block.entity.IoniteReactorCoreBlockEntity;
import net.galtavan.bwc.block.entity.IronBarrelBlockEntity;
import net.galtavan.bwc.block.entity.KeypadBlockEntity;
import net.galtavan.bwc.block.entity.NanoInjectorBlockEntity;
import net.galtavan.bwc.block.entity.NegativeMatterBlockEntity;
import net.galtavan.bwc.block.entity.PhaseReactorCoreBlockEntity;
import net.galtavan.bwc.block.entity.PhasemachiningcoreBlockEntity;
import net.galtavan.bwc.block.entity.PlasmaPhaseInductionCoilsBlockEntity;
import net.galtavan.bwc.block.entity.RawIoniteBlockBlockEntity;
import net.galtavan.bwc.block.entity.StabilizierArrayBlockEntity;
import net.galtavan.bwc.block.entity.TungstenBarrelBlockEntity;
import net.galtavan.bwc.block.entity.WufframTankBlockEntity;
import net.galtavan.bwc.block.entity.WufframlithiumbatteryBlockEntity;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BwcModBlockEntities {
	/**
	 * Entry names given to this register become ids such as bwc:raw_ionite_block, so renaming one
	 * orphans block entities already saved in worlds under the old id; calling get() on any holder
	 * before the registry event has run throws instead of returning null.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "bwc");
	/**
	 * Each holder ties a registry name to the matching block holder and the block entity
	 * constructor reference, which the game calls with a position and block state whenever it
	 * creates or loads one of these blocks.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RawIoniteBlockBlockEntity>> RAW_IONITE_BLOCK = register("raw_ionite_block",
			BwcModBlocks.RAW_IONITE_BLOCK, RawIoniteBlockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<IoniteBlockBlockEntity>> IONITE_BLOCK = register("ionite_block",
			BwcModBlocks.IONITE_BLOCK, IoniteBlockBlockEntity::new);
	/**
	 * The air liquifier exposes all three capabilities below (items, energy and a fluid tank), so
	 * its class must provide both getEnergyStorage and getFluidTank.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AirLiquifierBlockEntity>> AIR_LIQUIFIER = register("air_liquifier",
			BwcModBlocks.AIR_LIQUIFIER, AirLiquifierBlockEntity::new);
	/**
	 * The tank registers item and fluid capabilities but no energy capability.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WufframTankBlockEntity>> WUFFRAM_TANK = register("wuffram_tank",
			BwcModBlocks.WUFFRAM_TANK, WufframTankBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WufframlithiumbatteryBlockEntity>> WUFFRAMLITHIUMBATTERY = register("wufframlithiumbattery",
			BwcModBlocks.WUFFRAMLITHIUMBATTERY, WufframlithiumbatteryBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AdvancedPowerCellBlockEntity>> ADVANCED_POWER_CELL = register("advanced_power_cell",
			BwcModBlocks.ADVANCED_POWER_CELL, AdvancedPowerCellBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PlasmaPhaseInductionCoilsBlockEntity>> PLASMA_PHASE_INDUCTION_COILS = register("plasma_phase_induction_coils",
			BwcModBlocks.PLASMA_PHASE_INDUCTION_COILS, PlasmaPhaseInductionCoilsBlockEntity::new);
	/**
	 * The cash register, ATM, debug block, keypad and both reactor cores expose only the item
	 * capability below.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CashRegisterBlockEntity>> CASH_REGISTER = register("cash_register",
			BwcModBlocks.CASH_REGISTER, CashRegisterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AtmBlockEntity>> ATM = register("atm",
			BwcModBlocks.ATM, AtmBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NegativeMatterBlockEntity>> NEGATIVE_MATTER = register("negative_matter",
			BwcModBlocks.NEGATIVE_MATTER, NegativeMatterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DebugBlockBlockEntity>> DEBUG_BLOCK = register("debug_block",
			BwcModBlocks.DEBUG_BLOCK, DebugBlockBlockEntity::new);
	/**
	 * Both barrels expose items and a fluid tank and nothing for energy.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<IronBarrelBlockEntity>> IRON_BARREL = register("iron_barrel",
			BwcModBlocks.IRON_BARREL, IronBarrelBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EnrichmentcyclerBlockEntity>> ENRICHMENTCYCLER = register("enrichmentcycler",
			BwcModBlocks.ENRICHMENTCYCLER, EnrichmentcyclerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ComputingBlockEntity>> COMPUTING = register("computing",
			BwcModBlocks.COMPUTING, ComputingBlockEntity::new);
	/**
	 * The name string uses lowercase stl, since registry paths only accept lowercase characters,
	 * while the field and class keep the uppercase form.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BrokenSTLDriveBlockEntity>> BROKEN_STL_DRIVE = register("broken_stl_drive",
			BwcModBlocks.BROKEN_STL_DRIVE, BrokenSTLDriveBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PhasemachiningcoreBlockEntity>> PHASEMACHININGCORE = register("phasemachiningcore",
			BwcModBlocks.PHASEMACHININGCORE, PhasemachiningcoreBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TungstenBarrelBlockEntity>> TUNGSTEN_BARREL = register("tungsten_barrel",
			BwcModBlocks.TUNGSTEN_BARREL, TungstenBarrelBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<IoniteReactorCoreBlockEntity>> IONITE_REACTOR_CORE = register("ionite_reactor_core",
			BwcModBlocks.IONITE_REACTOR_CORE, IoniteReactorCoreBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PhaseReactorCoreBlockEntity>> PHASE_REACTOR_CORE = register("phase_reactor_core",
			BwcModBlocks.PHASE_REACTOR_CORE, PhaseReactorCoreBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<KeypadBlockEntity>> KEYPAD = register("keypad",
			BwcModBlocks.KEYPAD, KeypadBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StabilizierArrayBlockEntity>> STABILIZIER_ARRAY = register("stabilizier_array",
			BwcModBlocks.STABILIZIER_ARRAY, StabilizierArrayBlockEntity::new);
	/**
	 * The last holder, and with the air liquifier, negative matter and enrichment cycler one of
	 * the four types that register item, energy and fluid capabilities together.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NanoInjectorBlockEntity>> NANO_INJECTOR = register("nano_injector",
			BwcModBlocks.NANO_INJECTOR, NanoInjectorBlockEntity::new);

	/**
	 * The generic T links the constructor's block entity class to the returned holder, so callers
	 * get a typed BlockEntityType without a cast. The block holder is only dereferenced inside the
	 * supplier, which the registry runs after blocks have been registered; reading it here at
	 * class load would fail because the block does not exist yet.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// Builder.of limits valid blocks to this single block, so the block entity is only created
		// for that block's states; build(null) passes no data-fixer type, meaning saved data for
		// these entities is never run through a datafixer.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * Every registration pairs a capability with one block entity type, and the game only calls
	 * the lambda for block entities of that exact type, which is what lets each lambda cast its
	 * argument to the concrete class without a type check. A type not listed here for a capability
	 * simply reports that capability as absent.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// SidedInvWrapper needs the block entity to be a WorldlyContainer and builds a fresh
		// wrapper on each lookup; which slots an adjacent block can see and whether it may insert
		// or extract on the given side come from the entity's own per-face methods.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RAW_IONITE_BLOCK.get(), (blockEntity, side) -> new SidedInvWrapper((RawIoniteBlockBlockEntity) blockEntity, side));
		// The side argument is ignored, so every face and a null side all receive the same energy
		// storage object, meaning energy pushed in from one face is immediately drawable from any
		// other.
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, RAW_IONITE_BLOCK.get(), (blockEntity, side) -> ((RawIoniteBlockBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, IONITE_BLOCK.get(), (blockEntity, side) -> new SidedInvWrapper((IoniteBlockBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, IONITE_BLOCK.get(), (blockEntity, side) -> ((IoniteBlockBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, AIR_LIQUIFIER.get(), (blockEntity, side) -> new SidedInvWrapper((AirLiquifierBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, AIR_LIQUIFIER.get(), (blockEntity, side) -> ((AirLiquifierBlockEntity) blockEntity).getEnergyStorage());
		// Like the energy providers, the fluid provider ignores the side and returns the one tank
		// for every face, so fill and drain share the same contents whichever face is used.
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, AIR_LIQUIFIER.get(), (blockEntity, side) -> ((AirLiquifierBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, WUFFRAM_TANK.get(), (blockEntity, side) -> new SidedInvWrapper((WufframTankBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, WUFFRAM_TANK.get(), (blockEntity, side) -> ((WufframTankBlockEntity) blockEntity).getFluidTank());
		// The item and fluid capabilities are registered here with no energy capability for this
		// type, so energy queries on it find nothing.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, WUFFRAMLITHIUMBATTERY.get(), (blockEntity, side) -> new SidedInvWrapper((WufframlithiumbatteryBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, WUFFRAMLITHIUMBATTERY.get(), (blockEntity, side) -> ((WufframlithiumbatteryBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ADVANCED_POWER_CELL.get(), (blockEntity, side) -> new SidedInvWrapper((AdvancedPowerCellBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ADVANCED_POWER_CELL.get(), (blockEntity, side) -> ((AdvancedPowerCellBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PLASMA_PHASE_INDUCTION_COILS.get(), (blockEntity, side) -> new SidedInvWrapper((PlasmaPhaseInductionCoilsBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, PLASMA_PHASE_INDUCTION_COILS.get(), (blockEntity, side) -> ((PlasmaPhaseInductionCoilsBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CASH_REGISTER.get(), (blockEntity, side) -> new SidedInvWrapper((CashRegisterBlockEntity) blockEntity, side));
		// Only the item capability is registered for the ATM, so energy and fluid lookups on it
		// return nothing.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ATM.get(), (blockEntity, side) -> new SidedInvWrapper((AtmBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, NEGATIVE_MATTER.get(), (blockEntity, side) -> new SidedInvWrapper((NegativeMatterBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, NEGATIVE_MATTER.get(), (blockEntity, side) -> ((NegativeMatterBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, NEGATIVE_MATTER.get(), (blockEntity, side) -> ((NegativeMatterBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DEBUG_BLOCK.get(), (blockEntity, side) -> new SidedInvWrapper((DebugBlockBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, IRON_BARREL.get(), (blockEntity, side) -> new SidedInvWrapper((IronBarrelBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, IRON_BARREL.get(), (blockEntity, side) -> ((IronBarrelBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ENRICHMENTCYCLER.get(), (blockEntity, side) -> new SidedInvWrapper((EnrichmentcyclerBlockEntity) blockEntity, side));
		// The enrichment cycler registers all three capabilities in a row, and each lambda reads
		// from the same block entity instance, so item, energy and fluid state stay tied to one
		// block position.
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ENRICHMENTCYCLER.get(), (blockEntity, side) -> ((EnrichmentcyclerBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ENRICHMENTCYCLER.get(), (blockEntity, side) -> ((EnrichmentcyclerBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, COMPUTING.get(), (blockEntity, side) -> new SidedInvWrapper((ComputingBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, COMPUTING.get(), (blockEntity, side) -> ((ComputingBlockEntity) blockEntity).getEnergyStorage());
		// The broken drive gets items and a fluid tank, with no energy storage.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BROKEN_STL_DRIVE.get(), (blockEntity, side) -> new SidedInvWrapper((BrokenSTLDriveBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, BROKEN_STL_DRIVE.get(), (blockEntity, side) -> ((BrokenSTLDriveBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PHASEMACHININGCORE.get(), (blockEntity, side) -> new SidedInvWrapper((PhasemachiningcoreBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, PHASEMACHININGCORE.get(), (blockEntity, side) -> ((PhasemachiningcoreBlockEntity) blockEntity).getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TUNGSTEN_BARREL.get(), (blockEntity, side) -> new SidedInvWrapper((TungstenBarrelBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, TUNGSTEN_BARREL.get(), (blockEntity, side) -> ((TungstenBarrelBlockEntity) blockEntity).getFluidTank());
		// The ionite reactor core, phase reactor core and keypad below register only the item
		// wrapper.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, IONITE_REACTOR_CORE.get(), (blockEntity, side) -> new SidedInvWrapper((IoniteReactorCoreBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PHASE_REACTOR_CORE.get(), (blockEntity, side) -> new SidedInvWrapper((PhaseReactorCoreBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, KEYPAD.get(), (blockEntity, side) -> new SidedInvWrapper((KeypadBlockEntity) blockEntity, side));
		// The stabilizer array pairs the item wrapper with a fluid tank but no energy storage.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STABILIZIER_ARRAY.get(), (blockEntity, side) -> new SidedInvWrapper((StabilizierArrayBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, STABILIZIER_ARRAY.get(), (blockEntity, side) -> ((StabilizierArrayBlockEntity) blockEntity).getFluidTank());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, NANO_INJECTOR.get(), (blockEntity, side) -> new SidedInvWrapper((NanoInjectorBlockEntity) blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, NANO_INJECTOR.get(), (blockEntity, side) -> ((NanoInjectorBlockEntity) blockEntity).getEnergyStorage());
		// The last registration; adding a new block entity type needs its holder above and
		// matching lines here, or its contents stay invisible to automation.
		event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, NANO_INJECTOR.get(), (blockEntity, side) -> ((NanoInjectorBlockEntity) blockEntity).getFluidTank());
	}
}
