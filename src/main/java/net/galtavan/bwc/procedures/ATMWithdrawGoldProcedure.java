/*
 * Handles one gold withdrawal press: compares the balance with GoldValue, then either debits,
 * syncs and gives a gold coin, or opens the not-enough-funds menu at the block.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.galtavan.bwc.init.BwcModItems;
import net.galtavan.bwc.init.BwcModMenus;
import net.galtavan.bwc.network.BwcModVariables;
import net.galtavan.bwc.world.inventory.BwcMenu;

/**
 * Pays out one gold coin when the account balance covers its value; otherwise
 * opens the not-enough-funds screen and changes nothing.
 */
public class ATMWithdrawGoldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Player _player))
			return;
		BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
		// An exact balance qualifies: balance equal to GoldValue passes and drops to 0.
		if (_vars.account_balance >= BwcModVariables.GoldValue) {
			_vars.account_balance = _vars.account_balance - BwcModVariables.GoldValue;
			// Syncs the lowered balance before the coin is given.
			_vars.syncPlayerVariables(entity);
			ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(BwcModItems.GOLD_COIN.get()));
		} else {
			// The failure screen opens at the same block position the press came from.
			BwcMenu.open(_player, BlockPos.containing(x, y, z), BwcModMenus.ATM_NOT_ENOUGH_FOUNDS, "ATMNotEnoughFounds");
		}
	}
}
