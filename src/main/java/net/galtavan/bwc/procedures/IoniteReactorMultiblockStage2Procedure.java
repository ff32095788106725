/*
 * Checks whether three stacked square rings of blocks around a given point carry the expected
 * block tags. If they do, it passes the same point on to the stage 3 check; if not, it tells a
 * nearby player that the structure is incomplete. execute first looks up the player nearest the
 * point, then tests the rings at y - 4, y - 3 and y - 2 in that order, each nested inside the
 * success branch of the one below it. The first ring that fails ends the check and picks which of
 * three action bar messages is sent. findEntityInWorldRange supplies that player, and this method
 * reads blocks but does not place or change any itself.
 */
package net.galtavan.bwc.procedures;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state: both methods are static and each call works only from its arguments and the
 * current world, so calls for different positions share nothing through this class.
 */
public class IoniteReactorMultiblockStage2Procedure {
	/**
	 * x, y and z are doubles, and every tested position goes through BlockPos.containing, which
	 * floors each coordinate. For example x = 10.5 gives x - 5 = 5.5, floored to 5, and x + 5 =
	 * 15.5, floored to 15, so the ring spans block columns 5 to 15 and is still 11 wide; with x =
	 * -0.5 it spans -6 to 4. Only layers below y are read here, and the column at (x, z) itself is
	 * never tested. The method returns nothing; its outcome is either the stage 3 call or a
	 * message.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Entity player = null;
		// The box from AABB.ofSize is 15 blocks along each axis and centred on the point, so it
		// reaches 7.5 blocks out on each side, not 15. A player standing just outside the ring at
		// offset 5 is inside it. One more than 7.5 away on any axis is not, and then player stays
		// null and every failure branch below sends nothing.
		player = findEntityInWorldRange(world, Player.class, x, y, z, 15);
		// Layer y - 4 is a 11 by 11 ring at offset 5 from the centre. The c:casing tag is tested
		// at the four corners. The bwc:pillar tag is tested at the four side midpoints, offset 0
		// on each side. The bwc:reactor_save_glass tag is tested at offsets 1 to 4 on both
		// halves of all four sides, which is 32 positions. Positions not named in this condition
		// are not examined and may hold any block. The && chain stops reading at the first
		// position that fails. Each test is tag membership, so it depends on what the datapack
		// puts in these tags.
		if (world.getBlockState(BlockPos.containing(x + 5, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
				&& world.getBlockState(BlockPos.containing(x, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
				&& world.getBlockState(BlockPos.containing(x - 4, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 3, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 2, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 1, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 4, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 3, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 2, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 1, y - 4, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 4, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 3, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 2, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 1, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 4, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 3, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 2, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 1, y - 4, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x - 5, y - 4, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
				&& world.getBlockState(BlockPos.containing(x + 5, y - 4, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) {
			// Second layer, y - 3, reached only when every position at y - 4 matched. It tests the
			// same 40 positions in the same order and against the same three tags as the layer
			// below: 4 corners, 4 side midpoints and 32 side blocks. A failure here skips y - 2
			// entirely and goes to the message ending in 5.
			if (world.getBlockState(BlockPos.containing(x + 5, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
					&& world.getBlockState(BlockPos.containing(x, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
					&& world.getBlockState(BlockPos.containing(x, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
					&& world.getBlockState(BlockPos.containing(x - 4, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 3, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 2, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 1, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 4, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 3, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 2, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 1, y - 3, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 4, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 3, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 2, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 1, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 4, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 3, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 2, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 1, y - 3, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x - 5, y - 3, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
					&& world.getBlockState(BlockPos.containing(x + 5, y - 3, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) {
				// Third and last layer checked in this method, y - 2, with the same 40-position
				// layout as the two below. Reaching this branch means all 80 positions at y - 4
				// and y - 3 matched; if these 40 match too, 120 positions in total have been
				// confirmed. Nothing at y - 1 or above is tested here.
				if (world.getBlockState(BlockPos.containing(x + 5, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("c:casing")))
						&& world.getBlockState(BlockPos.containing(x, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z)).is(BlockTags.create(ResourceLocation.parse("bwc:pillar")))
						&& world.getBlockState(BlockPos.containing(x - 4, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 3, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 2, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 1, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 4, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 3, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 2, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 1, y - 2, z - 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 4, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 3, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 2, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 1, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 4, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 3, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 2, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 1, y - 2, z + 5)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x - 5, y - 2, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z - 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z - 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z - 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z - 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z + 4)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z + 3)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z + 2)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))
						&& world.getBlockState(BlockPos.containing(x + 5, y - 2, z + 1)).is(BlockTags.create(ResourceLocation.parse("bwc:reactor_save_glass")))) {
					// Hands the unchanged world and coordinates on to the stage 3 procedure, so
					// any offsets it uses start from the same point as here. This method sends no
					// message on this path, and the player found above is not passed along.
					IoniteReactorMultiblockStage3Procedure.execute(world, x, y, z);
				} else {
					// The y - 2 layer failed after the two lower layers passed. The message goes
					// only to a found Player and only on the server side, where isClientSide() is
					// false. The true argument puts it in the action bar instead of chat. The
					// trailing 6 is the only thing that tells it apart from the other two failure
					// texts.
					if (player instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Reactor not complete proceding into idle mode..6"), true);
				}
			} else {
				// The y - 3 layer failed after y - 4 passed, so the y - 2 layer was never read.
				// The same delivery rules hold as for the other messages: nothing is shown if no
				// player was found within the box or if the call runs on the client.
				if (player instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Reactor not complete proceding into idle mode..5"), true);
			}
		} else {
			// The y - 4 layer failed, so neither upper layer was read. Each message ends in the
			// offset below y of the layer that failed, so 4, 5 or 6 shows which ring to look at,
			// though not which of its 40 positions failed.
			if (player instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Reactor not complete proceding into idle mode..4"), true);
		}
	}

	/**
	 * Returns the entity of type clazz closest to (x, y, z) among those inside a cube of side
	 * range centred on that point, or null when the cube holds none. The filter e -> true accepts
	 * every entity of the class, so only the box limits the search.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// Sorting by distanceToSqr gives the same order as true distance without a square root,
		// since both grow together. For example, entities at squared distances 9 and 4 sort as 4
		// then 9, and findFirst takes the one 2 blocks away. Ties keep the order of the list from
		// getEntitiesOfClass, because sorting an ordered stream is stable. An empty list yields an
		// empty Optional, and orElse turns that into null.
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst()
				.orElse(null);
	}
}
