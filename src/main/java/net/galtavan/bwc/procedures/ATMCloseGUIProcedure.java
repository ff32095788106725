/*
 * Closes whatever container screen a player has open; non-player entities are left alone.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ATMCloseGUIProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
