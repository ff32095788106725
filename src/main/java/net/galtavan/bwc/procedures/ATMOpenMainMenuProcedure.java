/*
 * Runs on the server before the ATM main screen opens: it rerolls a value kept in the world
 * variables, syncs it out, and only then opens the menu at the block.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.galtavan.bwc.init.BwcModMenus;
import net.galtavan.bwc.network.BwcModVariables;
import net.galtavan.bwc.world.inventory.BwcMenu;

/**
 * Opens the ATM's main screen at the block, with a new random10 (0 to 10) choosing its welcome
 * texts.
 */
public class ATMOpenMainMenuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A client-side call returns early, so the roll happens once, on the server, and reaches
		// clients only through syncData.
		if (!(entity instanceof Player _player) || world.isClientSide())
			return;
		// The roll is stored on the world variables rather than on the player's variables.
		BwcModVariables.WorldVariables.get(world).random10 = RandomSource.create().nextInt(11);
		BwcModVariables.WorldVariables.get(world).syncData(world);
		BwcMenu.open(_player, BlockPos.containing(x, y, z), BwcModMenus.ATM_MAIN_GUI, "ATMMainGUI");
	}
}
