/*
 * Drives the mod's screens end to end. Players join the booted host, stand beside a freshly placed
 * block and use it to open its menu, and the tests then type, press buttons by their labels and
 * read the client screen's text. ATM tests start from atAtm, which sets the PIN and balance on the
 * server, syncs them and opens the PIN screen. Navigation therefore depends on each screen's exact
 * button labels. Machine tests check that an open screen follows server-side changes to energy,
 * fluid and slots, and assertNoLabelUnderAButton checks layout by rendering into a GuiGraphics and
 * comparing text bounds with button bounds.
 */
package net.galtavan.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.GameHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.galtavan.bwc.client.gui.ATMBalanceGUIScreen;
import net.galtavan.bwc.client.gui.ATMCardPinScreen;
import net.galtavan.bwc.client.gui.ATMDepositGUIScreen;
import net.galtavan.bwc.client.gui.ATMMainGUIScreen;
import net.galtavan.bwc.client.gui.ATMNotEnoughFoundsScreen;
import net.galtavan.bwc.client.gui.ATMTransferGUIScreen;
import net.galtavan.bwc.client.gui.AirliquifierGUIScreen;
import net.galtavan.bwc.client.gui.CashRegisterGuiScreen;
import net.galtavan.bwc.client.gui.EnrichmentCyclerGuiScreen;
import net.galtavan.bwc.client.gui.KeypadGUIScreen;
import net.galtavan.bwc.client.gui.NanoFabricationMenuScreen;
import net.galtavan.bwc.client.gui.NanoMainMenuScreen;
import net.galtavan.bwc.client.gui.NanoSmeltingMenuScreen;
import net.galtavan.bwc.client.gui.NanoStorageMenuScreen;
import net.galtavan.bwc.client.gui.PhasemachiningcoreGUIScreen;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModItems;
import net.galtavan.bwc.network.BwcModVariables;
import net.galtavan.bwc.procedures.ATMGetBalanceProcedure;
import net.galtavan.bwc.world.inventory.BwcMenu;

class ScreenTest {
	@TempDir
	static Path gameDir;
	/**
	 * Shared by all tests, so each test joins a player under its own name.
	 */
	static GameHost host;
	/**
	 * Advanced by 2 per placed block, so the blocks of separate tests never share a position.
	 */
	static int nextX;

	@BeforeAll
	static void boot() {
		host = GameHost.boot(gameDir);
	}

	static BlockPos place(Block block) {
		BlockPos pos = new BlockPos(nextX += 2, 64, 0);
		host.level.setBlock(pos, block.defaultBlockState(), 3);
		return pos;
	}

	/** A player standing at a new ATM with PIN 1234, the PIN screen open. */
	static ServerPlayer atAtm(String name, double balance) {
		ServerPlayer player = host.join(name);
		BlockPos atm = place(BwcModBlocks.ATM.get());
		// Puts the player one block toward negative z (north) of the block, the side whose face
		// the NORTH click below targets.
		player.setPos(atm.getX(), atm.getY(), atm.getZ() - 1);
		BwcModVariables.PlayerVariables vars = player.getData(BwcModVariables.PLAYER_VARIABLES);
		vars.PinNumber = 1234;
		vars.account_balance = balance;
		// Sent before the ATM opens, so the client already holds the PIN and balance the screens
		// read.
		vars.syncPlayerVariables(player);
		// Using the ATM opens the PIN screen.
		host.useItemOn(player, InteractionHand.MAIN_HAND, atm, Direction.NORTH);
		return player;
	}

	static void enterPin(String pin) {
		host.type(pin);
		host.press("Enter");
	}

	static int count(ServerPlayer player, Item item) {
		// Counts only the main item list, so armour and off-hand slots are not included.
		return player.getInventory().items.stream().filter(stack -> stack.is(item)).mapToInt(ItemStack::getCount).sum();
	}

