/*
 * Registers the mod's menu types under the bwc namespace through one deferred register, and
 * defines an interface for syncing named menu values between client and server. Each holder links
 * a registry id to a factory made by IMenuTypeExtension, so the client can build the matching menu
 * from the window id, the player inventory and extra data sent by the server. Menus that implement
 * MenuAccessor keep a string-keyed state map. sendMenuStateUpdate writes that map and forwards the
 * change across the network, and getMenuState reads it back with a fallback.
 */
package net.galtavan.bwc.init;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.galtavan.bwc.network.MenuStateUpdateMessage;
import net.galtavan.bwc.world.inventory.ATMBalanceGUIMenu;
import net.galtavan.bwc.world.inventory.ATMCardPinMenu;
import net.galtavan.bwc.world.inventory.ATMChangePinMenu;
import net.galtavan.bwc.world.inventory.ATMCreditGUIMenu;
import net.galtavan.bwc.world.inventory.ATMCreditPaybackGUIMenu;
import net.galtavan.bwc.world.inventory.ATMDepositGUIMenu;
import net.galtavan.bwc.world.inventory.ATMDepositMenu;
import net.galtavan.bwc.world.inventory.ATMExchangeMenu;
import net.galtavan.bwc.world.inventory.ATMMainGUIMenu;
import net.galtavan.bwc.world.inventory.ATMNotEnoughFoundsMenu;
import net.galtavan.bwc.world.inventory.ATMOtherGUIMenu;
import net.galtavan.bwc.world.inventory.ATMTransactionTypeMenu;
import net.galtavan.bwc.world.inventory.ATMTransferGUIMenu;
import net.galtavan.bwc.world.inventory.ATMWithdrawalGuiMenu;
import net.galtavan.bwc.world.inventory.AirliquifierGUIMenu;
import net.galtavan.bwc.world.inventory.CashRegisterGuiMenu;
import net.galtavan.bwc.world.inventory.EnrichmentCyclerGuiMenu;
import net.galtavan.bwc.world.inventory.KeypadGUIMenu;
import net.galtavan.bwc.world.inventory.NanoAssemblyMenuMenu;
import net.galtavan.bwc.world.inventory.NanoFabricationMenuMenu;
import net.galtavan.bwc.world.inventory.NanoMainMenuMenu;
import net.galtavan.bwc.world.inventory.NanoSmeltingMenuMenu;
import net.galtavan.bwc.world.inventory.NanoStorageMenuMenu;
import net.galtavan.bwc.world.inventory.PhasemachiningcoreGUIMenu;
import net.galtavan.bwc.world.inventory.VaultGuiMenu;

