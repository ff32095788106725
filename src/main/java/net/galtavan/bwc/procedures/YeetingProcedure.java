/*
 * Adds 1 to a non-null entity's upward and positive Z velocity.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.world.entity.Entity;

public class YeetingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.push(0, 1, 1);
	}
}
