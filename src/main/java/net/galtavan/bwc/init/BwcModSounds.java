/*
 * Declares the mod's sound events in the "bwc" namespace through a deferred register. Each holder
 * uses the same string for its registry name and its sound location, so "venting.block" becomes
 * bwc:venting.block, the key its sounds.json entry must use.
 */
package net.galtavan.bwc.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BwcModSounds {
	/**
	 * Entries are only created once this register is attached to the mod event bus; reading a
	 * holder before the sound registry event has run fails instead of returning a sound.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "bwc");
	/**
	 * A variable-range event takes its audible distance from the volume it is played at rather
	 * than from a fixed radius.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ION_REACTOR = REGISTRY.register("ion_reactor",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "ion_reactor")));
	public static final DeferredHolder<SoundEvent, SoundEvent> VENTING_BLOCK = REGISTRY.register("venting.block",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "venting.block")));
	public static final DeferredHolder<SoundEvent, SoundEvent> VIBE = REGISTRY.register("vibe",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "vibe")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TAVERN = REGISTRY.register("tavern",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "tavern")));
	public static final DeferredHolder<SoundEvent, SoundEvent> COBBLESTONE = REGISTRY.register("cobblestone",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "cobblestone")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MEDIVAL_MUSIC = REGISTRY.register("medival_music",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "medival_music")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CASH_REGISTER_BLOCK = REGISTRY.register("cash_register.block",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "cash_register.block")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AIRLIQUIFIER_BLOCK_WORK = REGISTRY.register("airliquifier.block_work",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "airliquifier.block_work")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ERROR = REGISTRY.register("error",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "error")));
	/**
	 * Dots are legal in a resource path, so this multi-part name needs no escaping and maps to the
	 * same dotted key in sounds.json.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOCK_PRINTER_FINISH = REGISTRY.register("block.printer.finish",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("bwc", "block.printer.finish")));
}
