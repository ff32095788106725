/*
 * Deposits every gold coin the entity holds into its bank balance. Matching stacks are totalled
 * through the entity's item handler into the player variable DepositAmount, and that total is kept
 * in CoinAmount. DepositAmount is multiplied by GoldValue and added to account_balance, then a
 * player's counted coins are removed and a server player gets the deposit screen at the given
 * block. Each change to the variables is followed by syncPlayerVariables.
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

public class ATMDepositGoldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack Coins = ItemStack.EMPTY;
		double CoinAmount = 0;
		double loopNum = 0;
		Coins = new ItemStack(BwcModItems.GOLD_COIN.get()).copy();
		loopNum = 0;
		{
			BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
			// The running total lives in DepositAmount, so it has to be reset first or the last
			// deposit would be counted twice.
			_vars.DepositAmount = 0;
			_vars.syncPlayerVariables(entity);
		}
		if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable entityInventory) {
			for (int index0 = 0; index0 < entityInventory.getSlots(); index0++) {
				// loopNum tracks index0, so each slot is read once; stacks match on item type
				// alone.
				if (Coins.getItem() == (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt ? _modHandEnt.getStackInSlot((int) loopNum).copy() : ItemStack.EMPTY).getItem()) {
					{
						BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
						// Full stack sizes are summed: slots of 2 and 6 gold coins give
						// DepositAmount 8.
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
			// With 8 coins, CoinAmount is 8 and DepositAmount becomes 8 times GoldValue.
			CoinAmount = entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount;
			_vars.DepositAmount = entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount * BwcModVariables.GoldValue;
			_vars.syncPlayerVariables(entity);
		}
		{
			BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
			// Credit happens before coin removal, using the converted value.
			_vars.account_balance = entity.getData(BwcModVariables.PLAYER_VARIABLES).account_balance + entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = Coins;
			// Only players lose coins here, as many as were counted above.
			_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) CoinAmount, _player.inventoryMenu.getCraftSlots());
		}
		// Reopening the screen needs a ServerPlayer, so it happens only on the server side.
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
					// The block position reaches the menu as extra data in a new buffer.
					return new ATMDepositGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
