/*
 * Wraps the PLASMA fluid as a placed liquid that glows at the full light level of 15 and runs
 * PlasmaBurnsProcedure on each entity inside it.
 */
package net.galtavan.bwc.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModFluids;
import net.galtavan.bwc.procedures.PlasmaBurnsProcedure;

public class PlasmaBlock extends LiquidBlock {
	public PlasmaBlock() {
		super(BwcModFluids.PLASMA.get(), BlockBehaviour.Properties.of().strength(100f).lightLevel(s -> 15).noCollission().replaceable().liquid().noLootTable().pushReaction(PushReaction.DESTROY));
	}

	/**
	 * This runs each tick an entity is inside the block's space, and the vanilla liquid handling
	 * comes first. The procedure receives only the world and the entity, not this block's
	 * position.
	 */
	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		PlasmaBurnsProcedure.execute(world, entity);
	}
}
