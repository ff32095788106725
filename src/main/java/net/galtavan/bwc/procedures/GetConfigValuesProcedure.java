/*
 * Copies each value from IonitesMainConfigConfiguration into a static field of BwcModVariables,
 * logging before and after. It runs once automatically during common setup on the mod bus, and the
 * public execute() lets other code repeat the copy.
 */
package net.galtavan.bwc.procedures;

import javax.annotation.Nullable;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.galtavan.bwc.BwcMod;
import net.galtavan.bwc.configuration.IonitesMainConfigConfiguration;
import net.galtavan.bwc.network.BwcModVariables;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class GetConfigValuesProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	/**
	 * Public entry point with no event; it passes null to the private worker.
	 */
	public static void execute() {
		execute(null);
	}

	/**
	 * The event is never read. Each line overwrites one static field, so readers of
	 * BwcModVariables see the config as it was at the last call.
	 */
	private static void execute(@Nullable Event event) {
		BwcMod.LOGGER.info("Syncing config...");
		BwcModVariables.BankName = IonitesMainConfigConfiguration.BANK_NAME.get();
		BwcModVariables.CostumerSupport = IonitesMainConfigConfiguration.COSTUMER_SUPPORT.get();
		BwcModVariables.credit_score = IonitesMainConfigConfiguration.CREDIT_SCORE.get();
		BwcModVariables.CopperValue = IonitesMainConfigConfiguration.COPPER_VALUE.get();
		BwcModVariables.SilverValue = IonitesMainConfigConfiguration.SILVER_VALUE.get();
		BwcModVariables.GoldValue = IonitesMainConfigConfiguration.GOLD_VALUE.get();
		BwcModVariables.DiamondValue = IonitesMainConfigConfiguration.DIAMOND_VALUE.get();
		BwcModVariables.NetheriteValue = IonitesMainConfigConfiguration.NETHERITE_VALUE.get();
		BwcModVariables.Currency = IonitesMainConfigConfiguration.CURRENCY.get();
		BwcMod.LOGGER.info("Config synchronized successful");
	}
}
