/*
 * Hooks the client-side menu screens into NeoForge's mod-event registration. When the game fires
 * the menu-screen registration event, each menu type declared in BwcModMenus is paired with the
 * constructor of the screen class that draws it. From then on, opening a menu of that type on the
 * client builds the matching screen. A small callback interface is also declared for screens whose
 * elements can be updated by name.
 */
package net.galtavan.bwc.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.galtavan.bwc.client.gui.ATMBalanceGUIScreen;
import net.galtavan.bwc.client.gui.ATMCardPinScreen;
import net.galtavan.bwc.client.gui.ATMChangePinScreen;
import net.galtavan.bwc.client.gui.ATMCreditGUIScreen;
import net.galtavan.bwc.client.gui.ATMCreditPaybackGUIScreen;
import net.galtavan.bwc.client.gui.ATMDepositGUIScreen;
import net.galtavan.bwc.client.gui.ATMDepositScreen;
import net.galtavan.bwc.client.gui.ATMExchangeScreen;
import net.galtavan.bwc.client.gui.ATMMainGUIScreen;
import net.galtavan.bwc.client.gui.ATMNotEnoughFoundsScreen;
import net.galtavan.bwc.client.gui.ATMOtherGUIScreen;
import net.galtavan.bwc.client.gui.ATMTransactionTypeScreen;
import net.galtavan.bwc.client.gui.ATMTransferGUIScreen;
import net.galtavan.bwc.client.gui.ATMWithdrawalGuiScreen;
import net.galtavan.bwc.client.gui.AirliquifierGUIScreen;
import net.galtavan.bwc.client.gui.CashRegisterGuiScreen;
import net.galtavan.bwc.client.gui.EnrichmentCyclerGuiScreen;
import net.galtavan.bwc.client.gui.KeypadGUIScreen;
import net.galtavan.bwc.client.gui.NanoAssemblyMenuScreen;
import net.galtavan.bwc.client.gui.NanoFabricationMenuScreen;
import net.galtavan.bwc.client.gui.NanoMainMenuScreen;
import net.galtavan.bwc.client.gui.NanoSmeltingMenuScreen;
import net.galtavan.bwc.client.gui.NanoStorageMenuScreen;
import net.galtavan.bwc.client.gui.PhasemachiningcoreGUIScreen;
import net.galtavan.bwc.client.gui.VaultGuiScreen;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the screen classes
 * it references have no rendering context; the MOD bus is the one that carries the screen
 * registration event.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BwcModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(BwcModMenus.CASH_REGISTER_GUI.get(), CashRegisterGuiScreen::new);
		event.register(BwcModMenus.VAULT_GUI.get(), VaultGuiScreen::new);
		event.register(BwcModMenus.ATM_MAIN_GUI.get(), ATMMainGUIScreen::new);
		event.register(BwcModMenus.ATM_WITHDRAWAL_GUI.get(), ATMWithdrawalGuiScreen::new);
		event.register(BwcModMenus.ATM_DEPOSIT_GUI.get(), ATMDepositGUIScreen::new);
		event.register(BwcModMenus.ATM_TRANSFER_GUI.get(), ATMTransferGUIScreen::new);
		event.register(BwcModMenus.ATM_BALANCE_GUI.get(), ATMBalanceGUIScreen::new);
		event.register(BwcModMenus.ATM_OTHER_GUI.get(), ATMOtherGUIScreen::new);
		event.register(BwcModMenus.ATM_CREDIT_GUI.get(), ATMCreditGUIScreen::new);
		event.register(BwcModMenus.ATM_EXCHANGE.get(), ATMExchangeScreen::new);
		event.register(BwcModMenus.ATM_CARD_PIN.get(), ATMCardPinScreen::new);
		event.register(BwcModMenus.AIRLIQUIFIER_GUI.get(), AirliquifierGUIScreen::new);
		event.register(BwcModMenus.ENRICHMENT_CYCLER_GUI.get(), EnrichmentCyclerGuiScreen::new);
		event.register(BwcModMenus.PHASEMACHININGCORE_GUI.get(), PhasemachiningcoreGUIScreen::new);
		event.register(BwcModMenus.ATM_DEPOSIT.get(), ATMDepositScreen::new);
		event.register(BwcModMenus.ATM_CHANGE_PIN.get(), ATMChangePinScreen::new);
		event.register(BwcModMenus.ATM_NOT_ENOUGH_FOUNDS.get(), ATMNotEnoughFoundsScreen::new);
		event.register(BwcModMenus.ATM_TRANSACTION_TYPE.get(), ATMTransactionTypeScreen::new);
		event.register(BwcModMenus.KEYPAD_GUI.get(), KeypadGUIScreen::new);
		event.register(BwcModMenus.ATM_CREDIT_PAYBACK_GUI.get(), ATMCreditPaybackGUIScreen::new);
		event.register(BwcModMenus.NANO_MAIN_MENU.get(), NanoMainMenuScreen::new);
		event.register(BwcModMenus.NANO_ASSEMBLY_MENU.get(), NanoAssemblyMenuScreen::new);
		event.register(BwcModMenus.NANO_FABRICATION_MENU.get(), NanoFabricationMenuScreen::new);
		event.register(BwcModMenus.NANO_SMELTING_MENU.get(), NanoSmeltingMenuScreen::new);
		event.register(BwcModMenus.NANO_STORAGE_MENU.get(), NanoStorageMenuScreen::new);
	}
	
	/**
	 * Single-method contract for pushing a named element's new state into a screen; elementType
	 * and elementState are passed through as given, with no type checking here.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
