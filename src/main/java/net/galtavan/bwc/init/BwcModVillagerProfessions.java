/*
 * Registers two villager workstation point-of-interest types and two professions bound to them,
 * through one deferred register each. Each POI wraps the default state of a single block. Each
 * profession's job-site predicate compares a POI holder's value with that profession's own POI,
 * and it resolves the POI only when the game tests a holder, so the professions never fetch a POI
 * while they are being built. Only the shopkeeper has a work sound.
 */
package net.galtavan.bwc.init;

import java.util.Set;
import java.util.function.Predicate;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BwcModVillagerProfessions {
	public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "bwc");
	public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(Registries.VILLAGER_PROFESSION, "bwc");
	// Workstations: the vitrine for the jeweler, the cash register for the shopkeeper
	public static final DeferredHolder<PoiType, PoiType> JEWELER_POI = POI_TYPES.register("jeweler", () -> workstation(BwcModBlocks.VITRINE.get()));
	public static final DeferredHolder<PoiType, PoiType> SHOPKEEPER_POI = POI_TYPES.register("shopkeeper", () -> workstation(BwcModBlocks.CASH_REGISTER.get()));
	/**
	 * Passing null as the work sound means the jeweler plays no sound while working.
	 */
	public static final DeferredHolder<VillagerProfession, VillagerProfession> JEWELER = PROFESSIONS.register("jeweler", () -> profession("jeweler", JEWELER_POI, null));
	public static final DeferredHolder<VillagerProfession, VillagerProfession> SHOPKEEPER = PROFESSIONS.register("shopkeeper", () -> profession("shopkeeper", SHOPKEEPER_POI, BwcModSounds.CASH_REGISTER_BLOCK.get()));

	// Both blocks have a single state, so the default state is every state of the block
	private static PoiType workstation(Block block) {
		// One ticket means a single villager can claim each workstation, and the valid range of 1
		// block is how close it must be.
		return new PoiType(Set.of(block.defaultBlockState()), 1, 1);
	}

	private static VillagerProfession profession(String name, DeferredHolder<PoiType, PoiType> poi, SoundEvent workSound) {
		// Compares the registered instances by identity, reading poi.get() each time the predicate
		// runs rather than once at creation.
		Predicate<Holder<PoiType>> atWorkstation = holder -> holder.value() == poi.get();
		// The same predicate serves as both the held and the acquirable job site; the two empty
		// sets mean no requested items and no secondary POI blocks.
		return new VillagerProfession("bwc:" + name, atWorkstation, atWorkstation, ImmutableSet.of(), ImmutableSet.of(), workSound);
	}
}
