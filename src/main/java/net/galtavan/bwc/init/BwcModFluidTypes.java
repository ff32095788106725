/*
 * Registers four fluid types under the "bwc" namespace in NeoForge's fluid type registry. Each is
 * built lazily from a no-argument constructor once the register is attached and registration runs.
 */
package net.galtavan.bwc.init;

import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.galtavan.bwc.fluid.types.HeavyWaterFluidType;
import net.galtavan.bwc.fluid.types.LiquidNitrogenFluidType;
import net.galtavan.bwc.fluid.types.PlasmaFluidType;
import net.galtavan.bwc.fluid.types.RawIoniteFEFluidType;

public class BwcModFluidTypes {
	/**
	 * Declared before the holders because static fields initialize top to bottom. Its ids share
	 * paths with blocks in BwcModBlocks but belong to a separate registry.
	 */
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "bwc");
	public static final DeferredHolder<FluidType, FluidType> RAW_IONITE_FE_TYPE = REGISTRY.register("raw_ionite_fe", () -> new RawIoniteFEFluidType());
	public static final DeferredHolder<FluidType, FluidType> LIQUID_NITROGEN_TYPE = REGISTRY.register("liquid_nitrogen", () -> new LiquidNitrogenFluidType());
	public static final DeferredHolder<FluidType, FluidType> PLASMA_TYPE = REGISTRY.register("plasma", () -> new PlasmaFluidType());
	public static final DeferredHolder<FluidType, FluidType> HEAVY_WATER_TYPE = REGISTRY.register("heavy_water", () -> new HeavyWaterFluidType());
}
