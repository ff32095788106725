/*
 * Adds fixed trades to the wandering trader and to two villager professions by listening for the
 * trade-building events. registerWanderingTrades appends three offers to the wanderer's generic
 * pool. registerTrades checks which profession the event is for, then appends two offers per level
 * to the jeweler (levels 1 to 4) or the shopkeeper (levels 1 to 5). Each BasicItemListing takes,
 * in order, what the player pays, what they receive, the use limit, the experience granted and the
 * price multiplier. The handlers only append, so trades already in the lists stay in place.
 */
package net.galtavan.bwc.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

@EventBusSubscriber
public class BwcModTrades {

	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// The player pays 5 emeralds for one ebony sapling, for up to 8 uses, earning 5
		// experience; the 0.05 multiplier lets demand shift the price slightly.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.EMERALD, 5), new ItemStack(BwcModBlocks.EBONY_SAPLING.get()), 8, 5, 0.05f));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.EMERALD, 3), new ItemStack(BwcModBlocks.EBONY_LOG.get(), 8), 4, 5, 0.05f));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 12), new ItemStack(BwcModBlocks.TINCTORIA.get()), 12, 5, 0.05f));
	}

	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The event is raised separately for each profession, so each block fills only its own
		// pool; get(1) through get(5) are the novice to master trade lists.
		if (event.getType() == BwcModVillagerProfessions.JEWELER.get()) {
			// Here the player sells: a silver ring buys 2 emerald coins, up to 10 times, for only
			// 1 experience, and a 0 multiplier keeps the price fixed.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(BwcModItems.SILVER_RING.get()), new ItemStack(BwcModItems.EMERALD_COIN.get(), 2), 10, 1, 0));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(BwcModItems.GOLD_RING.get()), new ItemStack(BwcModItems.EMERALD_COIN.get(), 3), 10, 5, 0));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(BwcModItems.SILVER_NECKLACE.get()), new ItemStack(BwcModItems.EMERALD_COIN.get(), 2), 10, 5, 0));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(BwcModItems.GOLDEN_NECKLACE.get()), new ItemStack(BwcModItems.EMERALD_COIN.get(), 3), 10, 5, 0));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(BwcModItems.JEWELED_RING_LAP.get()), new ItemStack(BwcModItems.EMERALD_COIN.get(), 5), 10, 5, 0));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(BwcModItems.JEWELED_RING_EM.get()), new ItemStack(BwcModItems.EMERALD_COIN.get(), 6), 10, 5, 0));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(BwcModItems.JEWELED_RING_DIA.get()), new ItemStack(BwcModItems.EMERALD_COIN.get(), 6), 10, 5, 0));
			// The only jeweler offer that runs the other way: the player spends 6 emerald coins on
			// a silver ingot.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 6), new ItemStack(BwcModItems.SILVER_INGOT.get()), 10, 5, 0));
		}
		if (event.getType() == BwcModVillagerProfessions.SHOPKEEPER.get()) {
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 20), new ItemStack(BwcModBlocks.CRATE_ORE.get()), 26, 1, 0));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 16), new ItemStack(BwcModBlocks.CRATE_GEAR.get()), 26, 5, 0));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 18), new ItemStack(BwcModBlocks.CRATE_ARMOR.get()), 18, 5, 0));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 18), new ItemStack(BwcModBlocks.CRATE_WEAPON.get()), 18, 5, 0));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 12), new ItemStack(BwcModBlocks.CRATE_FRUIT.get()), 16, 5, 0));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 12), new ItemStack(BwcModBlocks.CRATE_VEGETABLE.get()), 16, 5, 0));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 16), new ItemStack(BwcModBlocks.CRATE_DISC.get()), 12, 5, 0));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 18), new ItemStack(BwcModBlocks.CRATE_BLACKSMITH.get()), 12, 5, 0));
			// Master-level offers cost the most and allow only 6 uses each; the second sells a
			// vanilla netherite upgrade template for 42 coins.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 32), new ItemStack(BwcModBlocks.CRATE_TREASURE.get()), 6, 5, 0));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(BwcModItems.EMERALD_COIN.get(), 42), new ItemStack(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE), 6, 5, 0));
		}
	}

}
