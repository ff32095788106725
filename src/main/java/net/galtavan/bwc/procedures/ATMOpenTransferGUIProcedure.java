/*
 * Opens the ATM transfer menu for a player at the block containing x, y, z; BwcMenu.open acts only
 * for a server player.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.galtavan.bwc.init.BwcModMenus;
import net.galtavan.bwc.world.inventory.BwcMenu;

public class ATMOpenTransferGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// BlockPos.containing floors each coordinate, e.g. (10.7, 64.0, -3.2) becomes block (10,
		// 64, -4).
		if (entity instanceof Player _player)
			BwcMenu.open(_player, BlockPos.containing(x, y, z), BwcModMenus.ATM_TRANSFER_GUI, "ATMTransferGUI");
	}
}