	/** Draws the client's screen: no label it draws overlaps one of its buttons. */
	static void assertNoLabelUnderAButton() {
		// The string list of this GuiGraphics is read after rendering to get every drawn label
		// with its position.
		GuiGraphics graphics = new GuiGraphics();
		host.screen().render(graphics, 0, 0, 0);
		Font font = Minecraft.getInstance().font;
		// Only Button widgets count; other children may overlap labels freely.
		List<AbstractWidget> buttons = host.screen().children().stream().filter(widget -> widget instanceof Button).toList();
		for (GuiGraphics.DrawnString label : graphics.strings)
			for (AbstractWidget button : buttons)
				if (label.x() != button.getX() || label.y() != button.getY())
					assertTrue(label.y() + font.lineHeight <= button.getY() || label.y() >= button.getY() + button.getHeight() || label.x() + font.width(label.text()) <= button.getX() || label.x() >= button.getX() + button.getWidth(),
							label + " under " + button.getMessage().getString());
	}

	@Test
	void pinScreenThenDepositsMoveCoinsIntoTheBalance() {
		// Starts with a zero balance, so the final balance comes only from these deposits.
		ServerPlayer player = atAtm("Saver", 0);
		player.getInventory().add(new ItemStack(BwcModItems.COPPER_COIN.get(), 6));
		player.getInventory().add(new ItemStack(BwcModItems.GOLD_COIN.get(), 3));
		assertInstanceOf(ATMCardPinScreen.class, host.screen());
		enterPin("4321");
		// A wrong PIN leaves the PIN screen open.
		assertInstanceOf(ATMCardPinScreen.class, host.screen());
		enterPin("1234");
		assertInstanceOf(ATMMainGUIScreen.class, host.screen());
		host.press("Deposit");
		host.press("Copper");
		assertInstanceOf(ATMDepositGUIScreen.class, host.screen());
		// The six copper coins are reported as 6 Coin Points.
		assertTrue(host.screenText().contains("6 Coin Points"), host.screenText().toString());
		host.press("Deposit more");
		host.press("Gold");
		BwcModVariables.PlayerVariables vars = player.getData(BwcModVariables.PLAYER_VARIABLES);
		// Both deposits moved every coin, so the balance is the value of 6 copper plus 3 gold.
		assertEquals(6 * BwcModVariables.CopperValue + 3 * BwcModVariables.GoldValue, vars.account_balance);
		assertEquals(0, count(player, BwcModItems.COPPER_COIN.get()) + count(player, BwcModItems.GOLD_COIN.get()));
		// The gold deposit shows 300 Coin Points for three coins, along with the balance text the
		// procedure returns for this player.
		assertTrue(host.screenText().containsAll(List.of("300 Coin Points", ATMGetBalanceProcedure.execute(player))), host.screenText().toString());
	}

	@Test
	void withdrawalsPayOneCoinEachOrShowNotEnoughFunds() {
		// A balance of 11111 that one coin of each of the five kinds brings to exactly 0, as the
		// later assertion confirms.
		ServerPlayer player = atAtm("Spender", 11111);
		enterPin("1234");
		host.press("Withdraw");
		List<Item> coins = List.of(BwcModItems.COPPER_COIN.get(), BwcModItems.DIAMOND_COIN.get(), BwcModItems.NETHERITE_COIN.get(), BwcModItems.GOLD_COIN.get(), BwcModItems.SILVER_COIN.get());
		List<String> buttons = List.of("Copper", "Diamond", "Netherite", "Gold", "Silver");
		for (int i = 0; i < coins.size(); i++) {
			// Each press pays out one coin, and the screen then shows the reduced balance.
			host.press(buttons.get(i));
			assertTrue(host.screenText().contains(ATMGetBalanceProcedure.execute(player)), host.screenText().toString());
		}
		for (Item coin : coins)
			assertEquals(1, count(player, coin), coin.getDescriptionId());
		assertEquals(0, player.getData(BwcModVariables.PLAYER_VARIABLES).account_balance);
		// With a balance of 0, copper is refused: the not-enough-funds screen opens, and neither
		// the balance nor the coin count changes.
		host.press("Copper");
		assertInstanceOf(ATMNotEnoughFoundsScreen.class, host.screen());
		assertEquals(0, player.getData(BwcModVariables.PLAYER_VARIABLES).account_balance);
		assertEquals(1, count(player, BwcModItems.COPPER_COIN.get()));
		// Two Backs are needed to return from the refusal screen to the main screen.
		host.press("Back");
		host.press("Back");
		assertInstanceOf(ATMMainGUIScreen.class, host.screen());
		host.press("Withdraw");
		host.press("Transfer");
		assertInstanceOf(ATMTransferGUIScreen.class, host.screen());
		host.press("Back");
		host.press("Withdraw");
		// Exit closes the client screen, and the server side falls back to the player's own
		// inventory menu.
		host.press("Exit");
		assertNull(host.screen());
		assertTrue(player.containerMenu == player.inventoryMenu);
	}

