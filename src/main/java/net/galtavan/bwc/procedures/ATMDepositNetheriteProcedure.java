/*
 * Turns the silver coins held in the entity's item handler into bank balance, then shows the
 * deposit screen again. DepositAmount is zeroed and then filled with the total count of matching
 * stacks across all slots. That count is saved as CoinAmount, converted to currency with
 * SilverValue and added to account_balance. After that, a Player loses that many coins, and a
 * ServerPlayer gets ATMDepositGUIMenu opened at the block containing x, y, z.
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

public class ATMDepositNetheriteProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack Coins = ItemStack.EMPTY;
		double CoinAmount = 0;
		double loopNum = 0;
		Coins = new ItemStack((BwcModItems.NETHERITE_COIN.get())).copy();
		loopNum = 0;
		{
			// DepositAmount is only added to in the loop, so it must start at zero or a previous
			// deposit would be counted twice.
			BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
			_vars.DepositAmount = 0.0;
			_vars.syncPlayerVariables(entity);
		}
		if ((entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEntFor)) {
			for (int index0 = 0; index0 < _modHandEntFor.getSlots(); index0++) {
				// Only the item type is compared, so stacks of any size count; loopNum advances
				// with index0 and picks the slot.
				if (Coins.getItem() == ((entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt) ? _modHandEnt.getStackInSlot((int) (loopNum)).copy() : ItemStack.EMPTY).getItem()) {
					{
						BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
						_vars.DepositAmount = (entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount
								+ (((entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandEnt) ? _modHandEnt.getStackInSlot((int) (loopNum)).copy() : ItemStack.EMPTY).getCount()));
						_vars.syncPlayerVariables(entity);
					}
				}
				loopNum = (loopNum + 1);
			}
		}
		{
			BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
			// The raw count is kept before the multiply replaces DepositAmount, because removal
			// needs coins, not currency; e.g. 64 plus 10 coins gives 74, and a NetheriteValue of
			// 100 would credit 7400.
			CoinAmount = entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount;
			_vars.DepositAmount = (entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount * BwcModVariables.NetheriteValue);
			_vars.syncPlayerVariables(entity);
		}
		{
			BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
			_vars.account_balance = (entity.getData(BwcModVariables.PLAYER_VARIABLES).account_balance + entity.getData(BwcModVariables.PLAYER_VARIABLES).DepositAmount);
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = Coins;
			// Removes up to CoinAmount matching coins, searching the crafting grid slots passed in
			// too.
			_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) CoinAmount, _player.inventoryMenu.getCraftSlots());
		}
		if (entity instanceof ServerPlayer _ent) {
			// The position is written into the menu's buffer and also passed to openMenu.
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("ATMDepositGUI");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new ATMDepositGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
