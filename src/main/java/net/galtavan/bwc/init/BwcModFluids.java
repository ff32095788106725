/*
 * Registers four mod fluids, each as a source form and a flowing form, in one deferred fluid
 * register under the "bwc" namespace, and on the client marks all eight as translucent. The static
 * holders are filled only once the register's entries are created during registration, so their
 * get() calls belong in setup-time code such as clientSetup here, or later.
 */
package net.galtavan.bwc.init;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.galtavan.bwc.fluid.HeavyWaterFluid;
import net.galtavan.bwc.fluid.LiquidNitrogenFluid;
import net.galtavan.bwc.fluid.PlasmaFluid;
import net.galtavan.bwc.fluid.RawIoniteFEFluid;

public class BwcModFluids {
    /**
     * Every fluid below is added to this one register, and its id joins "bwc" with the given name,
     * for example bwc:plasma and bwc:flowing_plasma.
     */
    public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "bwc");
    /**
     * Source and flowing forms are separate registry entries with separate ids. Both are typed as
     * FlowingFluid, so callers reach the same flowing behaviour from either holder, and the
     * suppliers put off construction until registration runs.
     */
    public static final DeferredHolder<Fluid, FlowingFluid> RAW_IONITE_FE = REGISTRY.register("raw_ionite_fe", () -> new RawIoniteFEFluid.Source());
    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_RAW_IONITE_FE = REGISTRY.register("flowing_raw_ionite_fe", () -> new RawIoniteFEFluid.Flowing());
    public static final DeferredHolder<Fluid, FlowingFluid> LIQUID_NITROGEN = REGISTRY.register("liquid_nitrogen", () -> new LiquidNitrogenFluid.Source());
    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_LIQUID_NITROGEN = REGISTRY.register("flowing_liquid_nitrogen", () -> new LiquidNitrogenFluid.Flowing());
    public static final DeferredHolder<Fluid, FlowingFluid> PLASMA = REGISTRY.register("plasma", () -> new PlasmaFluid.Source());
    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_PLASMA = REGISTRY.register("flowing_plasma", () -> new PlasmaFluid.Flowing());
    public static final DeferredHolder<Fluid, FlowingFluid> HEAVY_WATER = REGISTRY.register("heavy_water",
            () -> new HeavyWaterFluid.Source());
    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_HEAVY_WATER = REGISTRY.register("flowing_heavy_water",
            () -> new HeavyWaterFluid.Flowing());

    /**
     * Limited to the physical client, since render types exist only there. Subscribing on the mod
     * bus lets it receive the lifecycle setup event.
     */
    @EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class FluidsClientSideHandler {
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            // Each of the eight fluids, source and flowing alike, gets the translucent layer. A
            // fluid left off this list would not be drawn as translucent, so a new fluid needs
            // lines for both of its forms.
            ItemBlockRenderTypes.setRenderLayer(RAW_IONITE_FE.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(FLOWING_RAW_IONITE_FE.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(LIQUID_NITROGEN.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(FLOWING_LIQUID_NITROGEN.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(PLASMA.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(FLOWING_PLASMA.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(HEAVY_WATER.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(FLOWING_HEAVY_WATER.get(), RenderType.translucent());
        }
    }
}
