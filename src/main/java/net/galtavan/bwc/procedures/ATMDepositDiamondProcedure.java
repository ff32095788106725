/*
 * Deposits every diamond coin the entity holds into its bank balance. The coin count is summed
 * through the entity's item handler into the player variable DepositAmount and copied to
 * CoinAmount. DepositAmount is then multiplied by DiamondValue and added to account_balance, a
 * player loses the counted coins, and a server player is shown the deposit screen at the given
 * block. Each variable change is followed by syncPlayerVariables.
 */
package net.galtavan.bwc.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.galtavan.bwc.init.BwcModItems;
import net.galtavan.bwc.network.BwcModVariables;
import net.galtavan.bwc.world.inventory.ATMDepositGUIMenu;

public class ATMDepositDiamondProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack Coins = ItemStack.EMPTY;
		double CoinAmount = 0;
		double loopNum = 0;
		Coins = new ItemStack(BwcModItems.DIAMOND_COIN.get()).copy();
		loopNum = 0;
		{
			BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
			// DepositAmount doubles as the running sum, so clearing it first stops a previous
			// deposit from being added again.
			_vars.DepositAmount = 0;
			_vars.syncPlayerVariables(entity);
		}
		if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable entityInventory) {
			for (int index0 = 0; index0 < entityInventory.getSlots(); index0++) {
				// loopNum moves in step with index0, so every slot is visited once; the check
				// compares item type only.
				if (Coins.getItem() == (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt ? _modHandEnt.getStackInSlot((int) loopNum).copy() : ItemStack.EMPTY).getItem()) {
					{
						BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
						// Whole stacks are added: slots of 4 and 1 diamond coins give
						// DepositAmount 5.
						_vars.DepositAmount = entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount
								+ (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt ? _modHandEnt.getStackInSlot((int) loopNum).copy() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
				}
				loopNum = loopNum + 1;
			}
		}
		{
			BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
			// With 5 coins, CoinAmount stays 5 while DepositAmount becomes 5 times DiamondValue.
			CoinAmount = entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount;
			_vars.DepositAmount = entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount * BwcModVariables.DiamondValue;
			_vars.syncPlayerVariables(entity);
		}
		{
			BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
			// The converted value is credited before the coins are removed.
			_vars.account_balance = entity.getData(BwcModVariables.PLAYER_VARIABLES).account_balance + entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = Coins;
			// Coins are taken only from players, as many as were counted before the conversion.
			_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) CoinAmount, _player.inventoryMenu.getCraftSlots());
		}
		// Only a ServerPlayer can open a menu, so other entities stop after the credit.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("ATMDepositGUI");
				}

				// Returning false keeps the client from running its own close of the current
				// screen when this one opens.
				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// A fresh buffer carries the block position to the menu as extra data.
					return new ATMDepositGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