public class BwcModMenus {
	/**
	 * Deferred register for the vanilla menu registry. The holders below resolve only after
	 * REGISTRY is attached to the mod event bus and the menu registry event has fired, so reading
	 * a holder's value earlier fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "bwc");
	/**
	 * IMenuTypeExtension.create wraps a constructor that takes the window id, the player inventory
	 * and a buffer of extra data, which is how the client side of each menu receives what the
	 * server wrote when opening it.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<CashRegisterGuiMenu>> CASH_REGISTER_GUI = REGISTRY.register("cash_register_gui",
			() -> IMenuTypeExtension.create(CashRegisterGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<VaultGuiMenu>> VAULT_GUI = REGISTRY.register("vault_gui", () -> IMenuTypeExtension.create(VaultGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMMainGUIMenu>> ATM_MAIN_GUI = REGISTRY.register("atm_main_gui",
			() -> IMenuTypeExtension.create(ATMMainGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMWithdrawalGuiMenu>> ATM_WITHDRAWAL_GUI = REGISTRY.register("atm_withdrawal_gui",
			() -> IMenuTypeExtension.create(ATMWithdrawalGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMDepositGUIMenu>> ATM_DEPOSIT_GUI = REGISTRY.register("atm_deposit_gui",
			() -> IMenuTypeExtension.create(ATMDepositGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMTransferGUIMenu>> ATM_TRANSFER_GUI = REGISTRY.register("atm_transfer_gui",
			() -> IMenuTypeExtension.create(ATMTransferGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMBalanceGUIMenu>> ATM_BALANCE_GUI = REGISTRY.register("atm_balance_gui",
			() -> IMenuTypeExtension.create(ATMBalanceGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMOtherGUIMenu>> ATM_OTHER_GUI = REGISTRY.register("atm_other_gui",
			() -> IMenuTypeExtension.create(ATMOtherGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMCreditGUIMenu>> ATM_CREDIT_GUI = REGISTRY.register("atm_credit_gui",
			() -> IMenuTypeExtension.create(ATMCreditGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMExchangeMenu>> ATM_EXCHANGE = REGISTRY.register("atm_exchange", () -> IMenuTypeExtension.create(ATMExchangeMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMCardPinMenu>> ATM_CARD_PIN = REGISTRY.register("atm_card_pin", () -> IMenuTypeExtension.create(ATMCardPinMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AirliquifierGUIMenu>> AIRLIQUIFIER_GUI = REGISTRY.register("airliquifier_gui",
			() -> IMenuTypeExtension.create(AirliquifierGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EnrichmentCyclerGuiMenu>> ENRICHMENT_CYCLER_GUI = REGISTRY.register("enrichment_cycler_gui",
			() -> IMenuTypeExtension.create(EnrichmentCyclerGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PhasemachiningcoreGUIMenu>> PHASEMACHININGCORE_GUI = REGISTRY.register("phasemachiningcore_gui",
			() -> IMenuTypeExtension.create(PhasemachiningcoreGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMDepositMenu>> ATM_DEPOSIT = REGISTRY.register("atm_deposit", () -> IMenuTypeExtension.create(ATMDepositMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMChangePinMenu>> ATM_CHANGE_PIN = REGISTRY.register("atm_change_pin", () -> IMenuTypeExtension.create(ATMChangePinMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMNotEnoughFoundsMenu>> ATM_NOT_ENOUGH_FOUNDS = REGISTRY.register("atm_not_enough_founds",
			() -> IMenuTypeExtension.create(ATMNotEnoughFoundsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMTransactionTypeMenu>> ATM_TRANSACTION_TYPE = REGISTRY.register("atm_transaction_type",
			() -> IMenuTypeExtension.create(ATMTransactionTypeMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<KeypadGUIMenu>> KEYPAD_GUI = REGISTRY.register("keypad_gui", () -> IMenuTypeExtension.create(KeypadGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMCreditPaybackGUIMenu>> ATM_CREDIT_PAYBACK_GUI = REGISTRY.register("atm_credit_payback_gui",
			() -> IMenuTypeExtension.create(ATMCreditPaybackGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NanoMainMenuMenu>> NANO_MAIN_MENU = REGISTRY.register("nano_main_menu", () -> IMenuTypeExtension.create(NanoMainMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NanoAssemblyMenuMenu>> NANO_ASSEMBLY_MENU = REGISTRY.register("nano_assembly_menu",
			() -> IMenuTypeExtension.create(NanoAssemblyMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NanoFabricationMenuMenu>> NANO_FABRICATION_MENU = REGISTRY.register("nano_fabrication_menu",
			() -> IMenuTypeExtension.create(NanoFabricationMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NanoSmeltingMenuMenu>> NANO_SMELTING_MENU = REGISTRY.register("nano_smelting_menu",
			() -> IMenuTypeExtension.create(NanoSmeltingMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NanoStorageMenuMenu>> NANO_STORAGE_MENU = REGISTRY.register("nano_storage_menu",
			() -> IMenuTypeExtension.create(NanoStorageMenuMenu::new));

	/**
	 * Contract for menus whose named values are tracked by key. Implementers supply the backing
	 * state map and their slots by index. The default methods build each key from elementType, a
	 * colon and the name, so type 2 with name "pin" gives "2:pin".
	 */
	public interface MenuAccessor {
		/**
		 * Must return a mutable map, because sendMenuStateUpdate writes into it before sending
		 * anything.
		 */
		public Map<String, Object> getMenuState();

		/**
		 * Slots keyed by integer index; the default methods here do not use it.
		 */
		public Map<Integer, Slot> getSlots();

		/**
		 * Records the value locally, then mirrors it to the other side: on the server it goes to
		 * that player's client, and on the client it goes to the server. needClientUpdate only
		 * decides whether the open screen is refreshed on the client.
		 */
		public default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Stored before any packet is sent, so this side already reads the new value through
			// getMenuState whatever happens to the packet.
			getMenuState().put(elementType + ":" + name, elementState);
			// A player that is neither a ServerPlayer nor on a client-side level only gets the
			// local map update. The player must not be null, since the else branch calls
			// player.level().
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				// The screen is refreshed only when the displayed screen implements ScreenAccessor
				// and the caller asked for it. The packet to the server is sent either way.
				if (Minecraft.getInstance().screen instanceof BwcModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Reads the value stored under the same elementType:name key and falls back to
		 * defaultValue when no entry exists; for example, getMenuState(1, "amount", 0) returns 0
		 * until an update for "1:amount" has been stored.
		 */
		public default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
