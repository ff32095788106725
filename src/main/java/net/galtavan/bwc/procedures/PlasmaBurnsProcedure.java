/*
 * Sets any entity that is not fire-immune alight for 120 seconds and deals 4 lava-type damage; a
 * null or fire-immune entity is left untouched.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PlasmaBurnsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.fireImmune() == false) {
			entity.igniteForSeconds(120);
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.LAVA)), 4);
		}
	}
}