	@Test
	void aCoinWithdrawnIntoAFullInventoryDropsAtThePlayersFeet() {
		ServerPlayer player = atAtm("Hoarder", 42);
		// getContainerSize covers every inventory slot, so no slot can take the coin.
		for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++)
			player.getInventory().setItem(slot, new ItemStack(BwcModItems.STEEL_INGOT.get(), 64));
		enterPin("1234");
		host.press("Withdraw");
		host.press("Silver");
		// The balance is charged even though the coin could not enter the inventory.
		assertEquals(42 - BwcModVariables.SilverValue, player.getData(BwcModVariables.PLAYER_VARIABLES).account_balance);
		// The coin must lie less than one block from the player, judged by squared distance below
		// 1.
		assertTrue(host.level.getEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().is(BwcModItems.SILVER_COIN.get()) && e.distanceToSqr(player.getX(), player.getY(), player.getZ()) < 1));
	}

	@Test
	void atmScreensShowWelcomeBalanceExchangeAndChangeThePin() {
		ServerPlayer player = atAtm("Reader", 1500);
		enterPin("1234");
		// The server's world value must match the client's, because the welcome line is computed
		// on the client.
		double random10 = BwcModVariables.WorldVariables.get(host.level).random10;
		assertEquals(random10, BwcModVariables.WorldVariables.get(host.clientLevel).random10);
		// The clock is sampled before and after reading the screen, so a change of minute in
		// between still matches one of them.
		String before = new SimpleDateFormat("hh:mm").format(Calendar.getInstance().getTime());
		List<String> main = host.screenText();
		String after = new SimpleDateFormat("hh:mm").format(Calendar.getInstance().getTime());
		assertTrue(main.contains(net.galtavan.bwc.procedures.ReturnWelcomeMsg2Procedure.execute(host.clientLevel)));
		assertTrue(main.contains("BanHammerBanks") && (main.contains(before) || main.contains(after)), main.toString());
		// Layout check on the main screen.
		assertNoLabelUnderAButton();
		host.press("Balance");
		assertInstanceOf(ATMBalanceGUIScreen.class, host.screen());
		assertTrue(host.screenText().containsAll(List.of("1500 Coin Points", "0", "20000")), host.screenText().toString());
		host.press("Back");
		host.press("Exchange");
		assertTrue(host.screenText().containsAll(List.of("1 Coin Points", "10 Coin Points", "100 Coin Points", "1000 Coin Points", "10000 Coin Points")));
		assertNoLabelUnderAButton();
		host.press("Back");
		host.press("Other");
		host.press("Change pin");
		// Typed text lands in the menu's state under new_pin, which is read on the server side.
		host.type("987");
		assertEquals("987", ((BwcMenu) player.containerMenu).getMenuState(0, "new_pin", ""));
		host.press("Confirm");
		assertInstanceOf(ATMMainGUIScreen.class, host.screen());
		// The bank card tooltip reflects the changed PIN.
		assertTrue(host.tooltip(new ItemStack(BwcModItems.BANK_CARD.get())).contains("Pin Number: 987"));
	}

	@Test
	void nanoInjectorMenuLeadsToItsScreens() {
		ServerPlayer player = host.join("Maker");
		BlockPos pos = place(BwcModBlocks.NANO_INJECTOR.get());
		player.setPos(pos.getX(), pos.getY(), pos.getZ() - 1);
		// Energy is added before the screen opens, and the main menu shows it as 3000 FE.
		host.level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).receiveEnergy(3000, false);
		host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.NORTH);
		assertInstanceOf(NanoMainMenuScreen.class, host.screen());
		assertTrue(host.screenText().contains("3000 FE"));
		List<Class<?>> opened = List.of(NanoFabricationMenuScreen.class, NanoSmeltingMenuScreen.class, NanoStorageMenuScreen.class);
		List<String> buttons = List.of("Fabrication", "Smelting", "Storage");
		// Each button opens its own screen, and Back returns to the main menu before the next one.
		for (int i = 0; i < buttons.size(); i++) {
			host.press(buttons.get(i));
			assertInstanceOf(opened.get(i), host.screen());
			host.press("Back");
		}
		// The x button closes the screen entirely.
		host.press("x");
		assertNull(host.screen());
	}

	@Test
	void enrichmentCyclerScreenNamesTheMatchingRecipe() {
		ServerPlayer player = host.join("Chemist");
		BlockPos pos = place(BwcModBlocks.ENRICHMENTCYCLER.get());
		player.setPos(pos.getX(), pos.getY(), pos.getZ() - 1);
		host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.NORTH);
		assertInstanceOf(EnrichmentCyclerGuiScreen.class, host.screen());
		// With no inputs, the screen shows this placeholder name and info.
		assertTrue(host.screenText().containsAll(List.of("root/archive", "file_info")));
		host.level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null).fill(new FluidStack(Fluids.WATER, 1000), IFluidHandler.FluidAction.EXECUTE);
		// Water alone does not change the placeholder.
		assertTrue(host.screenText().containsAll(List.of("root/archive", "file_info")));
		player.getInventory().setItem(0, new ItemStack(BwcModItems.EMPTY_CELL.get()));
		BwcMenu menu = (BwcMenu) player.containerMenu;
		// The index assumes the menu's 27 main inventory slots follow the machine's slots, so +27
		// reaches hotbar slot 0, where the cell was placed.
		menu.quickMoveStack(player, menu.getSlots().size() + 27);
		// With water and a cell present, the screen names the matching recipe and its description.
		assertTrue(host.screenText().containsAll(List.of("root/deuterium", "Enriches water to heavy water and fills a deuterium cell")), host.screenText().toString());
	}

	@Test
	void anOpenMachineScreensEnergyFollowsWhatACablePutsIn() {
		ServerPlayer player = host.join("Watcher");
		BlockPos pos = place(BwcModBlocks.PHASEMACHININGCORE.get());
		player.setPos(pos.getX(), pos.getY(), pos.getZ() - 1);
		host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.NORTH);
		// Opened with no energy stored.
		assertTrue(host.screenText().contains("0 FE"));
		host.level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).receiveEnergy(2500, false);
		// The open screen shows the new energy without being reopened.
		assertTrue(host.screenText().contains("2500 FE"), host.screenText().toString());
	}

	@Test
	void machineBlocksOpenTheirScreensOverTheirSlots() {
		ServerPlayer player = host.join("Operator");
		List<Block> blocks = List.of(BwcModBlocks.AIR_LIQUIFIER.get(), BwcModBlocks.PHASEMACHININGCORE.get(), BwcModBlocks.CASH_REGISTER.get(), BwcModBlocks.KEYPAD.get());
		List<Class<?>> screens = List.of(AirliquifierGUIScreen.class, PhasemachiningcoreGUIScreen.class, CashRegisterGuiScreen.class, KeypadGUIScreen.class);
		for (int i = 0; i < blocks.size(); i++) {
			BlockPos pos = place(blocks.get(i));
			player.setPos(pos.getX(), pos.getY(), pos.getZ() - 1);
			// Two ingots go into slot 0 before the menu opens.
			host.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(0, new ItemStack(BwcModItems.STEEL_INGOT.get(), 2), false);
			host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.NORTH);
			assertInstanceOf(screens.get(i), host.screen());
			BwcMenu menu = (BwcMenu) player.containerMenu;
			// The server menu's slot 0 shows the stack.
			assertEquals(2, menu.getSlots().get(0).getItem().getCount());
			// The client player's copy of the menu shows the same stack, so the slot contents
			// synced.
			assertEquals(2, ((BwcMenu) player.connection.clientPlayer.containerMenu).getSlots().get(0).getItem().getCount());
		}
	}
}
